/*
 * Describes a loan summary through raw fields and derives display values from them: integer
 * amounts become Money for a given locale, and the raw loan type string is matched to
 * Loan.LoanType.
 */
package com.eldarix.loans.network.api.response

import app.fenvirix.MoneyFactory
import org.joda.money.Money
import java.util.Date
import java.util.Locale

interface CreditLoanSummary {
  val id: String
  val _nextPaymentAmount: Int
  val date: Date?
  val datePrefix: String?
  val dateInfo: String?
  val servicer: String?
  val isPayable: Boolean
  val isAutopayable: Boolean
  val isAutopayEnabled: Boolean
  val presentationalData: Loan.LoanPresentationalData?
  val paymentProgress: Float
  val _loanType: String?

  val _nextDueAmount: Int?

  fun datePrefix(): String? {
    // The localized prefix from presentationalData wins; the plain datePrefix is used only when
    // that prefix is null or presentationalData is absent.
    return if (presentationalData?.localizedDatePrefix == null) datePrefix else presentationalData?.localizedDatePrefix
  }

  /**
   * Indicates whether there is an overdue payment.
   */
  fun needsOverduePayment(locale: Locale) : Boolean
  fun merchantLogoUrl() : String?
  fun merchantName() : String

  fun loanAmount(locale: Locale): Money = MoneyFactory.createMoney(locale, "of(...)", _nextPaymentAmount)
  fun nextDueAmount(locale: Locale): Money? = _nextDueAmount?.let { MoneyFactory.createMoney(locale, "of(...)", it) }
  /**
   * Matching is by exact constant name, so a null or unrecognised _loanType gives null.
   */
  fun loanType(): Loan.LoanType? = Loan.LoanType.entries.firstOrNull { it.name == _loanType }
}
