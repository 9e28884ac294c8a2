/*
 * Turns the dismissible modifier into a reusable Modifier-to-Modifier function that is bound to
 * one promotion item and its position in the pager. Each invoke forwards the item's user-dismissed
 * flag, index, payment option selector and pager state. It also builds a new LoadingErrorReporter
 * and a new ItemLabelSelectionHandler, both sharing the same checkedState and selector.
 */
package app.compose.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.renlevel.LoadingErrorReporter
import androidx.compose.foundation.pager.PagerState
import app.promotions.PaymentOptionSelector
import promotions.PromotionsResponse.PromotionImageDataModel

internal class ItemModifierLambda(
    private val item: PromotionImageDataModel,
    private val index: Int,
    private val paymentOptionSelector: PaymentOptionSelector,
    private val checkoutState: PagerState,
    private val checkedState: MutableState<Boolean>,
    private val onNavigate: (String) -> Unit
) : Function1<Modifier, Modifier> {
    /**
     * The reporter and handler are created on every call rather than stored, so both always see
     * the current checkedState and onNavigate.
     */
    override fun invoke(modifier: Modifier): Modifier = modifier.dismissible(
        item.isUserDismissed,
        index,
        paymentOptionSelector,
        checkoutState,
        LoadingErrorReporter(checkedState, 2),
        ItemLabelSelectionHandler(onNavigate, paymentOptionSelector, checkedState)
    )
}
