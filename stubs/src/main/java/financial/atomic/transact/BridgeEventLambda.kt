// Stand-in for the direct-deposit SDK's bridge coroutine (not served): an event that the web app
// sends through the JavaScript bridge is dispatched to the session's handlers. The last argument
// is the continuation slot of the compiled form.
package financial.atomic.transact

import app.bridge.JavascriptBridge
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

class BridgeEventLambda(
    private val bridge: JavascriptBridge,
    private val type: String,
    private val payload: JSONObject,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        EventValueDispatcher(bridge, type, payload).dispatch()
    }
}
