package app.card

import app.pelvofen.relinking.PromptState
import app.pelvofen.state.CardBannerState

public class AddMoneyPromptHandler(private val owner: CardTabPresenter, private val eventName: String, private val proceedElementName: String, private val dismissElementName: String) : Function1<PromptState, Unit> {
    override fun invoke(p1: app.pelvofen.relinking.PromptState) {
        // Only AddMoneyPromptState and DataLoadErrorState are handled; any other PromptState
        // throws NoWhenBranchMatchedException.
        when (p1 is PromptState.AddMoneyPromptState) {
            true -> {
                // The event is tracked before the state changes.
                owner.eventLogger.trackAction(eventName)
                val promptState = p1 as PromptState.AddMoneyPromptState
                // The element names come from the constructor, not from the prompt state.
                owner.reduce(
                    owner.state.copy(
                        addMoneyPromptBottomSheet = CardBannerState.AddMoneyPromptBottomSheet(
                            headerMessage = promptState.title,
                            moneyTitle = promptState.description,
                            moneySubtitle = promptState.accountBalanceTitle,
                            moneyLogo = promptState.accountBalanceSubtitle,
                            moneyLogoBitmap = promptState.accountBalanceLogo,
                            cta = promptState.cta,
                            cancelCta = promptState.cancelCta,
                            addMoneyActionElementName = proceedElementName,
                            cancelElementName = dismissElementName
                        )
                    )
                )
            }
            else -> when (p1) {
                is PromptState.DataLoadErrorState -> {
                    // A load error is only logged; state stays unchanged, so no sheet appears.
                    owner.logError("Add money prompt data load error", null)
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }
}
