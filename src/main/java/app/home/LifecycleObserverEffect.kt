package app.home

import androidx.lifecycle.LifecycleOwner
import com.eldarix.superapp.implementation.ui.IAHomeV2Page
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState

class LifecycleObserverEffect(
    private val lifecycleOwner: MutableState,
    private val observer: MutableState
) : (DisposableEffectScope) -> Any {
    /**
     * Adds a new observer on every call; the returned disposable keeps both lifecycle and
     * observer.
     */
    override fun invoke(dis: DisposableEffectScope): Any {
        val owner = (lifecycleOwner.value as LifecycleOwner).lifecycle
        val o = LifecycleStateObserver(observer)
        owner.addObserver(o)

        return IAHomeV2Page.ObserverDisposable(owner, o)
    }
}
