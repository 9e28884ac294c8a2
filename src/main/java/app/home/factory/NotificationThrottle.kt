/*
 * Holds the notification builder, a clock and a one-day cache duration in milliseconds.
 */
package app.home.factory

import datetime.Clock
import datetime.daysToMillis

class NotificationThrottle(
  val repository: PosAbandonNotificationBuilder,
  val clock: Clock
) {
  val cacheDuration = daysToMillis(1)
}
