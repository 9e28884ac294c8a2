package app.checkout.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import kotlinx.collections.immutable.ImmutableList
import model.UpsellItem

/**
 * Content of the upsell [androidx.compose.foundation.lazy.LazyRow]: one item for each entry of [items].
 */
class UpsellRowContent(
    val items: ImmutableList<UpsellItem>,
    val itemSpacing: Dp,
    val keyProvider: (UpsellItem) -> Unit,
    val headerContent: @Composable () -> Unit,
    val upsellItem: @Composable () -> Unit,
) : (LazyListScope) -> Unit {

    override fun invoke(lazyListScope: LazyListScope) {
        val size = items.size
        // Content types come from NullKeyLambda, so every item reports null.
        val lazyItemLambda = LazyItemLambda(NullKeyLambda, items)
        // One LazyItemContent is built per invoke and shared by every item's composable lambda.
        val itemContent = LazyItemContent(items, itemSpacing, keyProvider, headerContent, upsellItem)
        // The count is items.size, so every index given to upsellItem is valid. Keys are null, so
        // the list keys items by position, and item state stays with the index rather than the
        // entry.
        lazyListScope.items(size, null, lazyItemLambda) { index ->
            itemContent.upsellItem(index)
        }
    }
}
