package app.capture

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.compose.runtime.MutableState

/**
 * An observer that updates the given state with the lifecycle's
 * current state on every lifecycle event.
 */
class LifecycleStateObserver(
    private val lifecycle: Lifecycle,
    private val state: MutableState<Lifecycle.State>
) : LifecycleEventObserver {

    /**
     * The event is ignored; the state always takes the lifecycle's current state at the time of
     * the callback.
     */
    override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
        state.value = lifecycle.currentState
    }
}
