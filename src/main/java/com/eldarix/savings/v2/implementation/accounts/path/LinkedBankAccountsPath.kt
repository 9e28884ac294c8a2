/*
 * Navigation key for the linked bank accounts page; each read of pageView builds a new
 * UserViewsPage for that page's event.
 */
package com.eldarix.savings.v2.implementation.accounts.path

import app.resources.savings.LayoutIds
import app.savings9.SavingsEvents
import com.eldarix.mobile.analytics.events.chrono.UserViewsPage
import paths.PageOptions

public class LinkedBankAccountsPath : PageOptions(
  pageId = LayoutIds.linked_bank_accounts_page_container
) {
  override val pageView: UserViewsPage
    get() = UserViewsPage(SavingsEvents.savingsLinkedBankAccountsPage)
}
