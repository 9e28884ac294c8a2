/*
 * Merchant callback that ignores its argument and forwards the captured index and merchant to an
 * optional callback, doing nothing when it is null.
 */
package feed.merchant.ui

import app.feed.action.MerchantUi

internal class MerchantListItemClickLambda(
    val onItemClick: ((Int, MerchantUi) -> Unit)?,
    val index: Int,
    val item: MerchantUi,
) : (MerchantUi) -> Unit {
    override fun invoke(it: MerchantUi) {
        onItemClick?.invoke(index, item)
    }
}
