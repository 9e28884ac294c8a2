/*
 * Holds a loan summary read from JSON, and every property is nullable, so an absent key or a JSON
 * null leaves that property null instead of failing.
 */
package com.eldarix.pelvofen.network.userv2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class LoanDetails(
    @Json(name = "loan_schedule") val loanSchedule: List<Installment>?,
    @Json(name = "total_left") val totalLeft: Int?,
    @Json(name = "total_overdue") val totalOverdue: Int?,
    @Json(name = "days_overdue") val daysOverdue: Int?,
    @Json(name = "installments_left") val installmentsLeft: Int?,
    @Json(name = "is_autopay_on") val isAutopayOn: Boolean?,
    @Json(name = "next_payment") val nextPayment: Int?,
    @Json(name = "next_payment_date") val nextPaymentDate: Date?,
    @Json(name = "percentage_paid_off") val percentagePaidOff: Int?,
    val apr: Float?,
    val fees: Int?,
    @Json(name = "instrument_description") val instrumentDescription: String?,
    @Json(name = "number_of_installments") val numberOfInstallments: Int?,
    @Json(name = "original_loan_amount") val originalLoanAmount: Int?,
    @Json(name = "installment_amount") val installmentAmount: Int?,
    @Json(name = "total_interest") val totalInterest: Int?
)
