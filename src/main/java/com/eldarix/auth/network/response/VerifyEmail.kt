/*
 * Auth result wrapping an InitiateEmailVerificationResponse as its only property.
 */
package com.eldarix.auth.network.response

internal data class VerifyEmail(
    val response: InitiateEmailVerificationResponse
) : AuthResponse()
