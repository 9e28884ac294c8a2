package app.auth.flow

import app.network.result.ApiResult
import com.eldarix.auth.implementation.login.AuthVerifyEmailPresenter
import com.eldarix.auth.network.response.AuthPfResponse
import com.eldarix.drarovex.network.response.PfErrorResponse

class AuthPfResponseHandler(val login: AuthVerifyEmailPresenter) :
  Function1<ApiResult<*, *>, Unit> {
  override fun invoke(result: ApiResult<*, *>): Unit {
    when (result) {
      is ApiResult.SuccessResponse<*> -> {
        // Only a verify-email body tells the page the link was sent again and starts polling.
        // Other success bodies are ignored.
        if (result.body is AuthPfResponse.AuthPfVerifyEmail) {
          login.page.showEmailResent()
          login.startPolling()
        }
      }
      is ApiResult.ServerErrorResponse -> {
        // A server error without a body is dropped with no feedback to the page.
        val error = result.body as PfErrorResponse?
        if (error != null) {
          login.handlePfError(error)
        }
      }
      is ApiResult.NetworkError -> login.page.showNoInternetError(result)
    }
  }
}
