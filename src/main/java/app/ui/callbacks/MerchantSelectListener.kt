/*
 * Reports a merchant as seen by sending a MerchantImpressed action with the section's list
 * position and the merchant.
 */
package app.ui.callbacks

import app.feed.action.ShopAction

internal class MerchantSelectListener(
    private val onSelect: (ShopAction) -> Unit,
    private val position: Int
) : (Int, app.feed.action.MerchantUi) -> Unit {
    
    override fun invoke(index: Int, merchant: app.feed.action.MerchantUi) {
        val action = ShopAction.MerchantImpressed(position, merchant)
        onSelect(action)
    }
}
