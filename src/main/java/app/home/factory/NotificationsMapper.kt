/*
 * Maps a notification center API result to its state: a success yields its body, while server and
 * network errors both yield NotificationCenterError.
 */
package app.home.factory

import app.network.result.ApiResult
import app.notifications.api.NotificationCenterState
import io.reactivex.rxjava3.functions.Function

object NotificationsMapper : Function<ApiResult<*, *>, NotificationCenterState> {
  /**
   * A success with a null body throws instead of being treated as an error.
   */
  override fun apply(response: ApiResult<*, *>) = when (response) {
    is ApiResult.SuccessResponse -> response.body as NotificationCenterState?
      ?: throw RuntimeException("Non-null Notifications Response Body Expected")
    is ApiResult.ServerErrorResponse, is ApiResult.NetworkError -> NotificationCenterState.NotificationCenterError
  }
}
