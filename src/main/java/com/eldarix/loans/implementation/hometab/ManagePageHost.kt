package com.eldarix.loans.implementation.hometab

import analytics.constants.AnalyticsEvent2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.loans.ui2.HomeScreen
import app.promotions.ui.ImpressionMetadata
import app.promotions.ui.InteractionMetadata
import com.eldarix.loans.network.purchaseManagement.Action
import com.eldarix.loans.network.purchaseManagement.ImpressionTrackerEvent
import com.eldarix.loans.network.purchaseManagement.InteractionTrackerEvent
import theme.AppTheme

/**
 * Body of the manage page: the presenter state, twelve page callbacks (one of them optional) and
 * the icon id, passed to HomeScreen.Content inside AppTheme. Each callback is remembered and only
 * recreated when the page changes.
 */
@Composable
fun ManagePageHost(viewState: HomeViewState, page: ManagePage) {
  AppTheme {
    val presenter = page.presenter
    val onRefresh: () -> Unit = remember(page) {
      { presenter.handleEvent(HomeEvent.RefreshTriggered(true)) }
    }
    // The optional callback is only provided while the toggle is active. The toggle is read on
    // every run, so this callback can appear or vanish between runs.
    val onProfileIconClick: (() -> Unit)? = if (presenter.loansConfiguration.isActive()) {
      remember(page) { { presenter.handleEvent(HomeEvent.ProfileIconTapped) } }
    } else {
      null
    }
    val onChatIconClick: () -> Unit = remember(page) {
      { presenter.handleEvent(HomeEvent.ChatIconTapped) }
    }
    // The event is tracked first, then the action is always handled, null included.
    val onPaymentClick: (InteractionTrackerEvent?, Action?) -> Unit = remember(page) {
      { event, action ->
        presenter.onInteraction(event)
        presenter.onLoanAction(action)
      }
    }
    // The interaction is tracked before PaymentTapped is dispatched.
    val onPayButtonClick: (InteractionTrackerEvent?, String) -> Unit = remember(page) {
      { event, loanAri ->
        presenter.onInteraction(event)
        presenter.handleEvent(HomeEvent.PaymentTapped(loanAri))
      }
    }
    val onLoanClick: (InteractionTrackerEvent?, Action?) -> Unit = remember(page) {
      { event, action ->
        presenter.onInteraction(event)
        presenter.onLoanAction(action)
      }
    }
    val onImpression: (ImpressionTrackerEvent) -> Unit = remember(page) {
      { presenter.handleEvent(HomeEvent.ManageTrackingEvent(AnalyticsEvent2.Impression(it))) }
    }
    val onInteraction: (InteractionTrackerEvent) -> Unit = remember(page) {
      { presenter.onInteraction(it) }
    }
    // A null action means tracking only, and no HomeEvent is dispatched.
    val onCtaClick: (InteractionTrackerEvent?, Action?) -> Unit = remember(page) {
      { event, action ->
        presenter.onInteraction(event)
        if (action != null) {
          presenter.handleEvent(HomeEvent.CtaTapped(action))
        }
      }
    }
    val onCtaCloseButtonClick: (String) -> Unit = remember(page) {
      { presenter.handleEvent(HomeEvent.CtaClosed(it)) }
    }
    val onPromotionalContentClick: (InteractionMetadata) -> Unit = remember(page) {
      { presenter.handleEvent(HomeEvent.PromotionalContentClicked(it)) }
    }
    val onPromotionalContentImpress: (ImpressionMetadata) -> Unit = remember(page) {
      { presenter.handleEvent(HomeEvent.PromotionalContentImpressed(it)) }
    }
    // The icon id is read from the page on every run.
    HomeScreen.Content(
      viewState,
      onRefresh,
      onProfileIconClick,
      onChatIconClick,
      onPaymentClick,
      onPayButtonClick,
      onLoanClick,
      onImpression,
      onInteraction,
      onCtaClick,
      onCtaCloseButtonClick,
      onPromotionalContentClick,
      onPromotionalContentImpress,
      page.iconConfiguration.icon(),
    )
  }
}
