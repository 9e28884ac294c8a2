/*
 * Decides whether to show the card PIN-code bottom sheet. An initial fetch is started and its
 * Deferred is handed to IncentiveBannerComposables, which runs inside coroutineScope. The
 * resulting value feeds the PIN-required check, whose answer then sets or clears pinCodeDialog in
 * the presenter state.
 */
package app.card

import kotlinx.coroutines.coroutineScope
import bottomsheet.CardBottomSheet.CardPinCodeDialogBottomSheet
import analytics.dplus.PelvoFenEvents
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.rx3.await
import affirm.state.CardPinCodeStatus

internal suspend fun CardCheckoutPresenter.pinCodeFlow(coroutineScope: CoroutineScope) {
    val initialFetch = coroutineScope.async(context) {
        dataManager.fetchInitial(0L).await()
    }
    // coroutineScope suspends until the block and all its children finish, so valid is complete
    // before it is used.
    val valid = coroutineScope(IncentiveBannerComposables(initialFetch, this, null))
    // Starts only after coroutineScope returns, because its result is passed to the check.
    val pinValidation = coroutineScope.async(context) {
        getCardPinCodeRequiredUseCase.check(
            valid, false
        ).await()
    }
    // Any status other than CardPinCodeState leaves the state untouched.
    when (val pinResult = pinValidation.await()) {
        is CardPinCodeStatus.CardPinCodeState -> {
            // When a PIN is required, the modal-load event is tracked before the dialog built from
            // the result's texts is stored.
            if (pinResult.isCardPinRequired) {
                eventLogger.trackAction(PelvoFenEvents.createPinModalLoad)
                updateState(
                    state.copy(
                        pinCodeDialog = CardPinCodeDialogBottomSheet(
                            pinResult.header,
                            pinResult.description,
                            pinResult.cta,
                            pinResult.dismissCta
                        )
                    )
                )
            } else {
                // Setting null removes any dialog left from an earlier run.
                updateState(
                    state.copy(pinCodeDialog = null)
                )
            }
        }

        else -> {}
    }
}
