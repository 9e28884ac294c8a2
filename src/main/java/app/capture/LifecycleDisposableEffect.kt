/*
 * Effect body that creates a LifecycleStateObserver bound to the given state, registers it on the
 * lifecycle, and returns a LifecycleObserverDisposable holding that same lifecycle and observer.
 */
package app.capture

import androidx.lifecycle.Lifecycle
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import com.eldarix.superapp.implementation.ui.LifecycleObserverDisposable

/**
 * Effect responsible for adding a state observer to a given lifecycle.
 */
class LifecycleDisposableEffect(
    private val lifecycle: Lifecycle,
    private val state: MutableState<Lifecycle.State>
) : (DisposableEffectScope) -> LifecycleObserverDisposable {

    override fun invoke(scope: DisposableEffectScope): LifecycleObserverDisposable {
        val observer = LifecycleStateObserver(lifecycle, state)
        // addObserver brings a new observer up to the lifecycle's current state at once, so state
        // is set right away, not only on the next change.
        lifecycle.addObserver(observer)
        return LifecycleObserverDisposable(lifecycle, observer)
    }
}
