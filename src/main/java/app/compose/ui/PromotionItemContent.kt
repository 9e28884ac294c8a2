/*
 * Composes one dismissable carousel entry for an indexed promotion item. The class holds
 * callbacks, pager state, the selector and a shared visibility state. Each invoke builds a
 * conditional dismiss modifier, a CarouselPromotionItem description and remembered click adapters,
 * then passes all of them to CarouselCardItemView.
 */
package app.compose.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.carousel3.CarouselCardItemView
import app.carousel3.CarouselPromotionItem
import androidx.compose.foundation.pager.PagerState
import app.envelope.views.EnvelopeCloseAdapter
import app.modifier.addIf
import app.promotions.PaymentOptionSelector
import promotions.PromotionsResponse.PromotionImageDataModel

internal class PromotionItemContent(
    private val checkoutState: PagerState,
    private val onLinkClick: (String) -> Unit,
    private val onItemClick: (PromotionImageDataModel) -> Unit,
    private val onImageClick: (String) -> Unit,
    private val paymentOptionSelector: PaymentOptionSelector,
    private val visibleState: MutableState<Boolean>
) {

    @Composable
    operator fun invoke(
        index: Int,
        item: PromotionImageDataModel
    ) {
        // addIf receives item.dismissable together with the remembered ItemModifierLambda.
        val modifier = Modifier.addIf(
            item.dismissable,
            remember(item, index, paymentOptionSelector, checkoutState, onLinkClick) {
                ItemModifierLambda(item, index, paymentOptionSelector, checkoutState, visibleState, onLinkClick)
            }
        )
        // The card height field is filled from the image ratio, not from a pixel or dp size.
        val scope = CarouselPromotionItem(
            height = item.imageRatio,
            imageUrl = item.backgroundImageUrl,
            isDismissable = item.dismissable,
            actionRequestId = item.ari
        )
        // Reading the state value during composition subscribes this call to it, so changing
        // visibleState recomposes the item.
        val isVisible = visibleState.value
        // Remembering keeps the click adapters the same instances across recompositions until
        // their keys change.
        val onCardClick = remember(onItemClick, item) { ItemAction(onItemClick, item) }
        val onButtonClick = remember(onImageClick) { EnvelopeCloseAdapter(onImageClick, 1) }

        CarouselCardItemView(
            scope,
            onCardClick,
            onButtonClick,
            modifier,
            isVisible
        )
    }
}
