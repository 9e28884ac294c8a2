/*
 * Describes the navigation destination for the savings deposit-or-withdrawal page, which enters
 * from below. Its identity rests only on the held form, so equality, hashing and the text form all
 * derive from it.
 */
package com.eldarix.monolith.flow.savings

import paths.FlowPath
import com.eldarix.central.R.layout as PageName
import savingsflow.SavingsForm

class SavingsDepositOrWithdrawPath(var form: SavingsForm) : FlowPath(
    pageName = PageName.savings_deposit_or_withdrawal_page,
    enterAnimation = FlowPath.EnterAnimation.ENTER_BELOW
) {
  enum class DepositOrWithdrawMode {
    DEPOSIT, WITHDRAW
  }

  fun isModal(): Boolean {
    return true
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SavingsDepositOrWithdrawPath) return false

    if (form != other.form) return false

    return true
  }

  /**
   * Matches equals, which compares only form. Because form is a var, replacing it changes this
   * hash.
   */
  override fun hashCode(): Int {
    return form.hashCode()
  }

  override fun toString(): String {
    return "SavingsDepositOrWithdrawPath(form=$form)"
  }
}
