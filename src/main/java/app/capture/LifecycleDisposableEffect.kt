package app.capture

import androidx.lifecycle.Lifecycle
import z0.P_2
import androidx.compose.runtime.MutableState

/**
 * Effect responsible for adding a state observer to a given lifecycle.
 */
class LifecycleDisposableEffect(
    private val lifecycle: Lifecycle,
    private val state: MutableState<Lifecycle.State>
) : (P_2) -> LifecycleDisposableEffectResult {

    override fun invoke(scope: P_2): LifecycleDisposableEffectResult {
        val observer = LifecycleStateObserver(lifecycle, state)
        lifecycle.a(observer)
        // The same observer instance goes into the result, pairing it with this lifecycle.
        return LifecycleDisposableEffectResult(lifecycle, observer)
    }
}
