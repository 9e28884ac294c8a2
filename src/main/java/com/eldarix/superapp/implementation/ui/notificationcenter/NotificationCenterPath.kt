package com.eldarix.superapp.implementation.ui.notificationcenter

import com.eldarix.mobile.analytics.events.chrono.UserViewsPage
import com.eldarix.superapp.api.models.NotificationInfo
import paths.FlowPath
import resources.R
import tracking2.PageDefinitions

/**
 * Path used to open the notification center page
 *
 * @param unreadNotificationCount number of unread notifications
 * @param dataLoading true when the notifications still need to be loaded
 */
data class NotificationCenterPath(
  val unreadNotificationCount: Int,
  val notificationList: List<NotificationInfo>,
  val dataLoading: Boolean,
) : FlowPath(
  R.layout.notification_center_page,
  FlowPath.EnterAnimation.TRANSITION,
) {
  var isFirstLoad: Boolean = true

  override val pageView: UserViewsPage
    get() = UserViewsPage(PageDefinitions.notificationCenterPage)

  override fun hashCode(): Int =
    (notificationList.hashCode() * 31 + unreadNotificationCount.hashCode()) * 31 + dataLoading.hashCode()

  override fun toString(): String =
    "NotificationCenterPath(notificationList=$notificationList, " +
      "unreadNotificationCount=$unreadNotificationCount, dataLoading=$dataLoading)"
}
