/*
 * Renders one pager page by looking up the promotion at the page index and attaching the dismiss
 * modifier only for dismissable items. It then hands the item, click callback, dismiss-marking
 * callback and the shared dismissedState to PromotionCard.
 */
package app.compose.ui

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import promotions.PromotionsResponse
import app.promotions.PaymentOptionSelector
import app.modifier.addIf

class PagerItemContent(
    private val pagerState: PagerState,
    private val onItemClick: (PromotionsResponse.PromotionImageDataModel) -> Unit,
    private val onMarkToDismiss: (String?) -> Unit,
    private val onDismiss: (String?) -> Unit,
    private val promotions: PaymentOptionSelector,
    private val dismissedState: MutableState<Boolean>,
) {

    @Composable
    fun Content(page: Int) {
        val item = promotions[page]
        val itemModifier = Modifier.addIf(
            item.dismissable,
            remember(page, item, promotions, pagerState, onDismiss) {
                ItemModifierLambda(item, page, promotions, pagerState, dismissedState, onDismiss)
            },
        )
        PromotionCard(
            item,
            { onItemClick(item) },
            onMarkToDismiss,
            itemModifier,
            dismissedState.value,
        )
    }
}
