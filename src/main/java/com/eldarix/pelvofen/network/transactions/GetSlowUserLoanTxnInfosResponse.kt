/*
 * Models a response that holds a balance, a currency code, payment dates, four transaction lists
 * and payment totals. Every field may be null except viewPastPurchases.
 */
package com.eldarix.pelvofen.network.transactions

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.util.Date

/**
 * The matching JSON adapter fails if view_past_purchases is absent or explicitly null.
 */
@JsonClass(generateAdapter = true)
public data class GetSlowUserLoanTxnInfosResponse(
    @Json(name = "total_loan_balance") val totalLoanBalance: Int?,
    @Json(name = "currency_code") val currencyCode: String?,
    @Json(name = "next_payment_dates") val nextPaymentDates: List<Date?>?,
    @Json(name = "past_due") val pastDue: List<Transaction?>?,
    @Json(name = "due_this_week") val dueThisWeek: List<Transaction?>?,
    @Json(name = "due_next_week") val dueNextWeek: List<Transaction?>?,
    @Json(name = "coming_later") val comingLater: List<Transaction?>?,
    @Json(name = "view_past_purchases") val viewPastPurchases: Boolean,
    @Json(name = "next_payment_totals") val nextPaymentTotals: NextPaymentTotals?
)
