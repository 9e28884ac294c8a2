/*
 * Reads the MutableState on every event, not at construction, so a replaced callback takes effect
 * without registering a new observer.
 */
package app.feed.shop

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.compose.runtime.MutableState

class LifecycleEventForwarder constructor(
    private val handlerState: MutableState<*>
) : LifecycleEventObserver {
    override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
        val callback = handlerState.value as Function2<LifecycleOwner, Lifecycle.Event, Unit>
        callback.invoke(owner, event)
    }
}
