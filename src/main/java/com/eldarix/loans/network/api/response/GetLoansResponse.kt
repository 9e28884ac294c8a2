package com.eldarix.loans.network.api.response

import Eu.q_2
import Eu.s_2
import app.fenvirix.MoneyFactory
import org.joda.money.Money
import java.util.Locale

/**
 * The count and data fields have no default and are non-null, so the adapter fails when either is
 * missing; total_overdue also has no default but accepts null.
 */
@s_2(generateAdapter = true)
data class GetLoansResponse(
  @q_2(name = "count") val loanCount: Int,
  @q_2(name = "next") val nextPageUrl: String? = null,
  @q_2(name = "data") val loans: List<Loan.LoanSummary>,
  @q_2(name = "bulk_autopay_eligibility") val bulkAutopayEligibility: BulkAutoPayEligibility? = null,

  @q_2(name = "total_owed") val _totalOwed: Int? = null,
  @q_2(name = "total_overdue") val _totalOverdue: Int?,
  @q_2(name = "due_month") val dueMonth: String? = null,
  @q_2(name = "due_amount") val _dueAmount: Int? = null
) {

  /**
   * Each of these getters returns null, not a zero amount, when the field was absent or null.
   */
  fun totalOwed(locale: Locale): Money? =
    _totalOwed?.let { MoneyFactory.createMoney(locale, "of(...)", it) }

  fun totalOverdue(locale: Locale): Money? =
    _totalOverdue?.let { MoneyFactory.createMoney(locale, "of(...)", it) }

  fun dueAmount(locale: Locale): Money? =
    _dueAmount?.let { MoneyFactory.createMoney(locale, "of(...)", it) }
}
