/*
 * Builds a Bridge for a page, runs it through Injector, Lifecycle2 and Finalizer, then on the main
 * thread exposes a postMessage object that forwards page strings to the bridge.
 */
package financial.atomic.muppet

import Qu.JsBridgeName
import Qu.ScriptEvaluator

import Ru.Bridge
import Ru.BridgeOptions
import Ru.Finalizer
import Ru.Injector
import Ru.Lifecycle2

import Uu.BridgeHost
import Uu.Muppet
import Uu.Page2

import android.webkit.JavascriptInterface

import androidx.annotation.Keep

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun <T> inject(
    muppet: Muppet<T>,
    page: Page2<out T>,
    factory: BridgeHost.Factory<T>
) {
    // The cast throws ClassCastException if the page is not a ScriptEvaluator, before any bridge
    // setup.
    val eval = page as ScriptEvaluator

    val bridge = Bridge(page, BridgeOptions())
    Injector.inject(muppet, bridge, factory)
    Lifecycle2.observe(bridge)
    Finalizer.finish(bridge)

    CoroutineScope(Dispatchers.Main).launch {
        // Exposes postMessage to the page's JavaScript under the bridge name
        eval.evaluate(
            JsBridgeName.BRIDGE_NAME.value,
            object {
                @JavascriptInterface
                @Keep
                fun postMessage(message: String): String? {
                    // Returns the bridge's reply, possibly null, to the JavaScript caller.
                    return bridge.handleMessage(message)
                }
            }
        )
    }
}
