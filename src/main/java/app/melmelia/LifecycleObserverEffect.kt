/*
 * Builds a lifecycle observer, passes it to the owner's lifecycle and returns a PayNowEnabledState
 * holding the owner and that observer. The observer logs every event it gets, calls onStart on
 * ON_START and onStop on ON_STOP, and ignores the others.
 */
package app.melmelia

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import java.util.logging.Level
import kotlin.jvm.functions.Function1
import androidx.compose.runtime.DisposableEffectScope

class LifecycleObserverEffect(
    private val lifecycleOwner: LifecycleOwner,
    private val onStart: () -> Unit,
    private val onStop: () -> Unit
) : Function1<DisposableEffectScope, PayNowEnabledState> {
    override fun invoke(`$this$DisposableEffect`: DisposableEffectScope): PayNowEnabledState {
        val observer = object : LifecycleEventObserver {
            override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
                TelleTixScreen.logger.log(Level.INFO, "Lifecycle: $event")
                when (event) {
                    Lifecycle.Event.ON_START -> onStart()
                    Lifecycle.Event.ON_STOP -> onStop()
                    else -> Unit
                }
            }
        }
        lifecycleOwner.lifecycle.a(observer)
        // This is the value DisposableEffect receives as the effect's result. It holds the same
        // observer instance that was just passed to the lifecycle.
        return PayNowEnabledState(lifecycleOwner, observer)
    }
}
