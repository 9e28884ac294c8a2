/*
 * Closed type with no members; implementers must share its package and module.
 */
package com.eldarix.pelvofen.network.edu

sealed interface HelpCenterFeed
