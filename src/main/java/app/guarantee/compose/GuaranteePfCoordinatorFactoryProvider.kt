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
   * Delegates to the factory, passing the completion callback and the replace flag through.
   */
  override fun observe(
    onPfComplete: (GuaranteePfExit) -> Single<out PfResult>,
    isPaginated: Boolean,
  ): GuaranteePfFlow = guaranteePfCoordinatorFactory.create({ exit -> onPfComplete(exit).map<PfResult> { it } }, isPaginated)
}
