/*
 * Verification result in which both the flag and the message are required.
 */
package com.eldarix.network.models.savings

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SavingsEmailPinVerifyResponse(
    val verified: Boolean,
    val message: String
)
