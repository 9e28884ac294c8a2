/*
 * Navigation key for the recurring deposits list page, which enters from the right.
 */
package com.eldarix.monolith.flow.savings.transactions

import paths.FlowPath
import com.eldarix.central.R.layout as PageName

class SavingsRecurringDepositListPath : FlowPath(PageName.savings_recurring_deposits_list_page, FlowPath.EnterAnimation.ENTER_RIGHT)
