/*
 * A navigation path for the card transactions page, carrying the loan's card details, total,
 * charge id and plan length, and fixing the layout and a dark status bar.
 */
package com.eldarix.monolith.flow.loan.details

import paths.FlowPath
import paths.PageOptions
import com.eldarix.network.models.loan.Loan
import com.eldarix.central.R.layout as PageName
import org.joda.money.Money
import analytics.events5.AnalyticsEvent2

data class CardTransactionsPath(
  val vcnDetails: Loan.VCNDetails,
  val totalAmount: Money,
  val id: String,
  val planLength: kotlin.Int
) : FlowPath(
    pageName = PageName.card_transactions_layout,
    statusBarMode = PageOptions.StatusBarMode.DARK
) {
    /**
     * Tracking reports only the charge id, under the "charge_ari" key.
     */
    fun getTrackingProperties(): Map<String, Any?> {
        return mapOf("charge_ari" to this.id)
    }

    fun getTrackingEvent(): AnalyticsEvent2? {
        return AnalyticsEvent2.VCN_CARD_TRANSACTION_DETAILS_LIST_SHOWN
    }
}
