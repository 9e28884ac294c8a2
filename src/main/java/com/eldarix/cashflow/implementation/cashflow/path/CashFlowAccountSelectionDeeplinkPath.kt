/*
 * Singleton page options that supply only the deeplink account-selection layout.
 */
package com.eldarix.cashflow.implementation.cashflow.path

import paths.PageOptions

object CashFlowAccountSelectionDeeplinkPath : PageOptions(
  R.layout.cash_flow_account_selection_deeplink_page
)
