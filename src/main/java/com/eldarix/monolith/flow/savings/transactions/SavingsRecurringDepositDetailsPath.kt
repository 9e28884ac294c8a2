/*
 * Navigation key that carries the recurring deposit whose details page enters from the right.
 */
package com.eldarix.monolith.flow.savings.transactions

import com.eldarix.network.models.savings.SavingsRecurringDeposit
import paths.FlowPath
import com.eldarix.central.R.layout as PageName

data class SavingsRecurringDepositDetailsPath(
  val recurringDeposit: SavingsRecurringDeposit
) : FlowPath(PageName.savings_recurring_deposit_details_page, FlowPath.EnterAnimation.ENTER_RIGHT)
