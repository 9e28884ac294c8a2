package com.eldarix.pelvofen.network.transactions

import Eu.q_2
import Eu.s_2

import java.util.Date

/**
 * Key names must match the options list in GetSlowUserLoanTxnInfosResponseJsonAdapter;
 * viewPastPurchases is the only field that cannot be null.
 */
@s_2(generateAdapter = true)
public data class GetSlowUserLoanTxnInfosResponse(
    @q_2(name = "total_loan_balance") val totalLoanBalance: Int?,
    @q_2(name = "currency_code") val currencyCode: String?,
    @q_2(name = "next_payment_dates") val nextPaymentDates: List<Date?>?,
    @q_2(name = "past_due") val pastDue: List<Transaction?>?,
    @q_2(name = "due_this_week") val dueThisWeek: List<Transaction?>?,
    @q_2(name = "due_next_week") val dueNextWeek: List<Transaction?>?,
    @q_2(name = "coming_later") val comingLater: List<Transaction?>?,
    @q_2(name = "view_past_purchases") val viewPastPurchases: Boolean,
    @q_2(name = "next_payment_totals") val nextPaymentTotals: NextPaymentTotals?
)
