/*
 * Continues the flow once the identify-user step returns a count result. On Success, it starts
 * underwriting at the URL taken from the identify-user response and passes the API result to the
 * coordinator's flow handling. Any other result reports a Canceled status, then completes the flow
 * with an identity decline exit.
 */
package app.guarantee.compose

import app.guarantee.jaldelin.GuaranteePfExit.DeclinedExit
import app.onboarding.state.PfResult
import app.performance.PerformanceTracker
import app.verify.PfResponseCountResult
import com.eldarix.guarantee.network.request.GuaranteePfEmptyRequestBody
import com.eldarix.guarantee.network.response.GuaranteePfResponse
import io.reactivex.rxjava3.core.Single

internal class IdentifyUserExitMapper(
  val coordinator: GuaranteePfFlow,
  val identifyUserResponse: GuaranteePfResponse.GuaranteePfIdentifyUserResponse,
) : (PfResponseCountResult) -> Single<PfResult> {
  override fun invoke(exit: PfResponseCountResult): Single<PfResult> {
    return when (exit) {
      is PfResponseCountResult.Success -> {
        // An empty request body is sent, and PfResponseFlatMapper routes the result through
        // handleFlowResult.
        coordinator.guaranteeGateway.startUnderwriting(
          identifyUserResponse.actions.startUnderwriting.pfUrl,
          GuaranteePfEmptyRequestBody(),
        ).flatMap(PfResponseFlatMapper(coordinator))
      }
      else -> {
        coordinator.reportEvent(PerformanceTracker.TrackingStatus.Canceled)
        coordinator.onPfComplete(DeclinedExit.IdentityExit)
      }
    }
  }
}
