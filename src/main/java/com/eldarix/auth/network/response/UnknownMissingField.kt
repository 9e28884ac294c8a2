/*
 * Auth result holding only a message, which may be null.
 */
package com.eldarix.auth.network.response

internal data class UnknownMissingField(val message: String?) : AuthResponse()
