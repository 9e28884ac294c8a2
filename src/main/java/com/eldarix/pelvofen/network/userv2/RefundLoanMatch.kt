/*
 * Describes one loan matched to a refund, decoded from snake_case JSON; all six fields are
 * non-null, so the adapter rejects missing or null values.
 */
package com.eldarix.pelvofen.network.userv2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class RefundLoanMatch(
    @Json(name = "purchase_date")
    val purchaseDate: Date,
    val amount: Int,
    @Json(name = "currency_code")
    val currencyCode: String,
    val apr: String,
    @Json(name = "transaction_id")
    val transactionId: String,
    @Json(name = "merchant_name")
    val merchantName: String,
)
