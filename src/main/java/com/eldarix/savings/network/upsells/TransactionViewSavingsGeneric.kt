/*
 * Models one savings transaction read from JSON, with nine fields whose snake_case keys are mapped
 * by @Json; postedDate is the only nullable one.
 */
package com.eldarix.savings.network.upsells

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * Amounts are whole cents in an Int, paired with a separate currency string.
 */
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
    val description: String
)
