/*
 * Renders one row of a lazy list by taking the Section2 at the given index and calling
 * renderSection with a full set of event callbacks. Each callback object is wrapped in remember,
 * keyed on exactly the values it captures (onClick, index, item or header), so the same instance
 * is reused across recompositions until one of those changes. Objects that capture nothing are
 * remembered once with no keys. The secondary "view all" handler is picked from whichever section
 * type carries a viewAllAction, and the Clock field is passed through unchanged.
 */
package app.ui.callbacks

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.shop.merchant.Section2
import app.shop.merchant.renderSection
import app.feed.action.ShopAction
import datetime.Clock

/**
 * Renders one merchant row, synthesising its per-item callbacks.
 */
class LazyItemRenderer(
    val items: ArrayList<Section2>,
    val header: (Int, Section2) -> Unit,
    val onClick: (ShopAction) -> Unit,
    val callbacks: Clock
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // index must lie within items, otherwise the list access throws.
        val item = items[index]
        // payload is null for any section that is not a MerchantSection, which leaves
        // merchantViewAll null as well.
        val payload = (item as? Section2.MerchantSection)?.sectionData
        val merchantViewAll: (() -> Unit)? = payload?.viewAllAction?.let { action ->
            remember(onClick, action, item, index) {
                ActionDispatch2(onClick, action, item, index)
            }
        }
        // A merchant action wins; the ItemSection action is checked only when there is none, and
        // for any other section type onViewAll stays null, so renderSection gets no secondary
        // click.
        val onViewAll: (() -> Unit)? = when {
            merchantViewAll != null -> merchantViewAll
            else -> {
                // Either ItemSection or no action at all.
                val action = (item as? Section2.ItemSection)
                    ?.sectionData?.viewAllAction
                action?.let {
                    remember(onClick, it, item, index) {
                        ActionEventCallback(onClick, it, item, index)
                    }
                }
            }
        }

        val callbacks = remember(header, index, item) {
            IndexedItemCallback(header, index, item)
        }
        val callbacks1 = remember(onClick, index) {
            MerchantSelectListener(onClick, index)
        }
        val callbacks2 = remember(onClick, index, item) {
            MerchantItemSelectListener(onClick, index, item)
        }
        // With no keys, the same instance is kept for as long as this row stays in composition.
        val callbacks3 = remember { ignoredCategoryCallback }
        val callbacks4 = remember(onClick, index) {
            categoryClickHandler(onClick, index)
        }
        val callbacks5 = remember(onClick, index) {
            itemClickHandler(onClick, index)
        }
        val callbacks6 = remember(onClick, index, item) {
            giftGuideTileClickHandler(onClick, index, item)
        }
        // Keyed only on onClick because this handler captures neither index nor item.
        val callbacks7 = remember(onClick) {
            SimpleDisclosureMapper(onClick)
        }
        val callbacks8 = remember(onClick, index, item) {
            PromoBannerTapHandler(onClick, index, item)
        }
        // Singleton instances gain nothing from keys, so they are remembered once.
        val callbacks9 = remember { NoOpCallback.INSTANCE }
        val callbacks10 = remember { EmptyUnitCallback.INSTANCE }
        val callbacks11 = remember(onClick) {
            DefaultEventCallback(onClick)
        }
        val callbacks12 = remember(onClick) {
            QuestionsListHandler(onClick)
        }
        val callbacks13 = remember(onClick, index, item) {
            ReferralActionHandler(onClick, index, item)
        }
        val callbacks14 = remember(onClick, item) {
            ActionClickHandler(onClick, item)
        }
        val callbacks15 = remember(onClick, index) {
            IntEventCallback(onClick, index)
        }
        val callbacks16 = remember(onClick, index) {
            StringIntEventCallback(onClick, index)
        }
        // The local val callbacks shadows the Clock property, so this.callbacks is needed here to
        // pass the Clock rather than the section-seen handler.
        renderSection(
            section = item,
            onSectionSeen = callbacks,
            onSecondaryClick = onViewAll,
            onMerchantSeen = callbacks1,
            onMerchantClick = callbacks2,
            onCategorySeen = callbacks3,
            onCategoryClick = callbacks4,
            onItemSeen = callbacks5,
            onItemClick = callbacks6,
            onItemAsLowAsDisclosureClick = callbacks7,
            onPromoCarouselItemClick = callbacks8,
            onPromoCarouselHardcodedPageSeen = callbacks9,
            onPromoCarouselHardcodedItemClick = callbacks10,
            onDisclosureClick = callbacks11,
            onPersonalizationQuizClick = callbacks12,
            onReferralActionClick = callbacks13,
            onWeeklyDealCtaClick = callbacks14,
            onWeeklyDealCtaSeen = callbacks15,
            onWeeklyDealMerchantSeen = callbacks16,
            modifier = Modifier,
            clock = this.callbacks
        )
    }
}
