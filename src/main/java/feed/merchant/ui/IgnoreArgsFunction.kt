/*
 * Ignores both arguments of an index-and-merchant callback, returning Unit.
 */
package feed.merchant.ui

import app.feed.action.MerchantUi

class IgnoreArgsFunction : Function2<Int, MerchantUi, Unit> {
    override fun invoke(index: Int, merchant: MerchantUi) {}
}
