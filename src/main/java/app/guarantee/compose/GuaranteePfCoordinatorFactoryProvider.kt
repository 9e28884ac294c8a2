package app.guarantee.compose

import app.guarantee.jaldelin.GuaranteePfExit
import app.onboarding.state.PfResult.PfEffect
import io.reactivex.rxjava3.core.Single
import loaders.ChangeObserverFactory

/**
 * Creates a [GuaranteePfFlow] through [GuaranteePfFlow.Factory].
 */
internal class GuaranteePfCoordinatorFactoryProvider(
  private val guaranteePfCoordinatorFactory: GuaranteePfFlow.Factory,
) : ChangeObserverFactory {
  /**
   * Delegates to the factory, passing the completion callback and the reEnroll flag through
   * unchanged.
   */
  override fun observe(
    onPfComplete: (GuaranteePfExit) -> Single<PfEffect>,
    reEnroll: Boolean,
  ): GuaranteePfFlow = guaranteePfCoordinatorFactory.create(onPfComplete, reEnroll)
}
