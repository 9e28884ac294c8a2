/*
 * Handles a PromptState for the card tab. An add-money prompt is first tracked under eventName. It
 * is then copied into a bottom sheet on the owner's state through reduce, with the proceed and
 * dismiss element names wrapped as UI element names. A data load error is only logged.
 */
package app.card

import com.eldarix.mobile.analytics.events.chrono.UserInteractsElement

import app.pelvofen.relinking.PromptState
import app.pelvofen.state.CardBannerState

public class AddMoneyPromptHandler(private val owner: CardTabPresenter, private val eventName: String, private val proceedElementName: String, private val dismissElementName: String) : Function1<PromptState, Unit> {
    override fun invoke(p1: app.pelvofen.relinking.PromptState) {
        // Any PromptState that is neither AddMoneyPromptState nor DataLoadError ends in
        // NoWhenBranchMatchedException.
        when (p1 is PromptState.AddMoneyPromptState) {
            true -> {
                // Tracking runs before reduce, so the event is already logged if building the
                // sheet fails.
                owner.eventLogger.trackAction(eventName)
                val promptState = p1 as PromptState.AddMoneyPromptState
                owner.reduce(
                    owner.state.copy(
                        addMoneyPromptBottomSheet = CardBannerState.AddMoneyPromptBottomSheet(
                            title = promptState.title,
                            description = promptState.description,
                            accountBalanceTitle = promptState.accountBalanceTitle,
                            accountBalanceSubtitle = promptState.accountBalanceSubtitle,
                            accountBalanceLogo = promptState.accountBalanceLogo,
                            cta = promptState.cta,
                            cancelCta = promptState.cancelCta,
                            addMoneyProceedUiElement = UserInteractsElement.UiElementName(proceedElementName),
                            addMoneyDismissUiElement = UserInteractsElement.UiElementName(dismissElementName)
                        )
                    )
                )
            }
            else -> when (p1) {
                is PromptState.DataLoadError -> {
                    // A load error changes no state and tracks nothing, and it is logged without a
                    // throwable.
                    owner.logError("Add money prompt data load error", null)
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }
}
