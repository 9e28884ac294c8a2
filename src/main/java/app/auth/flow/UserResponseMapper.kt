/*
 * Maps the user-fetch result. On success, the body is cast to User and saved, and the chain then
 * goes to UserSaveResultFunction. Network errors and server errors each become a
 * NetworkErrorEffect that carries the error in its matching field.
 */
package app.auth.flow

import app.network.result.ApiResult
import app.onboarding.state.PfResult
import com.eldarix.auth.implementation.login.AuthPfLoginFlow
import com.eldarix.auth.network.api.models.User
import com.eldarix.network.response.ErrorResponse
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

public class UserResponseMapper(private val loginPresenter: AuthPfLoginFlow) :
  Function<ApiResult<*, *>, Single<*>> {

  override fun apply(userResponse: ApiResult<*, *>): Single<*> {
    // On the success path, the Single emits true only after saveUser completes; an error from
    // saving propagates instead of a value.
    return when (userResponse) {
      is ApiResult.SuccessResponse<*> ->
        loginPresenter.postLoginUseCase
          .saveUser(userResponse.body as User)
          .toSingleDefault(true)
          .flatMap(UserSaveResultFunction(loginPresenter))
      is ApiResult.NetworkError ->
        Single.just(
          PfResult.PfEffect.NetworkErrorEffect(
          networkError = userResponse
      ))
      is ApiResult.ServerErrorResponse ->
        Single.just(
          PfResult.PfEffect.NetworkErrorEffect(
          serverErrorResponse = userResponse as ApiResult.ServerErrorResponse<ErrorResponse>
      ))
    }
  }
}
