/*
 * Declares the recurring deposits list page by its layout resource, entering from the right.
 */
package com.eldarix.savings.implementation.transactions

import paths.PageOptions
import app.savings.LayoutResources

class SavingsRecurringDepositListPath : PageOptions(
    LayoutResources.savings_recurring_deposits_list_page,
    pageAnimationIn = PageOptions.PageAnimation.ENTER_RIGHT
)
