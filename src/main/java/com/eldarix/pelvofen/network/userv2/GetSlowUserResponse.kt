/*
 * Carries three fields with the same JSON keys and types as the first three of
 * GetSlowUserLoanTxnInfosResponse, all nullable.
 */
package com.eldarix.pelvofen.network.userv2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class GetSlowUserResponse(
  @Json(name = "total_loan_balance") val totalLoanBalance: Int?,
  @Json(name = "currency_code") val currencyCode: String?,
  @Json(name = "next_payment_dates") val nextPaymentDates: List<Date>?
)
