package app.home

import androidx.lifecycle.LifecycleOwner
import com.eldarix.superapp.implementation.ui.IAHomeV2Page
import z0.P_2
import androidx.compose.runtime.MutableState

class LifecycleObserverEffect(
    private val lifecycleOwner: MutableState,
    private val observer: MutableState
) : (P_2) -> Any {
    /**
     * Adds a new observer on every call; the returned disposable keeps both lifecycle and
     * observer.
     */
    override fun invoke(dis: P_2): Any {
        val owner = (lifecycleOwner.value as LifecycleOwner).lifecycle
        val o = LifecycleStateObserver(observer)
        owner.a(o)

        return IAHomeV2Page.ObserverDisposable(owner, o)
    }
}
