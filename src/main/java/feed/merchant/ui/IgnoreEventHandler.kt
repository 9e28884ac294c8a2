/*
 * A merchant callback that takes an index and a merchant and does nothing.
 */
package feed.merchant.ui

import app.feed.action.MerchantUi

class IgnoreEventHandler : (Int, MerchantUi) -> Unit {
    override fun invoke(index: Int, merchant: MerchantUi) = Unit
}
