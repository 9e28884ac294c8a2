/*
 * Holds the confirmation screen's copy, with Moshi generating its adapter; all six properties are
 * required and non-null, and account_last4 is the JSON key for accountLast4.
 */
package com.eldarix.savings.v2.network.money

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetTransferOutReviewWebResponseConfirmationScreenCopies(
    val title: String,
    val rows: GetTransferOutReviewWebResponseConfirmationScreenCopiesRows,
    @Json(name = "account_last4") val accountLast4: String,
    val disclosure: CopyItem,
    val cta1: String,
    val cta2: String
)
