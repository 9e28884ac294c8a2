package com.eldarix.network.models.savings

import com.squareup.moshi.JsonClass
import pn.b_2

/**
 * Moshi codegen pairs this class with FenreRelSuccessResponseJsonAdapter, and plaidItemId must be
 * present and non-null.
 */
@JsonClass(generateAdapter = true)
data class FenreRelSuccessResponse(
    @b_2(name = "plaid_item_id")
    val plaidItemId: String,
)
