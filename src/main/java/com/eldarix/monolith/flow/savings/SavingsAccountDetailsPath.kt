/*
 * Route key for the savings account details page: it carries the account to show, enters from the
 * right and maps to the account-details screen destination.
 */
package com.eldarix.monolith.flow.savings

import com.eldarix.network.models.savings.SavingsAccount
import paths.FlowPath
import com.eldarix.central.R.layout as PageName
import routing.Destination
import screens.Screens

data class SavingsAccountDetailsPath(val account: SavingsAccount) : FlowPath(PageName.savings_account_details_page, FlowPath.EnterAnimation.ENTER_RIGHT) {
  override fun destination(): Destination {
    return Destination(Screens.Savings.ACCOUNT_DETAILS)
  }
}
