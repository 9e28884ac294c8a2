/*
 * Holds one required PIN string, serialized under the JSON key "email_pin".
 */
package com.eldarix.savings.api.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SavingsEmailPinVerifyBody(
    @Json(name = "email_pin") val emailPin: String,
)
