/*
 * Disposable-effect body that adds a lifecycle observer to the current owner's lifecycle and
 * returns a LifecycleDisposable built from that lifecycle, observer and page.
 */
package app.feed.shop

import androidx.lifecycle.LifecycleOwner
import com.eldarix.feed.shop.ShopDynamicSectionsPage
import com.eldarix.feed.shop.ShopDynamicSectionsPage.LifecycleDisposable
import compose.Disposable2
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState

class LifecycleObserverEffect(
    private val ownerState: MutableState
,     private val callbackState: MutableState
,     private val page: ShopDynamicSectionsPage
) : Function1<DisposableEffectScope, Disposable2> {
    override fun invoke(scope: DisposableEffectScope): Disposable2 {
        val owner = ownerState.value as LifecycleOwner
        val lifecycle = owner.lifecycle
        // The forwarder reads callbackState per event, so later callback updates still reach this
        // observer.
        val observer = LifecycleEventForwarder(callbackState)
        lifecycle.addObserver(observer)
        // The disposable gets the same lifecycle and observer instance that were just registered.
        return LifecycleDisposable(lifecycle, observer, page)

    }
}
