/*
 * Maps a notification center state to a badge count: the badge number for loaded notifications, 0
 * for any other state.
 */
package settings.ui

import io.reactivex.rxjava3.functions.Function
import app.notifications.api.NotificationCenterState

object NotificationCountMapper : Function<NotificationCenterState, Int> {
  override fun apply(notificationState: NotificationCenterState): Int {
    return if (notificationState is NotificationCenterState.LoadedNotifications)
      notificationState.badgeNumber
    else
      0
  }
}
