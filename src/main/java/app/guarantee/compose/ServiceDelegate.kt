/*
 * A PfResultSource that ignores the internal result it receives. It completes the flow with the
 * error exit fixed at construction and returns the coordinator's completion Single.
 */
package app.guarantee.compose

import app.guarantee.jaldelin.GuaranteePfExit.DeclinedExit
import app.onboarding.state.PfResult
import app.onboarding.state.PfResult.InternalPfResult
import app.onboarding.state.PfResult.PfResultSource
import io.reactivex.rxjava3.core.Single

internal class ServiceDelegate(
  val coordinator: GuaranteePfFlow,
  val exit: DeclinedExit.ErrorExit,
) : PfResultSource {

  override fun process(result: InternalPfResult): Single<PfResult> {
    return coordinator.onPfComplete(exit)
  }
}
