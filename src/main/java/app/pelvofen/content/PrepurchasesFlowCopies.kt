/*
 * Groups pre-purchase education copy, a currency unit and loan details, each optional.
 */
package app.pelvofen.content

import org.joda.money.CurrencyUnit

data class PrepurchasesFlowCopies(
  val prepurchaseEdu: PrepurchaseEdu?,
  val currencyUnit: CurrencyUnit?,
  val loanDetails: LoanDetailsInfo?,
)
