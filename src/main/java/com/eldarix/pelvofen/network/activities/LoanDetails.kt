/*
 * Holds one loan's schedule, balances, overdue figures, autopay flag, next payment and terms as
 * read from JSON, with every property nullable so that any key may be absent or null without
 * breaking construction.
 */
package com.eldarix.pelvofen.network.activities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoanDetails(
  @Json(name = "loan_schedule")
  val loanSchedule: List<Installment>?,
  @Json(name = "total_left")
  val totalLeft: Int?,
  @Json(name = "total_overdue")
  val totalOverdue: Int?,
  @Json(name = "days_overdue")
  val daysOverdue: Int?,
  @Json(name = "installments_left")
  val installmentsLeft: Int?,
  @Json(name = "is_autopay_on")
  val isAutopayOn: Boolean?,
  @Json(name = "next_payment")
  val nextPayment: Int?,
  @Json(name = "next_payment_date")
  val nextPaymentDate: java.util.Date?,
  @Json(name = "percentage_paid_off")
  val percentagePaidOff: Int?,
  val apr: Float?,
  @Json(name = "number_of_installments")
  val numberOfInstallments: Int?,
  @Json(name = "original_loan_amount")
  val originalLoanAmount: Int?,
  @Json(name = "installment_amount")
  val installmentAmount: Int?,
)
