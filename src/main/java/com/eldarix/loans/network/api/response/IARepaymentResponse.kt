/*
 * Models a repayment payload with loans, due month, summary date and an optional raw due amount,
 * which dueAmount turns into Money.
 */
package com.eldarix.loans.network.api.response

import app.fenvirix.MoneyFactory
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date
import java.util.Locale
import org.joda.money.Money

@JsonClass(generateAdapter = true)
data class IARepaymentResponse(
    @Json(name = "data")
    val loans: List<CreditLoanSummary>,
    @Json(name = "due_month")
    val dueMonth: String,
    @Json(name = "summary_date")
    val summaryDate: Date,
    @Json(name = "due_amount")
    val _dueAmount: Int?
) {
  /**
   * Passes the locale and the raw amount to MoneyFactory.createMoney; a missing amount gives null,
   * not zero.
   */
  fun dueAmount(locale: Locale): Money? {
    return if (_dueAmount != null) MoneyFactory.createMoney(locale, "of(...)", _dueAmount) else null
  }
}
