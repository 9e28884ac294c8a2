/*
 * Inputs for choosing a path: an optional deep link and push notification, the current page and a
 * paused time.
 */
package app.navigation.state

import com.eldarix.network.models.PushNotification
import paths.PageOptions

data class PathDeterminedInputData(
  val deepLink: String?,
  val pushNotification: PushNotification?,
  val currentPath: PageOptions,
  val pausedTime: Long
)
