/*
 * Wraps an index-and-merchant callback as a merchant callback that ignores its argument and
 * reports the captured pair.
 */
package feed.merchant.ui

import app.feed.action.MerchantUi

internal class ItemClickAction(
    val onItemClick: (Int, MerchantUi) -> Unit,
    val index: Int,
    val item: MerchantUi,
) : (MerchantUi) -> Unit {
    override fun invoke(it: MerchantUi) {
        onItemClick(index, item)
    }
}
