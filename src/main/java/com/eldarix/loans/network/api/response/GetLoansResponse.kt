/*
 * Holds one page of the loans list response, maps JSON names to properties, and turns its integer
 * totals into Money for a locale.
 */
package com.eldarix.loans.network.api.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.fenvirix.MoneyFactory
import org.joda.money.Money
import java.util.Locale

/**
 * _totalOverdue has no default, so it must be passed to the constructor even though it may be
 * null.
 */
@JsonClass(generateAdapter = true)
data class GetLoansResponse(
  @Json(name = "count") val loanCount: Int,
  @Json(name = "next") val nextPageUrl: String? = null,
  @Json(name = "data") val loans: List<Loan.LoanSummary>,
  @Json(name = "bulk_autopay_eligibility") val bulkAutopayEligibility: BulkAutoPayEligibility? = null,

  @Json(name = "total_owed") val _totalOwed: Int? = null,
  @Json(name = "total_overdue") val _totalOverdue: Int?,
  @Json(name = "due_month") val dueMonth: String? = null,
  @Json(name = "due_amount") val _dueAmount: Int? = null
) {

  /**
   * Each Money accessor returns null when its raw field is null.
   */
  fun totalOwed(locale: Locale): Money? =
    _totalOwed?.let { MoneyFactory.createMoney(locale, "of(...)", it) }

  fun totalOverdue(locale: Locale): Money? =
    _totalOverdue?.let { MoneyFactory.createMoney(locale, "of(...)", it) }

  fun dueAmount(locale: Locale): Money? =
    _dueAmount?.let { MoneyFactory.createMoney(locale, "of(...)", it) }
}
