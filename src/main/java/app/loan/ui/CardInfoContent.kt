/*
 * Renders the home-screen plan card in a full-width column and turns the card's button callbacks
 * into HomeEvent values for the given handler. The card's animation stage comes from a loaded
 * CardInfoState and sets the column's vertical offset. For the CanShow stage, a remembered
 * Animatable slides that offset from DEFAULT_PADDING to zero. Other stages use a fixed offset.
 */
@file:JvmName("CardInfoContent")

package app.loan.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import app.pelvofen.state.CardAnimationState
import app.pelvofen.state.CardInfoState
import app.pelvofen.state.SwipeAndDecideState
import app.card.HomeEvent
import theme.LocalDimensions as LocalAppDimensions
import events.UiEventHandler

/**
 * This is the reveal animation's starting offset and the fixed offset for the CanShow and
 * PendingShow stages, so changing it moves both.
 */
val DEFAULT_PADDING = 0.dp

@Composable
fun Content(
    cardInfoState: CardInfoState,
    uiEventHandler: UiEventHandler<HomeEvent>,
    isUserOptedIntoLoanAutopay: Boolean,
    isCardForSwipeAndDecideLoanContract: Boolean,
    isCardOptedIntoSwipeAndDecideLoanContract: Boolean,
    swipeAndDecideState: SwipeAndDecideState?,
    modifier: Modifier,
) {
    // Only a loaded state carries an animation stage. Every other state falls back to the loading
    // stage, which gives a zero offset.
    val cardAnimationState = if (cardInfoState is CardInfoState.LoadedState) {
        cardInfoState.cardAnimationState
    } else {
        CardAnimationState.CardLoadingAnimation
    }
    // This when has no else branch, so the compiler requires a branch for every stage. A new
    // CardAnimationState case has to be handled here before the code builds.
    val showCard: Dp = when (cardAnimationState) {
        CardAnimationState.CanShowCardAnimation.instance -> DEFAULT_PADDING
        CardAnimationState.PendingShowCardAnimation.instance -> DEFAULT_PADDING
        CardAnimationState.CardLoadingAnimation -> 0.dp
        CardAnimationState.SeenCardAnimation.instance -> 0.dp
        CardAnimationState.CannotShowCardAnimation.instance -> 0.dp
    }
    // The value is remembered across recompositions, so the slide keeps its progress instead of
    // restarting from DEFAULT_PADDING each time the card recomposes.
    val cardOffset = remember { Animatable(DEFAULT_PADDING.value) }
    val isCardAnimationPending = cardAnimationState == CardAnimationState.CanShowCardAnimation.instance
    // Only CanShow animates. PendingShow uses the same DEFAULT_PADDING but stays still.
    if (isCardAnimationPending) {
        // Keyed on Unit, the effect starts once while this branch stays composed. If the stage
        // leaves CanShow, the branch leaves composition and the running animation is cancelled.
        LaunchedEffect(Unit) {
            cardOffset.animateTo(targetValue = 0f)
        }
    }
    Column(
        modifier = modifier
            .layoutId("card_box_top")
            .fillMaxWidth()
            .offset {
                // This is read inside the offset lambda, so each animation frame is applied at
                // placement without recomposing the column. The Float is taken as dp and rounded
                // to whole pixels, e.g. 12.4 dp at density 2 gives 24.8, which rounds to 25 px.
                val offsetY = if (isCardAnimationPending) cardOffset.value.dp else showCard
                IntOffset(x = 0, y = offsetY.roundToPx())
            },
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Pay-now and view-my-plan both send ViewPlanClicked, and the deferred action does
        // nothing. A preset-amount click sends its index along with the current swipe state.
        PlanScreen(
            modifier = Modifier
                .padding(
                    start = LocalAppDimensions.current.horizontalPadding,
                    end = LocalAppDimensions.current.horizontalPadding,
                )
                .fillMaxWidth(1f),
            cardInfoState = cardInfoState,
            isUserOptedIntoCompletePauseFeature = isUserOptedIntoLoanAutopay,
            isCardForSwipeAndDecideLoanContract = isCardForSwipeAndDecideLoanContract,
            isHomeScreen = true,
            isCardOptedIntoSwipeAndDecideLoanContract = isCardOptedIntoSwipeAndDecideLoanContract,
            onPayNowClicked = { uiEventHandler.onEvent(HomeEvent.ViewPlanClicked) },
            onResubmitPauseClicked = { uiEventHandler.onEvent(HomeEvent.PauseResumeClicked) },
            onDeferredAction = {},
            onPaymentMethodUpdateClicked = { uiEventHandler.onEvent(HomeEvent.PaymentsMethodUpdateClicked) },
            onTermsBadgeClick = { uiEventHandler.onEvent(HomeEvent.PickedTermAction()) },
            swipeAndDecideState = swipeAndDecideState,
            onScrollToPromoItem = { index ->
                uiEventHandler.onEvent(HomeEvent.ScrollToPromoItem(index))
            },
            presetAmountCardItemClick = { index ->
                uiEventHandler.onEvent(HomeEvent.PresetAmountCardItemClicked(index, swipeAndDecideState))
            },
            onViewMyPlan = { uiEventHandler.onEvent(HomeEvent.ViewPlanClicked) },
        )
    }
}
