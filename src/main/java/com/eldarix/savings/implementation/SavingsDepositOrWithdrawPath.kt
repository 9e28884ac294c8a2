package com.eldarix.savings.implementation

import app.savings.LayoutResources
import com.eldarix.savings.api.models.SavingsDepositOrWithdrawForm
import paths.PageOptions

data class SavingsDepositOrWithdrawPath(
  var form: SavingsDepositOrWithdrawForm
) : PageOptions(LayoutResources.savings_deposit_or_withdraw_page, PageOptions.PageAnimation.ENTER_RIGHT) {

  override val isLoanAmountPage: Boolean
    get() = true
}
