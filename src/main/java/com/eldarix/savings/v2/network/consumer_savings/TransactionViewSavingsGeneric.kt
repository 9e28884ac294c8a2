/*
 * Holds one savings transaction as Moshi reads it from JSON. Snake_case keys map through the @Json
 * names, every field except the posted date is required, and the amount is a whole Int of cents.
 */
package com.eldarix.savings.v2.network.consumer_savings

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.util.Date

@JsonClass(generateAdapter = true)
data class TransactionViewSavingsGeneric(

    val title: String,

    @Json(name = "transaction_date")
    val transactionDate: Date,

    @Json(name = "transaction_status")
    val transactionStatus: String,

    @Json(name = "posted_date")
    val postedDate: Date?,

    @Json(name = "amount_in_cents")
    val amountInCents: Int,

    val currency: String,

    @Json(name = "to_account")
    val toAccount: BankAccountSummaryInfo,

    @Json(name = "from_account")
    val fromAccount: BankAccountSummaryInfo,

    val description: String,
)
