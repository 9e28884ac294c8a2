/*
 * Builds lazy row content as a function object, passing each merchant and both callbacks to
 * MerchantRowItem.
 */
package app.shop.merchant

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import app.feed.action.MerchantUi
import kotlinx.collections.immutable.ImmutableList

/** Fills a lazy row with one entry per merchant in [items]. */
class LazyRowContentBuilder(
    val items: ImmutableList<MerchantUi>,
    val onMerchantClicked: Function2<Int, MerchantUi, Unit>,
    val onMerchantSeen: Function2<Int, MerchantUi, Unit>,
) : Function1<LazyListScope, Unit> {

    override fun invoke(lazyRow: LazyListScope) {
        // The items extension emits one entry per list element, and no position is passed here,
        // only the merchant and the callbacks.
        lazyRow.items(items) { merchant ->
            MerchantRowItem(merchant, onMerchantClicked, onMerchantSeen)
        }
    }
}
