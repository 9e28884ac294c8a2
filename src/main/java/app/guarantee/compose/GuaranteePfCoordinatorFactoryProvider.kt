package app.guarantee.compose

import app.guarantee.jaldelin.GuaranteePfExit
import app.onboarding.state.PfResult
import io.reactivex.rxjava3.core.Single
import loaders.ChangeObserverFactory

/**
 * Creates a [GuaranteePfFlow] through [GuaranteePfFlow.Factory].
 */
internal class GuaranteePfCoordinatorFactoryProvider(
  private val guaranteePfCoordinatorFactory: GuaranteePfFlow.Factory,
) : ChangeObserverFactory {
  /**
   * Delegates to the factory, passing the completion callback and the reEnroll flag through.
   */
  override fun observe(
    onPfComplete: Function1<*, *>,
    reEnroll: Boolean,
  ): GuaranteePfFlow {
    // The interface takes a raw Function1; its callers hand in an exit mapper whose Single emits
    // PfEffect values, which are PfResults.
    @Suppress("UNCHECKED_CAST")
    return guaranteePfCoordinatorFactory.create(onPfComplete as (GuaranteePfExit) -> Single<PfResult>, reEnroll)
  }
}
