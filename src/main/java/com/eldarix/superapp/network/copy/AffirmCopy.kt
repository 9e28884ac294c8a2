/*
 * Sealed marker type for copy values; its implementers must share this module and package.
 */
package com.eldarix.superapp.network.copy

sealed interface AffirmCopy
