/*
 * Dismisses an in-app notification by uuid through the user API and returns the service's Single
 * result unchanged.
 */
package app.user

import app.network.result.ApiResult
import com.eldarix.pelvofen.network.userv1.UserV1ApiService
import com.eldarix.network.response.ErrorResponse
import io.reactivex.rxjava3.core.Single

class UserApiNotificationDismisser(
  val userApiService: UserV1ApiService,
) : ErrorAwareRequester {
  override fun request(uuid: String): Single<ApiResult<Void, ErrorResponse>> =
    userApiService.dismissInappNotification(uuid)
}
