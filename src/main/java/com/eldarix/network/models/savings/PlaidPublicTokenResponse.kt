/*
 * Holds the public_token and item_id strings from a JSON response, both required and non-null.
 */
package com.eldarix.network.models.savings

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class PlaidPublicTokenResponse(
    @Json(name = "public_token")
    val publicToken: String,
    @Json(name = "item_id")
    val itemId: String,
)
