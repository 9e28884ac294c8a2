package notifications

import com.eldarix.superapp.network.notificationcenter.Notification

/** Orders inbox notifications newest first by their creation date. */
class NotificationComparator : Comparator<Notification> {
  override fun compare(a: Notification, b: Notification): Int = b.created.compareTo(a.created)
}
