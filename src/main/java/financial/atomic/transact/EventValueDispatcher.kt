/*
 * Maps a raw event value string to its TransactController.EventType and forwards the payload to
 * the controller's event bus, silently dropping values with no matching type.
 */
package financial.atomic.transact

import app.bridge.JavascriptBridge
import org.json.JSONObject

class EventValueDispatcher(
    private val bridge: JavascriptBridge,
    private val value: String,
    private val payload: JSONObject
) {

    suspend fun dispatch() {

        try {
            val type = TransactController.EventType.values().find { it.value == value }
                ?: throw IllegalArgumentException()

            // The event is sent under the enum constant's name, not the incoming value string.
            bridge.transact.dispatch(
                EventBus.Event(
                    type = type.name,
                    payload = payload
                )
            )
        } catch (e: IllegalArgumentException) {
            // Unknown event values are ignored.
        }
    }
}
