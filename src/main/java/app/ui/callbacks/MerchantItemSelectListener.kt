/*
 * Turns a merchant tap inside a section into a MerchantClickAction carrying the section's list
 * position, the merchant, the section's origin info and the merchant's index.
 */
package app.ui.callbacks

import app.feed.action.ShopAction
import app.feed.action.MerchantUi
import app.shop.merchant.Section2

internal class MerchantItemSelectListener(
    private val onSelect: (ShopAction) -> Unit,
    private val position: Int,
    private val item: Section2
) : (Int, MerchantUi) -> Unit {
    
    override fun invoke(index: Int, merchant: MerchantUi) {
        val origin = item.shopOriginInfo
        val action = ShopAction.MerchantClickAction(position, merchant, origin, index)
        onSelect(action)
    }
}
