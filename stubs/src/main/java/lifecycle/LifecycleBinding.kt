// Stand-in for the bank-link SDK's lifecycle binding (no registry serves the SDK): a stream
// bound to an activity ends, with a CancellationException, when the activity is destroyed.
package lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.SingleTransformer

object LifecycleBinding {
    @JvmStatic
    fun <T : Any> bindToLifecycle(owner: LifecycleOwner): SingleTransformer<T, T> = SingleTransformer { upstream ->
        upstream.takeUntil(
            Completable.create { emitter ->
                val observer = LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_DESTROY) emitter.onComplete()
                }
                owner.lifecycle.addObserver(observer)
                emitter.setCancellable {
                    AndroidSchedulers.mainThread().scheduleDirect { owner.lifecycle.removeObserver(observer) }
                }
            }
        )
    }
}
