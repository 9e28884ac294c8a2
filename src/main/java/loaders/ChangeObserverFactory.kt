package loaders

import app.guarantee.compose.GuaranteePfFlow
import app.guarantee.jaldelin.GuaranteePfExit
import app.onboarding.state.PfResult
import io.reactivex.rxjava3.core.Single

/**
 * Builds a guarantee flow that hands its exit to [onPfComplete]; [isPaginated] is the flow's
 * replaceAllowed flag.
 */
fun interface ChangeObserverFactory {
  fun observe(
    onPfComplete: (GuaranteePfExit) -> Single<out PfResult>,
    isPaginated: Boolean,
  ): GuaranteePfFlow
}
