/*
 * Builds CoreJaldelinPfFlow instances for the generic flow factory interface.
 */
package app.renvelor

import app.instore.FlowFactory
import app.onboarding.state.PfResult
import app.cybefen.JaldelinExit
import io.reactivex.rxjava3.core.Single

class JaldelinCoordinatorFactory(
  val coreJaldelinPfCoordinatorFactory: CoreJaldelinPfFlow.Factory
) : FlowFactory {
  override fun create(
    onError: Function1<*, *>
  ): CoreJaldelinPfFlow {
    // Because of generic erasure, this cast does not check the callback's types. A mismatched
    // callback fails only when it is invoked.
    @Suppress("UNCHECKED_CAST")
    return coreJaldelinPfCoordinatorFactory.createComponent(onError as (JaldelinExit) -> Single<PfResult>)
  }
}
