/*
 * Acts as the body of a disposable effect: it registers a LifecycleStateObserver on the current
 * owner's lifecycle and returns a LifecycleObserverDisposable built from that same lifecycle and
 * observer.
 */
package app.home

import androidx.lifecycle.LifecycleOwner
import com.eldarix.superapp.implementation.ui.LifecycleObserverDisposable
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState

class LifecycleObserverEffect(
    private val lifecycleOwner: MutableState<*>,
    private val observer: MutableState<(LifecycleOwner, androidx.lifecycle.Lifecycle.Event) -> Unit>
) : (DisposableEffectScope) -> Any {
    override fun invoke(dis: DisposableEffectScope): Any {
        val owner = (lifecycleOwner.value as LifecycleOwner).lifecycle
        // Receives the state holder itself, not its current lambda.
        val o = LifecycleStateObserver(observer)
        owner.addObserver(o)

        return LifecycleObserverDisposable(owner, o)
    }
}
