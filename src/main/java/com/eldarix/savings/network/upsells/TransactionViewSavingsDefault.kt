/*
 * Holds one savings transaction in the shape of its JSON payload, with postedDate, description and
 * eduModule nullable and every other property required.
 */
package com.eldarix.savings.network.upsells

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class TransactionViewSavingsDefault(
    val title: String,
    @Json(name = "transaction_date") val transactionDate: Date,
    @Json(name = "transaction_status") val transactionStatus: String,
    @Json(name = "posted_date") val postedDate: Date?,
    @Json(name = "amount_in_cents") val amountInCents: Int,
    val currency: String,
    val description: String?,
    @Json(name = "to_account") val toAccount: BankAccountSummaryInfo,
    @Json(name = "from_account") val fromAccount: BankAccountSummaryInfo,
    @Json(name = "edu_module") val eduModule: EduModule?
)
