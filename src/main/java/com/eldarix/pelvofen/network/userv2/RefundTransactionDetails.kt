/*
 * Holds one refund's details as read from JSON, mapping refund_title, currency_code and
 * refund_date to camel-case properties; every property is non-null.
 */
package com.eldarix.pelvofen.network.userv2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class RefundTransactionDetails(
    val uuid: String,
    @Json(name = "refund_title") val refundTitle: String,
    val amount: Int,
    @Json(name = "currency_code") val currencyCode: String,
    @Json(name = "refund_date") val refundDate: Date
)
