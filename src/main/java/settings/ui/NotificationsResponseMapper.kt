/*
 * Turns a notifications API result into a state. A success yields its body, while server and
 * network errors both become NotificationCenterError and lose their details.
 */
package settings.ui

import io.reactivex.rxjava3.functions.Function
import app.network.result.ApiResult
import app.notifications.api.NotificationCenterState

object NotificationsResponseMapper : Function<ApiResult<NotificationCenterState, *>,
    NotificationCenterState> {
  override fun apply(
    response: ApiResult<NotificationCenterState, *>
  ): NotificationCenterState {
    // A success with a null body throws, which fails the Rx stream instead of producing a state.
    return when (response) {
      is ApiResult.SuccessResponse -> response.body ?: throw RuntimeException("Non-null " +
          "Notifications Response Body Expected")
      is ApiResult.ServerErrorResponse
      , is ApiResult.NetworkError   -> NotificationCenterState.NotificationCenterError
    }
  }
}
