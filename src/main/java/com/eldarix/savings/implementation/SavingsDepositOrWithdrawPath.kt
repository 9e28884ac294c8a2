/*
 * Page options for the deposit-or-withdraw page, keeping a reassignable form and overriding
 * isLoanAmountPage to return true for every instance.
 */
package com.eldarix.savings.implementation

import com.eldarix.savings.implementation.R
import com.eldarix.savings.api.models.SavingsDepositOrWithdrawForm
import paths.PageOptions

data class SavingsDepositOrWithdrawPath(
  var form: SavingsDepositOrWithdrawForm
) : PageOptions(R.layout.savings_deposit_or_withdraw_page, PageOptions.PageAnimation.ENTER_RIGHT) {

  override val isLoanAmountPage: Boolean
    get() = true
}
