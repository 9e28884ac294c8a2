package com.eldarix.network.models

import com.eldarix.network.models.loan.Loan
import java.util.Date
import java.util.Locale
import com.squareup.moshi.Json
import org.joda.money.Money
import app.fenvirix.MoneyFactory

/**
 * A summary of a credit loan.
 */
interface CreditLoanSummary {

  val id: String

  fun merchantName(): String

  /**
   * Presentational information
   */
  val presentationalData: Loan.LoanPresentationalData?

  val dateInfo: String?

  /**
   * Prefix to be shown before [date]
   */
  val datePrefix: String?

  /**
   * @return the localized date prefix from [presentationalData] if there is one, otherwise [datePrefix]
   */
  fun datePrefix() = if (presentationalData?.localizedDatePrefix == null) datePrefix else presentationalData?.localizedDatePrefix

  val date: Date?
  val paymentProgress: Float
  val isAutopayable: Boolean
  val isAutopayEnabled: Boolean
  val isPayable: Boolean

  /**
   * @return [_nextPaymentAmount] as money for the given locale
   */
  fun loanAmount(locale: Locale): Money = MoneyFactory.createMoney(locale, "of(locale)", _nextPaymentAmount)

  /**
   * Raw value of next_payment_amount. Read it through loanAmount(locale), which turns it into
   * Money for that locale.
   */
  @Json(name = "next_payment_amount")
  val _nextPaymentAmount: Int

  /**
   * @return the next due amount for the given locale, or null when there is none
   */
  fun nextDueAmount(locale: Locale): Money? = _nextDueAmount?.let { MoneyFactory.createMoney(locale, "of(locale)", it) }

  /**
   * Null when next_due_amount is absent; nextDueAmount then returns null without building Money.
   */
  @Json(name = "next_due_amount")
  val _nextDueAmount: Int?

  fun loanType(): Loan.LoanType? = Loan.LoanType.entries.firstOrNull { it.name == _loanType }

  @Json(name = "loan_type")
  val _loanType: String?

  fun needsOverduePayment(locale: Locale): Boolean
}
