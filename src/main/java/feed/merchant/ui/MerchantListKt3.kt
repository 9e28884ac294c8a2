/*
 * Renders merchants as a horizontal lazy row with 24dp side padding and 16dp gaps, drawing cards
 * only for a Loaded state; any other state yields an empty row. Each card gets a modifier that
 * reports it as seen through onItemClick when that callback exists and records its bounds in one
 * shared ListItemBounds. It also gets a click handler that forwards to onItemLongClick.
 */
package feed.merchant.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.feed.action.MerchantUi
import app.ui.modifier.ListItemBounds
import app.modifier.addIf
import app.ui.modifier.merchantItemBounds
import merchant.browser.filter.MerchantsState

@Composable
fun MerchantList(
    merchantListState: MerchantsState,
    modifier: Modifier = Modifier,
    onItemClick: ((Int, MerchantUi) -> Unit)?,
    onItemLongClick: ((Int, MerchantUi) -> Unit)?,
) {
    // Remembered once, so every item records its bounds into the same instance across
    // recompositions.
    val state = remember { ListItemBounds() }
    LazyRow(
        modifier = modifier.testTag("merchant list"),
        contentPadding = PaddingValues(horizontal = 24.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // For Loading, such as the Loading(elementsCount = 0) sent by MerchantSection, no items
        // are emitted.
        if (merchantListState is MerchantsState.Loaded) {
            itemsIndexed(merchantListState.merchants) { index, merchant ->
                val seenBlock = remember(onItemClick, index, merchant) {
                    // Rebuilt only when the callback, index or merchant changes, keeping the
                    // modifier input stable across recompositions.
                    MerchantListAddIfLambda(onItemClick, index, merchant)
                }
                // The seen block is applied through addIf only when onItemClick is non-null, so a
                // null callback leaves the card untracked for visibility while its bounds are
                // still recorded.
                val itemModifier = Modifier
                    .addIf(onItemClick != null, seenBlock)
                    .merchantItemBounds(state)
                val onClick = remember(onItemLongClick, index, merchant) {
                    MerchantListItemClickLambda(onItemLongClick, index, merchant)
                }
                MerchantCard(
                    merchant,
                    itemModifier,
                    onClick = onClick,
                )
            }
        }
    }
}
