package app.renvelor

import app.onboarding.state.PfResult
import app.onboarding.state.PfResult.InternalPfResult
import app.onboarding.state.PfResult.PfResultSource
import app.performance.PerformanceTracker
import app.cybefen.JaldelinExit
import app.verify.PfFlowResult
import com.eldarix.auth.network.api.response.PfUrl
import io.reactivex.rxjava3.core.Single

/**
 * Posts to the PF URL on success; otherwise reports a cancel and completes with an auth fail exit.
 */
class PfUrlExitHandler(
  val coordinator: CoreJaldelinPfFlow,
  val pfUrl: PfUrl
) : PfResultSource {
  override fun process(exit: InternalPfResult): Single<PfResult> {
    return if (exit is PfFlowResult.Success) {
      coordinator.postEmptyRequest(pfUrl.pfUrl)
    } else {
      coordinator.emitEvent(PerformanceTracker.TrackingStatus.Canceled)
      coordinator.onPfComplete(JaldelinExit.ErrorExit.AuthFailExit)
    }
  }
}
