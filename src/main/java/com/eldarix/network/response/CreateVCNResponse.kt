/*
 * Response model with two required strings, read from redirect_url and checkout_id.
 */
package com.eldarix.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateVCNResponse(
    @Json(name = "redirect_url")
    val redirectUrl: String,
    @Json(name = "checkout_id")
    val checkoutId: String
)
