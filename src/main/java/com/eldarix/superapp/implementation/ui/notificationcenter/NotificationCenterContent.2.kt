package com.eldarix.superapp.implementation.ui.notificationcenter

import androidx.compose.foundation.layout.Box
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import collections.toStableList
import com.eldarix.superapp.api.models.NotificationInfo
import app.notificationcenter.NotificationCenterScreen
import theme.LocalColors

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

    val refreshing = presenter.isLoading.value

    val onPullRefresh = remember(page) { { presenter.loadNotifications() } }

    val pullRefreshState = rememberPullRefreshState(refreshing, onPullRefresh)

    Box(modifier = Modifier.pullRefresh(pullRefreshState)) {
      val notifications = presenter.notifications.value.toStableList()

      val unreadCount = presenter.unreadCount.value

      val isLoading = presenter.isLoading.value

      val onRefresh = remember(page) { { } }

      val onNotificationClicked = remember(page) {
        { notification: NotificationInfo ->

        }
      }

      val onMarkAsRead = remember(page) {
        { notification: NotificationInfo ->

        }
      }

      val onHelpClicked = remember(page) { { } }

      NotificationCenterScreen(
        notifications = notifications,
        unreadCount = unreadCount,
        isLoading = isLoading,
        onRefresh = onRefresh,
        onNotificationClicked = onNotificationClicked,
        onMarkAsRead = onMarkAsRead,
        onHelpClicked = onHelpClicked,
        modifier = null
      )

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
