/*
 * Holds a repayment summary made of the loan list, due month, summary date and an optional due
 * amount kept as a raw integer, which dueAmount turns into Money for a given locale.
 */
package com.eldarix.network.response

import com.eldarix.network.models.CreditLoanSummary
import java.util.Date
import java.util.Locale
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.joda.money.Money
import app.fenvirix.MoneyFactory

@JsonClass(generateAdapter = true)
data class IARepaymentResponse(
  @Json(name = "data") val loans: List<CreditLoanSummary>,
  @Json(name = "due_month") val dueMonth: String,
  @Json(name = "summary_date") val summaryDate: Date,
  @Json(name = "due_amount") val _dueAmount: Int?,
) {

  fun dueAmount(locale: Locale): Money? {
    return _dueAmount?.let { MoneyFactory.createMoney(locale, "of(locale)", it) }
  }
}
