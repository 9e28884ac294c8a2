/*
 * Holds the email PIN, serialised under the JSON key "email_pin".
 */
package com.eldarix.network.models.savings

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class SavingsEmailPinVerifyBody(
    @Json(name = "email_pin")
    val emailPin: String
)
