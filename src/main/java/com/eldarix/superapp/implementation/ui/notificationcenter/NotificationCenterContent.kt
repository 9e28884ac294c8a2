/*
 * Renders notification screens in Compose. The top-level NotificationCenterContent function
 * switches on NotificationCenterState: a Loaded state goes to EndOfLoanCongratulationsContent with
 * its merchant, name, spending power and promotional fields plus the caller's callbacks, and any
 * other state shows a centred spinner. The NotificationCenterContent class draws the notification
 * list for a NotificationCenterPage. It reads the presenter's Compose state for the list, the
 * unread count and loading, and wraps the screen in pull-to-refresh that reloads through the
 * presenter. Taps and impressions become events posted to the page's event handler rather than
 * calls on the presenter.
 */
package com.eldarix.superapp.implementation.ui.notificationcenter

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import components.EndOfLoanCongratulationsContent
import app.promotions.ui.InteractionMetadata as PromotionalContentClick
import app.promotions.ui.ImpressionMetadata as PromotionalContentImpression
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.remember
import kotlinx.collections.immutable.toImmutableList
import com.eldarix.superapp.network.notificationcenter.Notification
import app.notificationcenter.NotificationCenterScreen
import theme.LocalColors

@Composable
internal fun NotificationCenterContent(
  viewState: NotificationCenterState,
  onCheckSpendingPowerButtonClick: () -> Unit,
  onExploreDealsButtonClick: () -> Unit,
  onCloseButtonClick: () -> Unit,
  onPromotionalContentImpress: (PromotionalContentImpression) -> Unit,
  onPromotionalContentClick: (PromotionalContentClick) -> Unit,
) {
  // The else branch covers Loading and every other non-Loaded state, so only Loaded data ever
  // reaches the congratulations content.
  when (viewState) {
    is NotificationCenterState.Loaded -> EndOfLoanCongratulationsContent(
      merchantName = viewState.merchantName,
      merchantLogoUrl = viewState.merchantLogoUrl,
      userFirstName = viewState.firstName,
      newAvailableSpendingPower = viewState.newSpendingPower,
      newSpendingPowerGreaterThan100 = viewState.newSpendingPowerGreaterThan100,
      onCheckSpendingPowerButtonClick = onCheckSpendingPowerButtonClick,
      onExploreDealsButtonClick = onExploreDealsButtonClick,
      onCloseButtonClick = onCloseButtonClick,
      promotionalContent = viewState.promotionalContent,
      onPromotionalContentClick = onPromotionalContentClick,
      onPromotionalContentImpress = onPromotionalContentImpress,
    )
    else -> Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
      CircularProgressIndicator()
    }
  }
}

/**
 * Composable content for the notification center screen.
 */
@Suppress("LongMethod")
class NotificationCenterContent(
  val page: NotificationCenterPage
) {

  @OptIn(ExperimentalMaterialApi::class)
  @Composable
  fun Content() {
    val presenter = page.presenter

    // Reading value during composition subscribes this composable, so each change to isLoading
    // recomposes it and updates the refresh indicator.
    val refreshing = presenter.isLoading.value

    // Keyed on page, the lambda is kept across recompositions and only rebuilt for a new page, so
    // child composables don't see a new callback on every pass.
    val onPullRefresh = remember(page) { { presenter.loadNotifications() } }

    // The refreshing flag drives the indicator's spinning, and onPullRefresh fires once the user
    // pulls past the threshold.
    val pullRefreshState = rememberPullRefreshState(refreshing, onPullRefresh)

    Box(modifier = Modifier.pullRefresh(pullRefreshState)) {
      // Unwraps each item to its Notification and makes the list immutable, so Compose can treat
      // the parameter as stable.
      val notifications = presenter.notifications.value.map { it.notification }.toImmutableList()

      val unreadCount = presenter.unreadCount.value

      val isLoading = presenter.isLoading.value

      val onBackClicked = remember(page) { { page.close() } }

      // Clicks go through the page's event stream, which the page subscribes with observeOn on the
      // presenter's uiScheduler, so the presenter handles them there.
      val onNotificationClicked = remember(page) {
        { notification: Notification ->
          page.events.onEvent(NotificationCenterPage.NotificationCenterEvent.NotificationClicked(notification))
        }
      }

      // Despite its name, this posts the impression event, and it is wired to onNotificationSeen.
      val onMarkAsRead = remember(page) {
        { notification: Notification ->
          page.events.onEvent(NotificationCenterPage.NotificationCenterEvent.NotificationImpression2(notification))
        }
      }

      val onHelpClicked = remember(page) { { page.showHelpSheet() } }

      NotificationCenterScreen(
        notificationList = notifications,
        unseenCount = unreadCount,
        isLoading = isLoading,
        onBackClicked = onBackClicked,
        onNotificationClicked = onNotificationClicked,
        onNotificationSeen = onMarkAsRead,
        onHelpIconClicked = onHelpClicked,
      )

      // Drawn after the screen inside the same Box so it sits on top, centred at the top, with
      // colours taken from LocalColors.
      PullRefreshIndicator(
        presenter.isLoading.value,
        pullRefreshState,
        Modifier.align(Alignment.TopCenter),
        LocalColors.current.background,
        LocalColors.current.onBackground
      )
    }
  }
}
