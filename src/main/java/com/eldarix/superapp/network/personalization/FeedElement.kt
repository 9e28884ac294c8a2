/*
 * Sealed supertype that the polymorphic adapter decodes each feed entry into.
 */
package com.eldarix.superapp.network.personalization

sealed interface FeedElement
