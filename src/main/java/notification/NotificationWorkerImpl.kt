package notification

import app.notifications.api.NotificationReadStatusApi
import com.eldarix.superapp.api.models.NotificationImpressionDao

/**
 * What the notification read-status worker works with: the impressions stored while the user
 * looked at the notification center, and the API that marks those notifications read.
 */
class NotificationWorkerImpl(
  val notificationDao: NotificationImpressionDao,
  val notificationReadStatusApi: NotificationReadStatusApi,
)
