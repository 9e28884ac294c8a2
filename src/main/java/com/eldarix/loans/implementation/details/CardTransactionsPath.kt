/*
 * Navigation key for the card transactions page that pairs a charge id with its vcn details,
 * selecting the layout and a dark status bar.
 */
package com.eldarix.loans.implementation.details

import app.loans.ui3.LayoutIds
import app.ui2.VcnDetails
import analytics.events5.AnalyticsEvent2
import analytics.events5.StandardNamed
import paths.PageOptions

internal data class CardTransactionsPath(val id: String, val vcn: VcnDetails) : PageOptions(
    LayoutIds.card_transactions_layout,
    statusBarMode = PageOptions.StatusBarMode.DARK
  ) {
  override fun getError(): StandardNamed? =
    AnalyticsEvent2.VCN_CARD_TRANSACTION_DETAILS_LIST_SHOWN
  /**
   * The id is sent as the single extra under the key charge_ari.
   */
  override fun getExtras(): Map<String, Any> =
    mapOf("charge_ari" to id)
}
