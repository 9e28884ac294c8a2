/*
 * Data model for a loan transaction view, where @Json maps snake_case keys to properties, non-null
 * types mark required keys and nullable types optional ones.
 */
package com.eldarix.savings.v2.network.consumer_savings

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class TransactionViewTAALoan(
  val title: String,
  @Json(name = "transaction_date") val transactionDate: Date,
  @Json(name = "transaction_status") val transactionStatus: String,
  @Json(name = "posted_date") val postedDate: Date?,
  @Json(name = "merchant_name") val merchantName: String?,
  @Json(name = "amount_in_cents") val amountInCents: Int,
  val currency: String,
  @Json(name = "to_account") val toAccount: BankAccountSummaryInfo,
  @Json(name = "from_account") val fromAccount: BankAccountSummaryInfo,
  @Json(name = "loan_ari") val loanAri: String?,
  val description: String,
  @Json(name = "cta_button") val ctaButton: LoanCtaButton
)
