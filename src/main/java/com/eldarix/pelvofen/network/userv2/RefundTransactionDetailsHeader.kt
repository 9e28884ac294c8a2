/*
 * Carries the same five refund fields under the same JSON keys as RefundTransactionDetails; all
 * are non-null, and amount is a plain Int.
 */
package com.eldarix.pelvofen.network.userv2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class RefundTransactionDetailsHeader(
    val uuid: String,
    @Json(name = "refund_title") val refundTitle: String,
    val amount: Int,
    @Json(name = "currency_code") val currencyCode: String,
    @Json(name = "refund_date") val refundDate: Date
)
