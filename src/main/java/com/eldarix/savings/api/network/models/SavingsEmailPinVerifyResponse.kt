/*
 * Pairs a required verified flag with a required message string read from JSON.
 */
package com.eldarix.savings.api.network.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SavingsEmailPinVerifyResponse(val verified: Boolean, val message: String)
