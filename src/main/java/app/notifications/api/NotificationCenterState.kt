/*
 * Lists the notification center's possible states: loaded notifications with a badge count, no
 * notifications, an error, or ineligible.
 */
package app.notifications.api

import com.eldarix.superapp.network.notificationcenter.Notification

sealed class NotificationCenterState {
  data class LoadedNotifications(val notifications: ArrayList<Notification>, val badgeNumber: Int) :
      NotificationCenterState()

  data object NoNotifications : NotificationCenterState()

  data object NotificationCenterError : NotificationCenterState()

  data object NotificationCenterIneligible : NotificationCenterState()
}
