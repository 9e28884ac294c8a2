/*
 * Carries a single required string, read from the JSON key redirect_url.
 */
package com.eldarix.checkout.api.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateVcnAppCheckoutResponse(
    @Json(name = "redirect_url") val redirectUrl: String
)
