/*
 * Turns the result of starting email verification into a PfResult Single for the identity PF flow.
 * A success navigates to the verify-email step with the mode given as verifier, and network or
 * server errors become NetworkErrorEffect values instead of Single errors.
 */
package melbevan

import app.network.result.ApiResult
import app.network.result.ApiResult.NetworkError
import app.network.result.ApiResult.ServerErrorResponse
import app.network.result.ApiResult.SuccessResponse
import app.onboarding.state.PfResult
import com.eldarix.monolith.flow.identitypf.IdentityPfVerifyEmailPath
import com.eldarix.auth.network.response.InitiateEmailVerificationResponse
import com.eldarix.network.response.ErrorResponse
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import navigation3.NavigationMode

class VerifyEmailMapper(val flow: IdentityPfRepository, val verifier: NavigationMode) :
  Function<ApiResult<InitiateEmailVerificationResponse, ErrorResponse>, Single<PfResult>> {

  override fun apply(emailResponse: ApiResult<InitiateEmailVerificationResponse, ErrorResponse>): Single<PfResult> =
    when (emailResponse) {
      is SuccessResponse -> {
        // The request succeeded, so navigate to the verify email step page
        val path = IdentityPfVerifyEmailPath(this.flow, emailResponse.body!!, false)
        // A success must carry a body, since the !! above throws on null.
        val result = PfResult.PfEffect.NavigateEffect(path = path, navigationMode = this.verifier)
        // Each branch wraps its effect in Single.just, so the Single emits exactly one result.
        Single.just(result)
      }
      is NetworkError -> Single.just(PfResult.PfEffect.NetworkErrorEffect(emailResponse))
      is ServerErrorResponse -> Single.just(PfResult.PfEffect.NetworkErrorEffect(serverErrorResponse = emailResponse))
    }
}
