/*
 * Chooses what the card screen shows for each card state: a loading view, an error view with a
 * close action, a swipe-and-decide prompt, or the virtual card. For an active card it also calls
 * onFinish after drawing the prompt or the card. That call comes from composition itself, not from
 * a click.
 */
package app.loan.ui

import androidx.compose.runtime.Composable
import app.compose.CopyCardNumberState
import app.compose.HideCardNumberState
import app.pelvofen.content.SymeDor
import app.pelvofen.state.CardInfoState
import app.pelvofen.state.SwipeAndDecideState
import app.loans.events.CardDetailEvent
import events.UiEventHandler

class StateContent(
    private val state: CardInfoState,
    private val onDismiss: () -> Unit,
    private val showFullScreen: Boolean,
    private val showSheet: Boolean,
    private val isBusy: Boolean,
    private val pendingAction: SwipeAndDecideState?,
    private val onPrimaryAction: (SymeDor) -> Unit,
    private val onSecondaryAction: () -> Unit,
    private val onError: (String) -> Unit,
    private val showHeader: Boolean,
    private val sheetState: HideCardNumberState,
    private val holder: CopyCardNumberState,
    private val isCompact: Boolean,
    private val isExpanded: Boolean,
    private val showFooter: Boolean,
    private val formStateSource: UiEventHandler<CardDetailEvent>,
    private val onFinish: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        when (state) {
            is CardInfoState.Active -> {
                // An active card with no badge still shows loading while showFullScreen is set;
                // when showFullScreen is false, a missing badge goes straight to the card.
                if (showFullScreen && state.activeBadge == null) {
                    LoadingContent()
                } else {
                    // The prompt needs all three conditions; for example, a pending action while
                    // busy falls back to the card with its loading flag on.
                    if (showSheet && !isBusy && pendingAction != null) {
                        SwipeAndDecideContent(
                            state = pendingAction,
                            onAction = onPrimaryAction,
                            onCancel = onSecondaryAction,
                            onFailure = onError,
                        )
                    } else {
                        // showFullScreen is also used as hasCvv, and a card tap only reports
                        // CARD_ON_CLICK to the event handler.
                        VirtualCard(
                            cardNumber = state.cardNumber,
                            activeBadge = state.activeBadge,
                            holderName = state.holderName,
                            expirationDate = state.expirationDate,
                            isLoading = isBusy,
                            showHeader = showHeader,
                            sheetState = sheetState,
                            holder = holder,
                            hasCvv = showFullScreen,
                            isCompact = isCompact,
                            isExpanded = isExpanded,
                            nickname = state.nickname,
                            showFooter = showFooter,
                            onClick = { formStateSource.flagClick(CardDetailEvent.CARD_ON_CLICK) },
                        )
                    }
                    // Because this runs during composition, it fires again on each recomposition
                    // of this branch, and never for the loading or error states.
                    onFinish()
                }
            }

            is CardInfoState.Error -> {
                ErrorContent(onClose = onDismiss)
            }

            // Loading and Idle share the same loading view.
            CardInfoState.Loading,
            CardInfoState.Idle,
            -> {
                LoadingContent()
            }
        }
    }
}
