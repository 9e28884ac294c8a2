/*
 * Variant of the spending account row, held in CardManagementState.spendingAccountRowInfo.
 */
package app.pelvofen.callbacks

public enum class SpendingAccountRowType {
  AFFIRM_SAVINGS_ELIGIBLE_BANK_LINKING,
  LINK_BANK_ACCOUNT,
  SPENDING_ACCOUNTS_BANK_INFO,
}
