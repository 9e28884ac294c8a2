/*
 * Supplies a no-op merchant click handler and a fixed grid span function.
 */
package feed.merchant.ui

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import app.feed.action.MerchantUi

/**
 * Ignores both its index and its merchant.
 */
val noOpMerchantListItemClick = { _: Int, _: MerchantUi -> }

// every item spans two grid columns
val doubleColumnSpan: LazyGridItemSpanScope.(Int) -> GridItemSpan = { GridItemSpan(2) }
