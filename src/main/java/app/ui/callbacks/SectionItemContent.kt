/*
 * Renders one merchant section inside a lazy list: the item index picks a merchant group from
 * sections, which MerchantList draws as an immutable list wired to the click callback.
 */
package app.ui.callbacks

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.shop.merchant.Merchant
import app.shop.merchant.MerchantList
import app.feed.action.ShopAction
import kotlinx.collections.immutable.toImmutableList

/**
 * Content composable for each merchant section item.
 */
class SectionItemContent(
    private val sections: List<List<Merchant>>,
    private val onItemClick: (ShopAction) -> Unit,
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // The index must lie within the bounds of sections; an out-of-range index throws from the
        // list lookup.
        val merchants = sections[index]
        MerchantList(merchants.toImmutableList(), onItemClick)
    }
}
