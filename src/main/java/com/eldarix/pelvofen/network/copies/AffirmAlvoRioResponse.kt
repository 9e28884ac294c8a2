/*
 * Sealed parent type; AffirmAlvoRioSuccessResponse implements it.
 */
package com.eldarix.pelvofen.network.copies

sealed interface AffirmAlvoRioResponse
