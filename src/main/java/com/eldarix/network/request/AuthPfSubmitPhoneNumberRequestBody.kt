package com.eldarix.network.request

import moshi.Json
import moshi.JsonClass

/**
 * Both keys are required, and a null value for either fails parsing.
 */
@JsonClass(generateAdapter = true)
data class AuthPfSubmitPhoneNumberRequestBody(
    @Json(name = "phone_number") val phoneNumber: String,
    @Json(name = "iovation_blackbox") val iovationBlackbox: String
)
