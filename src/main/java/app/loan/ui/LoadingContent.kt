/*
 * Composable box content that renders the home screen from a load state: nothing while loading,
 * and once loaded either the active-loan scroll content or the default layout. The default layout
 * stacks the main UI with several overlays: a bottom sheet, an optional inline alert, credit
 * details, an OTP sheet, an in-app dialog and a swipe-and-decide sheet. Each overlay is drawn only
 * when its own piece of the loaded data calls for it. User actions and one-off effects go back as
 * HomeEvent values through the shared handler, and the constructor callbacks are passed down to
 * child composables.
 */
package app.loan.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.card.HomeEvent
import app.pelvofen.state.CardInfoState
import app.pelvofen.state.CardState
import app.pelvofen.state.CreditInfoState
import app.pelvofen.state.LoadState
import app.pelvofen.state.SwipeAndDecideState
import events.UiEventHandler
import app.home.sheet.HomeBottomSheet
import app.otp.OtpFlowSheet
import app.otp.OtpFlowState
import app.pelvofen.swipeanddecide.SwipeAndDecideBottomSheet
import app.ui.alert.InlineAlert
import app.ui.dialog.InAppMessageDialog
import app.ui.modifier.onFirstVisible
import com.eldarix.copy.kotlin.network.response.stripFormatting
import kotlinx.collections.immutable.toImmutableList
import androidx.compose.foundation.layout.BoxScope

/**
 * All inputs are fixed vals read during composition, so rendering a different state means building
 * a new instance.
 */
