package com.eldarix.network.models.savings

import com.squareup.moshi.JsonClass
import pn.b_2

/**
 * Both fields are required strings, and an absent or null value fails parsing in the adapter.
 */
@JsonClass(generateAdapter = true)
data class PlaidPublicTokenResponse(
    @b_2(name = "public_token")
    val publicToken: String,
    @b_2(name = "item_id")
    val itemId: String,
)
