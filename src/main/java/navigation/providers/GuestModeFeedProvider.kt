/*
 * Dagger provider that builds one of two objects from a single dependency provider, chosen by
 * featureId.
 */
package navigation.providers

import app.backstack.FlowTransitionAnimator
import com.eldarix.guestmode.network.feed.generated.GuestModeFeedApiService
import dagger.internal.Provider
import ui.resources.GuestModeRepositoryImpl

public class GuestModeFeedProvider(
  private val dependencies: Provider<*>,
  private val featureId: Int,
): Provider<Any> {
  public override fun `get`(): Any = when(featureId) {
    // featureId 0 expects a set of animators; any other id expects the guest-mode API service. A
    // mismatched dependency type fails with a ClassCastException.
    0 -> CompositeStartListener(dependencies.get() as Set<FlowTransitionAnimator>)
    else -> GuestModeRepositoryImpl(dependencies.get() as GuestModeFeedApiService)
  }
}