class LoadingContent(
    private val state: LoadState,
    private val scrollState: ScrollState,
    private val events: UiEventHandler<HomeEvent>,
    private val onInputChanged: (String) -> Unit,
    private val onBack: () -> Unit,
    private val onRetry: () -> Unit,
    private val onDismiss: () -> Unit,
    private val width: Dp,
    private val onClose: () -> Unit,
    private val onOpen: () -> Unit,
    private val enabled: Boolean,
    private val onCodeChanged: (String) -> Unit,
    private val onToggle: (Boolean) -> Unit,
) : @Composable (BoxScope) -> Unit {

    /**
     * The BoxScope parameter is not referenced; the default branch creates its own Box for
     * layering.
     */
    @Composable
    override fun invoke(scope: BoxScope) {
        // Loading emits nothing, leaving this area blank until a Loaded state arrives.
        when (val cardState = state) {
            is LoadState.Loading -> {}
            is LoadState.Loaded -> {
                // Any other CardState renders nothing here, because this when is a statement with
                // no else branch.
                when (val data = cardState.data) {
                    is CardState.CardLoadedActiveLoan -> ActiveLoanScrollContent(
                        scrollState = scrollState,
                        events = events,
                        creditInfoState = data.creditInfoState,
                        cardInfoState = data.cardInfoState,
                        mibeRaState = data.mibeRaState,
                        activeLoanFAQsState = data.activeLoanFAQsState,
                        cardViewState = data.cardViewState,
                        inAppNotifications = data.inAppNotifications.toImmutableList(),
                        bottomSheetMode = data.bottomSheetMode,
                        onInputChanged = onInputChanged,
                        onBack = onBack,
                        showFullCardInfo = data.showFullCardInfo,
                        cardNumberVisible = data.cardNumberVisible,
                        onRetry = onRetry,
                        onDismiss = onDismiss,
                    )
                    is CardState.CardLoadedDefault -> {
                        // hasError is true only when both account info and balance are null; if
                        // either one is present, SuperAppUI gets false.
                        val hasError = data.affirmAccountInfo == null && data.affirmAccountBalance == null
                        // Children of this Box share its bounds and later ones draw on top, so
                        // every overlay below appears above SuperAppUI.
                        Box {
                            SuperAppUI(
                                accountHeaderState = data.accountHeaderState,
                                scrollState = scrollState,
                                mibeRaState = data.mibeRaState,
                                cardInfoState = data.cardInfoState,
                                creditInfoState = data.creditInfoState,
                                inAppNotifications = data.inAppNotifications,
                                events = events,
                                cardViewState = data.cardViewState,
                                showSkeletonLoadingAnimationCardBackend = data.showSkeletonLoadingAnimationCardBackend,
                                annualFee = data.annualFee,
                                width = width,
                                onClose = onClose,
                                onOpen = onOpen,
                                onRetry = onRetry,
                                enabled = enabled,
                                hasError = hasError,
                                showSkeletonLoadingAnimationMibeRa = data.showSkeletonLoadingAnimationMibeRa,
                                userNotificationOptIn = data.userNotificationOptIn,
                                swipeAndDecideState = data.swipeAndDecideState,
                                onCodeChanged = onCodeChanged,
                            )
                            // Composed on every pass of this branch, with the sheet's Boolean
                            // toggle forwarded unchanged to onToggle.
                            HomeBottomSheet(data.bottomSheetMode, events) { onToggle(it) }

                            // The alert needs both the flag and a Visible state; the flag with any
                            // other state, or a Visible state without the flag, shows nothing.
                            if (data.showInlineAlert) {
                                val inlineAlert = data.inlineAlertState
                                if (inlineAlert is CardInfoState.InlineAlert.Visible) {
                                    // Action clicks and dismissal each become their own event, and
                                    // the first-visible modifier sends InlineAlertViewed carrying
                                    // the whole loaded data.
                                    InlineAlert(
                                        inlineAlert,
                                        { events.onEvent(HomeEvent.InlineAlertActionClicked(it)) },
                                        { events.onEvent(HomeEvent.InlineAlertDismissed) },
                                        Modifier.onFirstVisible { events.onEvent(HomeEvent.InlineAlertViewed(data)) },
                                        true,
                                        { onToggle(it) },
                                    )
                                }
                            }

                            // The null key starts the effect once when this block enters
                            // composition, and a new position does not restart it while the block
                            // stays composed. The effect scrolls, then sends
                            // ScrollPositionHandled. If the position turns null and later non-null
                            // again, the block re-enters composition and a fresh effect starts. If
                            // the block leaves composition mid-scroll, the effect is cancelled and
                            // the event is not sent.
                            data.scrollToPosition?.let { position ->
                                LaunchedEffect(null) {
                                    scrollState.animateScrollTo(position)
                                    events.onEvent(HomeEvent.ScrollPositionHandled)
                                }
                            }

                            // The as? cast gives null for any non-Loaded credit state, so
                            // CreditInfoDetails is drawn only for loaded, non-null details.
                            val creditDetails = (data.creditInfoState as? CreditInfoState.Loaded)?.details
                            if (creditDetails != null) {
                                CreditInfoDetails(creditDetails, events)
                            }

                            // Active shows the OTP sheet for the current request, and dismissing
                            // it sends OtpFlowDismissed; Idle and a null flow draw nothing.
                            when (val otpFlow = data.otpFlow) {
                                is OtpFlowState.Active -> OtpFlowSheet(
                                    data.otpRequest,
                                    otpFlow,
                                    { events.onEvent(HomeEvent.OtpFlowDismissed) },
                                    { onToggle(it) },
                                )
                                OtpFlowState.Idle, null -> {}
                                // A finished flow is reported as soon as it reaches composition
                                is OtpFlowState.Completed -> LaunchedEffect(otpFlow) {
                                    // Keyed on otpFlow, the effect restarts only when a different
                                    // Completed value arrives, so recomposing with an equal value
                                    // does not resend the result.
                                    events.onEvent(HomeEvent.OtpFlowCompleted(otpFlow.result))
                                }
                            }

                            // Read into a local so the null check smart-casts; the title has
                            // formatting stripped while the message is passed as is.
                            val inAppDialog = data.inAppDialog
                            if (inAppDialog != null) {
                                // Showing the dialog sends InAppDialogShown with the whole loaded
                                // data, and each action sends InAppDialogActionClicked.
                                InAppMessageDialog(
                                    inAppDialog.title.stripFormatting(),
                                    inAppDialog.message,
                                    inAppDialog.actions,
                                    { events.onEvent(HomeEvent.InAppDialogShown(data)) },
                                    { events.onEvent(HomeEvent.InAppDialogActionClicked(it)) },
                                    { onToggle(it) },
                                )
                            }

                            // The sheet needs an Available state and a non-null bottomSheetInfo in
                            // its response; if either is missing, nothing is drawn.
                            val swipeAndDecide = data.swipeAndDecideState
                            if (swipeAndDecide is SwipeAndDecideState.Available) {
                                val bottomSheetInfo = swipeAndDecide.response.bottomSheetInfo
                                if (bottomSheetInfo != null) {
                                    // The shown event carries the Available state itself, while
                                    // dismissal carries no data and actions carry the clicked
                                    // item.
                                    SwipeAndDecideBottomSheet(
                                        data.swipeAndDecideSheetState,
                                        bottomSheetInfo,
                                        { events.onEvent(HomeEvent.SwipeAndDecideActionClicked(it)) },
                                        { events.onEvent(HomeEvent.SwipeAndDecideSheetShown(swipeAndDecide)) },
                                        { events.onEvent(HomeEvent.SwipeAndDecideSheetDismissed) },
                                        { onToggle(it) },
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
