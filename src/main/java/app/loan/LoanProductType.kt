/*
 * Maps each loan product kind to a lowercase string value.
 */
package app.loan

enum class LoanProductType(val value: String) {
  PREPURCHASE_LOAN("prepurchase_loan"),
  DIGITAL_WALLET("digital_wallet"),
  LINKED_BANK_ACCOUNT("linked_bank_account"),
  PAY_NOW_TRANSACTION("pay_now_transaction"),
  /**
   * Value differs from the constant's name.
   */
  TAA_DEPOSIT_FUND("taa_deposit_funds"),
  PRE_PURCHASE_EDU("pre_purchase_education")
}
