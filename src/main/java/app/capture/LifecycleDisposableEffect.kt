package app.capture

import androidx.lifecycle.Lifecycle
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState

/**
 * Effect responsible for adding a state observer to a given lifecycle.
 */
class LifecycleDisposableEffect(
    private val lifecycle: Lifecycle,
    private val state: MutableState<Lifecycle.State>
) : (DisposableEffectScope) -> LifecycleDisposableEffectResult {

    override fun invoke(scope: DisposableEffectScope): LifecycleDisposableEffectResult {
        val observer = LifecycleStateObserver(lifecycle, state)
        lifecycle.addObserver(observer)
        // The same observer instance goes into the result, pairing it with this lifecycle.
        return LifecycleDisposableEffectResult(lifecycle, observer)
    }
}
