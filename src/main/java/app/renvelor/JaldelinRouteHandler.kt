package app.renvelor

import app.onboarding.state.PfResult
import app.onboarding.state.PfResult.InternalPfResult
import app.onboarding.state.PfResult.PfResultSource
import app.cybefen.JaldelinExit
import io.reactivex.rxjava3.core.Single

/**
 * Completes the jaldelin flow with the given server error exit, whatever the result.
 */
class JaldelinRouteHandler(
  val coordinator: CoreJaldelinPfFlow,
  val request: JaldelinExit.ErrorExit.ServerErrorExit,
) : PfResultSource {

  override fun process(result: InternalPfResult): Single<PfResult> {
    return coordinator.onPfComplete(request)
  }
}
