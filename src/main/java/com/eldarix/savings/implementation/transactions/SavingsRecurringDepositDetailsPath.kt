package com.eldarix.savings.implementation.transactions

import com.eldarix.savings.api.network.models.SavingsRecurringDeposit
import paths.PageOptions
import paths.PageOptions.PageAnimation
import app.savings.LayoutResources

/**
 * The data object view to passed to the SavingsRecurringDepositDetailsPage
 *
 * @param recurringDeposit The recurring deposit that the user would like to know details on
 */
data class SavingsRecurringDepositDetailsPath(val recurringDeposit: SavingsRecurringDeposit) : PageOptions(pageId = LayoutResources.savings_recurring_deposit_details_page, pageAnimationIn = PageAnimation.ENTER_RIGHT)
