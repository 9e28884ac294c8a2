/*
 * Carries the public_token and item_id JSON values, both required non-null strings.
 */
package com.eldarix.savings.api.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlaidPublicTokenResponse(
    @Json(name = "public_token")
    val publicToken: String,
    @Json(name = "item_id")
    val itemId: String,
)
