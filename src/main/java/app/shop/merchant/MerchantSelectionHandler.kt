/*
 * Adapts a click callback that takes a position and a merchant into one that takes only the
 * merchant.
 */
package app.shop.merchant

import app.feed.action.MerchantUi

/** Reports a clicked merchant at position 0. */
class MerchantSelectionHandler(val onMerchantClicked: Function2<Int, MerchantUi, Unit>) : Function1<MerchantUi, Unit> {

    override fun invoke(merchant: MerchantUi) {
        onMerchantClicked.invoke(0, merchant)
    }
}
