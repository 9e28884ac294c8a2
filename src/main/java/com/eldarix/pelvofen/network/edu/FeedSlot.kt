/*
 * Element type of the response feed; the polymorphic factory selects subtypes by "type".
 */
package com.eldarix.pelvofen.network.edu

sealed interface FeedSlot
