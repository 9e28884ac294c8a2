package app.guarantee.compose

import app.guarantee.jaldelin.GuaranteePfExit.DeclinedExit
import app.onboarding.state.PfResult.PfEffect
import app.performance.PerformanceTracker
import app.verify.PfResponseCountResult
import com.eldarix.guarantee.network.request.GuaranteePfEmptyRequestBody
import com.eldarix.guarantee.network.response.GuaranteePfResponse
import io.reactivex.rxjava3.core.Single

internal class IdentifyUserExitMapper(
  val coordinator: GuaranteePfFlow,
  val identifyUserResponse: GuaranteePfResponse.GuaranteePfIdentifyUserResponse,
) : (PfResponseCountResult) -> Single<PfEffect> {
  override fun invoke(exit: PfResponseCountResult): Single<PfEffect> {
    // Only Success continues to underwriting. Any other result reports Canceled before the flow
    // completes with IdentityExit.
    return when (exit) {
      is PfResponseCountResult.Success -> {
        // The start URL comes from the identify-user response captured when this mapper was built.
        coordinator.gateway.startUnderwriting(
          identifyUserResponse.actions.startUnderwriting.pfUrl,
          GuaranteePfEmptyRequestBody(),
        ).flatMap(PfResponseFlatMapper(coordinator))
      }
      else -> {
        coordinator.reportEvent(PerformanceTracker.PfStatus.Canceled)
        coordinator.onPfComplete(DeclinedExit.IdentityExit)
      }
    }
  }
}
