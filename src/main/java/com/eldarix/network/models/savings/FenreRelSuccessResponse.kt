package com.eldarix.network.models.savings

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * Moshi codegen pairs this class with FenreRelSuccessResponseJsonAdapter, and plaidItemId must be
 * present and non-null.
 */
@JsonClass(generateAdapter = true)
data class FenreRelSuccessResponse(
    @Json(name = "plaid_item_id")
    val plaidItemId: String,
)
