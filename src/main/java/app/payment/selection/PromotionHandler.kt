/*
 * Serves two owners, chosen by kind: 0 hands a PfResult to the SelectPaymentMethodPresenter's
 * pfResultHandler, and any other kind dismisses, on a PromotionsViewModel, the promotion whose ari
 * equals the given string. A dismissal first removes the promotion from promotionsState. It then
 * starts the gateway call on the io scheduler, stores its subscription in the view model's
 * disposables and tracks a DISMISS interaction.
 */
package app.payment.selection

import app.onboarding.state.PfResult
import app.promotions.DismissResponseMapper
import com.eldarix.mobile.analytics.events.chrono.UserInteractsElement
import io.reactivex.rxjava3.kotlin.plusAssign
import promotions.PromotionsState
import app.compose.ui.PromotionDismissTracker
import app.compose.ui.PromotionsViewModel

class PromotionHandler(private val owner: Any, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                (owner as SelectPaymentMethodPresenter).pfResultHandler.handle(value as PfResult)
                return
            }
            else -> {
                val promotionAri = value as String
                val viewModel = owner as PromotionsViewModel
                val promotionsState = viewModel.promotionsState
                val state = promotionsState.value
                // A dismissal is only valid once promotions are loaded; any other state throws
                // with the state in the message.
                if (state !is PromotionsState.Loaded) {
                    throw IllegalStateException("Can't dismiss promotion when state is $state")
                }
                // An ari that matches no loaded promotion leaves the state unchanged and starts no
                // call.
                val promotion = state.promotionsPlatformResponse.promotions.firstOrNull { it.ari == promotionAri }
                if (promotion != null) {
                    val response = state.promotionsPlatformResponse
                    // Remove the dismissed promotion from the shown list right away
                    promotionsState.value = state.copy(
                        promotionsPlatformResponse = response.copy(
                            promotions = response.promotions.filter { it.ari != promotion.ari }
                        )
                    )
                    val promotionsLoader = viewModel.promotionsLoader
                    val networkCall =
                        promotionsLoader.promotionsPlatformGateway.dismissPromotion(promotion.ari)
                            .flatMap(DismissResponseMapper)
                    // The call runs on the io scheduler after the list has already shrunk locally.
                    val subscription = networkCall.subscribeOn(viewModel.schedulerProvider.io)
                        .subscribe(PromotionDismissTracker(viewModel, promotion))
                    // The subscription goes into the view model's disposables, which therefore own
                    // the in-flight dismiss call.
                    viewModel.disposables += subscription
                    // The interaction is tracked as soon as the call starts, without waiting for
                    // its response.
                    viewModel.trackInteraction(
                        promotion,
                        UserInteractsElement.InteractionType.DISMISS
                    )
                }
                return
            }
        }
    }
}
