/*
 * Carries one page of loan summaries together with totals. It turns the raw integer amounts into
 * Money for a given locale through MoneyFactory, and returns null when an amount is absent.
 * filterMciUnsettledLoans drops the loans whose MCI status is in
 * Loan.MciStatus.undisplayableStatuses.
 */
package com.eldarix.network.response

import com.eldarix.network.models.loan.Loan
import java.util.Locale
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.joda.money.Money
import app.fenvirix.MoneyFactory

@JsonClass(generateAdapter = true)
data class GetLoansResponse(

    @Json(name = "count")
    val loanCount: Int,

    /**
     * The URL of the next page of loans.
     */
    @Json(name = "next")
    val nextPageUrl: String? = null,

    @Json(name = "data")
    val loans: List<Loan.LoanSummary>,

    /**
     * The total amount owed.
     */
    @Json(name = "total_owed")
    val _totalOwed: Int? = null,

    @Json(name = "total_overdue")
    val _totalOverdue: Int?,

    @Json(name = "due_month")
    val dueMonth: String? = null,

    /**
     * The total amount due.
     */
    @Json(name = "due_amount")
    val _dueAmount: Int? = null

) {

  fun dueAmount(locale: Locale): Money? {
    return _dueAmount?.let { MoneyFactory.createMoney(locale, "of(locale)", it) }
  }

  fun totalOverdue(locale: Locale): Money? {
    return _totalOverdue?.let { MoneyFactory.createMoney(locale, "of(locale)", it) }
  }

  fun totalOwed(locale: Locale): Money? {
    return _totalOwed?.let { MoneyFactory.createMoney(locale, "of(locale)", it) }
  }

  /**
   * Each summary is tested by its mciDetails status; a summary without mciDetails checks null
   * against the set, so it is kept unless that set contains null.
   */
  fun filterMciUnsettledLoans(): List<Loan.LoanSummary> {
    return loans.filterNot {
      it.mciDetails?.mciStatus in Loan.MciStatus.undisplayableStatuses
    }
  }

}
