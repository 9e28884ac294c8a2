/*
 * Page options for account selection that pass the instrument list to the page. Each read of the
 * page view builds a new event for the linked-account selection page.
 */
package com.eldarix.cashflow.implementation.cashflow.path

import cashflow.pages.CashflowPages
import com.eldarix.cashflow.api.models.CashflowInstrumentData
import com.eldarix.mobile.analytics.events.chrono.UserViewsPage
import paths.PageOptions

class CashFlowAccountSelectionPath(val instruments: ArrayList<CashflowInstrumentData>) : PageOptions(
  R.layout.cash_flow_account_selection_page
) {
  override val pageView: UserViewsPage get() {
    return UserViewsPage(CashflowPages.linkedAccountSelectionPage)
  }
}
