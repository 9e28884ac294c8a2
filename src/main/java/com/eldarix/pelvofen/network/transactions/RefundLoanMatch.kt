package com.eldarix.pelvofen.network.transactions

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * API schema for a loan matched to a refund.
 */
@JsonClass(generateAdapter = true)
public data class RefundLoanMatch(
    @Json(name = "purchase_date")
    val purchaseDate: Date,
    val amount: Int,
    @Json(name = "currency_code")
    val currencyCode: String,
    val apr: String,
    @Json(name = "transaction_id")
    val transactionId: String,
    @Json(name = "merchant_name")
    val merchantName: String
)
