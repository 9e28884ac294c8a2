package com.eldarix.savings.v2.network.money

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every row value is a required, non-null string; the amount stays unparsed text.
 */
@JsonClass(generateAdapter = true)
data class GetTransferOutReviewWebResponseConfirmationScreenCopiesRows(
    val amount: String,
    @Json(name = "transfer_from") val transferFrom: String,
    @Json(name = "transfer_to") val transferTo: String,
    @Json(name = "transfer_scheduled") val transferScheduled: String
)
