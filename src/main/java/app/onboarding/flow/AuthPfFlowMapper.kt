/*
 * Turns the result of a magic-URL auth request into a Single for onboarding. Network and server
 * errors are tracked under the "authentication" product area and become an immediate
 * NetworkErrorEffect. A success starts a login flow and continues with a user-information lookup
 * for userAri. Tracking and login-flow creation happen when apply runs, not when the returned
 * Single is subscribed.
 */
package app.onboarding.flow

import app.auth.flow.UserResponseMapper
import com.eldarix.auth.network.api.models.Scope
import com.eldarix.auth.network.api.request.AuthPfStartFlowContext
import com.eldarix.mobile.analytics.events.chrono.page.ProductArea
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import app.network.result.ApiResult
import com.eldarix.network.response.ErrorResponse
import app.onboarding.state.PfResult
import app.analytics.guarantee.MagicUrlServerErrorResponse
import app.verify.EntryPoint

class AuthPfFlowMapper(
  val flow: OnboardingFlow,
  val userAri: String,
) : Function<ApiResult<Any, ErrorResponse>, Single<*>> {
  /**
   * The when has no else, so it compiles only while these three branches cover every ApiResult
   * subtype, and a new subtype must be handled here.
   */
  override fun apply(response: ApiResult<Any, ErrorResponse>): Single<*> =
    when (response) {
      is ApiResult.NetworkError -> {
        flow.trackingGateway.trackEventWithArea(
          MagicUrlAuthNetworkError(),
          ProductArea("authentication"),
        )
        // The network error fills the first slot and the second stays null, and the server-error
        // branch mirrors this with the slots swapped.
        Single.just(
          PfResult.PfEffect.NetworkErrorEffect(
            response,
            null,
          ),
        )
      }

      is ApiResult.SuccessResponse -> {
        val loginFlow = flow.authPfCoordinatorFactory.createLoginFlow(
          flow.onPfComplete,
          AuthPfStartFlowContext(
            Scope.userPortal,
            "None",
          ),
          EntryPoint.ONBOARDING_LOGIN,
        )

        loginFlow.settingsPublicGateway
          .getUserInformation(userAri)
          .flatMap(
            UserResponseMapper(loginFlow),
          )
      }

      is ApiResult.ServerErrorResponse -> {
        flow.trackingGateway.trackEventWithArea(
          MagicUrlServerErrorResponse(),
          ProductArea("authentication"),
        )
        Single.just(
          PfResult.PfEffect.NetworkErrorEffect(
            null,
            response,
          ),
        )
      }
    }
}
