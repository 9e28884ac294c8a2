package com.eldarix.cashflow.implementation.cashflow.path

import cashflowresources.LayoutIds
import paths.PageOptions

/**
 * Holds no instruments; the deeplink page loads them through its own repository call.
 */
object CashFlowAccountSelectionDeeplinkPath : PageOptions(
  LayoutIds.cash_flow_account_selection_deeplink_page
)
