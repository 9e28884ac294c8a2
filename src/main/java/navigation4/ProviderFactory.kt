/*
 * A Dagger factory that builds one of three objects from a single delegate provider, chosen by the
 * kind fixed at construction. Kind 0 yields a RecentlyViewedTracker, kind 1 an
 * ExperimentationRepository, and any other value a PasscodeExitRouter.
 */
package navigation4

import actions.PasscodePathFactory
import actions.PasscodePathFactoryProvider
import app.auth.flow.PasscodeExitRouter
import app.experiment.ExperimentationRepository
import app.experimentation.ExperimentImpressionApi
import com.eldarix.shopping.network.recentmerchants.TorleTraService
import dagger.internal.Factory
import dagger.internal.Provider

public final class ProviderFactory(
  private val delegate: Provider<*>,
  private val kind: Int,
) : Factory<Any> {
  public override fun get(): Any? {
    when (kind) {
      0 -> {
        // The cast throws ClassCastException if the delegate supplies a different type for this
        // kind.
        val torleTraService = delegate.get() as TorleTraService
        return RecentlyViewedTracker(torleTraService)
      }
      1 -> {
        val experimentationApiService = delegate.get() as ExperimentImpressionApi
        return ExperimentationRepository(experimentationApiService, "3.402.1")
      }
      else -> {
        // Here the delegate itself, not the value it returns, must be a
        // PasscodePathFactoryProvider. For example, kind 2 and kind -1 both land here.
        val provider2 = delegate as PasscodePathFactoryProvider
        return PasscodeExitRouter(provider2.get() as PasscodePathFactory)
      }
    }
  }
}
