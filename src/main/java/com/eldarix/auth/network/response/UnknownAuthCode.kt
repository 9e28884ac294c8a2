/*
 * Auth result holding an optional message and a required tracking message.
 */
package com.eldarix.auth.network.response

internal data class UnknownAuthCode(
    val message: String? = null,
    val trackingMessage: String
) : AuthResponse()
