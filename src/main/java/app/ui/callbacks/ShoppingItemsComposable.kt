/*
 * Adds one lazy list item per shopping section and renders each through MerchantSectionRenderer
 * with a set of callback objects. Every callback is built inside remember, keyed on the values it
 * captures, so recomposition reuses the same instance until onAction, onItemClick, the index or
 * the section changes. The optional action click comes from a merchant section's action first,
 * then an item section's, and is null for any other section.
 */
package app.ui.callbacks

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.remember
import app.feed.action.ShopAction
import app.shop.merchant.MerchantSectionRenderer
import app.shop.merchant.Section2

internal fun LazyListScope.ShoppingItemsComposable(
    shoppingItems: List<Section2>,
    onItemClick: (Int, Section2) -> Unit,
    onAction: (ShopAction) -> Unit,
    loanItemFlag: app.loan.ui.FlagHelper
) {
    // IndexedItemLookup answers null for every index, so all rows share one content type.
    items(count = shoppingItems.size, contentType = IndexedItemLookup(shoppingItems)) { index ->
        val item = shoppingItems[index]
        // Safe casts yield null for sections of another kind or without section data, which leaves
        // this merchant click unset.
        val merchantAction = (item as? Section2.MerchantSection)?.getSectionData()?.action
        val merchantActionClick: (() -> Unit)? = if (merchantAction == null) {
            null
        } else {
            // Because this remember sits inside a branch, it runs only for sections that have a
            // merchant action.
            remember(onAction, merchantAction, item, index) {
                MerchantActionClick(onAction, merchantAction, item, index)
            }
        }
        // Falls back to the item section's action when there is no merchant action
        val actionClick: (() -> Unit)? = merchantActionClick ?: run {
            val nestedAction = (item as? Section2.ItemSection)?.getSectionData()?.action
            if (nestedAction == null) {
                null
            } else {
                remember(onAction, nestedAction, item, index) {
                    ItemActionClick(onAction, nestedAction, item, index)
                }
            }
        }
        val sectionClick = remember(onItemClick, index, item) { SectionClick(onItemClick, index, item) }
        // Impression callbacks are keyed on onAction and index only: if the section at index 2 is
        // replaced while onAction stays, this instance is reused while merchantClick below is
        // rebuilt.
        val merchantImpression = remember(onAction, index) { MerchantImpressionCallback(onAction, index) }
        val merchantClick = remember(onAction, index, item) { MerchantClickCallback(onAction, index, item) }
        // Unkeyed remembers keep the same no-op objects for the life of this item.
        val noOpPair = remember { NoOpPairCallback }
        val productImpression = remember(onAction, index) { ProductImpressionCallback(onAction, index) }
        val offerImpression = remember(onAction, index) { OfferImpressionCallback(onAction, index) }
        val productClick = remember(onAction, index, item) { ProductClickCallback(onAction, index, item) }
        val actionCallback = remember(onAction) { ActionCallback(onAction) }
        val offerClick = remember(onAction, index, item) { OfferClickCallback(onAction, index, item) }
        val noOpClick = remember { NoOpClick }
        val noOpDismiss = remember { NoOpDismiss }
        val showAllClick = remember(onAction) { ShowAllClick(onAction) }
        val linkClick = remember(onAction) { LinkClickCallback(onAction) }
        val selection = remember(onAction, index, item) { SelectionCallback(onAction, index, item) }
        val sectionEvent = remember(onAction, item) { SectionEventCallback(onAction, item) }
        val retryClick = remember(onAction, index) { RetryClick(onAction, index) }
        val positionCallback = remember(index) { PositionCallback(index) }
        // Arguments are positional, so their order must match MerchantSectionRenderer's parameter
        // list.
        MerchantSectionRenderer(
            item,
            sectionClick,
            actionClick,
            merchantImpression,
            merchantClick,
            noOpPair,
            productImpression,
            offerImpression,
            productClick,
            actionCallback,
            offerClick,
            noOpClick,
            noOpDismiss,
            showAllClick,
            linkClick,
            selection,
            sectionEvent,
            retryClick,
            positionCallback,
            null,
            loanItemFlag
        )
    }
}
