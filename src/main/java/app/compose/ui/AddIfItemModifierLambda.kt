/*
 * Builds the modifier that adds a dismiss icon to one promotion page, as a function object that
 * can be passed wherever a (Modifier) -> Modifier is expected.
 */
package app.compose.ui

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import promotions.PromotionsResponse
import app.promotions.PaymentOptionSelector

class AddIfItemModifierLambda(
    private val item: PromotionsResponse.PromotionImageDataModel,
    private val index: Int,
    private val promotions: PaymentOptionSelector,
    private val pagerState: PagerState,
    private val dismissedState: MutableState<Boolean>,
    private val onDismiss: (PromotionsResponse.PromotionImageDataModel) -> Unit,
) : (Modifier) -> Modifier {

    override fun invoke(modifier: Modifier): Modifier {
        return modifier.dismissIcon(
            item.dismissConfig,
            index,
            promotions,
            pagerState,
            { dismissedState.value = false },
            DismissPromotionAction(onDismiss, promotions, dismissedState),
        )
    }
}
