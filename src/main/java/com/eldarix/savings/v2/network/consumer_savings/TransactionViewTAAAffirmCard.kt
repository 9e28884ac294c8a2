/*
 * Holds one transaction view as Moshi reads it. Title, transaction date, status, amount, currency
 * and source account are required, while posted date, purchase id, edu module and related
 * transactions may be null. Unlike the generic savings view, it carries no to_account and no
 * description.
 */
package com.eldarix.savings.v2.network.consumer_savings

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.util.Date

@JsonClass(generateAdapter = true)
data class TransactionViewTAAAffirmCard(

    val title: String,

    @Json(name = "transaction_date")
    val transactionDate: Date,

    @Json(name = "transaction_status")
    val transactionStatus: String,

    @Json(name = "posted_date")
    val postedDate: Date?,

    @Json(name = "purchase_id")
    val purchaseId: String?,

    @Json(name = "amount_in_cents")
    val amountInCents: Int,

    val currency: String,

    @Json(name = "from_account")
    val fromAccount: BankAccountSummaryInfo,

    @Json(name = "edu_module")
    val eduModule: EduModule?,

    @Json(name = "related_transactions")
    val relatedTransactions: List<RelatedTransaction>?,
)
