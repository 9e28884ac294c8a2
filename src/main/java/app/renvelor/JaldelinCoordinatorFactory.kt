package app.renvelor

import app.instore.FlowFactory
import app.onboarding.state.PfResult
import app.cybefen.JaldelinExit
import io.reactivex.rxjava3.core.Single

class JaldelinCoordinatorFactory(
  val coreJaldelinPfCoordinatorFactory: CoreJaldelinPfFlow.Factory
) : FlowFactory {
  override fun createCoordinator(
    onPfComplete: (JaldelinExit) -> Single<PfResult>
  ): CoreJaldelinPfFlow {
    return coreJaldelinPfCoordinatorFactory.createCoordinator(onPfComplete)
  }
}
