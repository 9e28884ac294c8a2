/*
 * Ties an activity-result callback to a lifecycle, keyed by key. On ON_START it puts the contract
 * and callback into the registry and delivers any result held for the key. On ON_STOP it removes
 * the key's entry again, and on ON_DESTROY it calls registry.f with the key.
 */
package app.result

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

internal class ResultObserver<I : Any?, O : Any?>(
    val registry: ActivityResultRegistry,
    val key:String,
    val callback:ActivityResultCallback<O>,
    val contract :ActivityResultContract<I,O>
) : LifecycleEventObserver {
    @Suppress("UNCHECKED_CAST")
    override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
        if (Lifecycle.Event.ON_START == event) {
            registry.e_4.put(key, ActivityResultRegistry.a_2(contract, callback))
            // The pending value is removed before the callback runs, so a later ON_START does not
            // deliver it a second time.
            if (registry.f.containsKey(key)) {
                val value = registry.f.get(key);
                registry.f.remove(key);
                callback.onActivityResult(value as O);
            }
            val bundle = registry.g;
            val result = l2.c_2.a(bundle, key) as ActivityResult?;
            // A stored ActivityResult is turned into the contract's output by parseResult. It is
            // removed from the bundle first, so it is delivered only once.
            if (result != null) {
                bundle.remove(key);
                callback.onActivityResult(contract.parseResult(result.d, result.e));
            }
        } else {
            if (Lifecycle.Event.ON_STOP == event) {
                registry.e_4.remove(key);
            } else {
                if (Lifecycle.Event.ON_DESTROY == event) {
                    registry.f(key);
                }
            }
        }
    }

}
