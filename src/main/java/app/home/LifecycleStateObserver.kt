package app.home

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Observes lifecycle events and forwards them to the handler currently held in [handler].
 */
class LifecycleStateObserver(
    private val handler: MutableState<(LifecycleOwner, Lifecycle.Event) -> Unit>
) : LifecycleEventObserver {

    override fun onStateChanged(
        owner: LifecycleOwner,
        event: Lifecycle.Event
    ) {
        // Reads handler.value on each event, so swapping the state's value redirects later events
        // without re-registering.
        handler.value(owner, event)
    }
}
