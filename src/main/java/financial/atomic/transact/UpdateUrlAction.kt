/*
 * Passes a non-null JSON payload to the controller as an update-URL message, and drops a null
 * payload without error.
 */
package financial.atomic.transact

import org.json.JSONObject

// Action class for UPDATE_URL
internal class UpdateUrlAction(private val controller: TransactController) {
    operator fun invoke(event: EventBus.Event<*>) {
        val payload = event.payload as JSONObject?
        if (payload != null) {
            controller.postMessage(payload, TransactController.EventType.UPDATE_URL.value)
        }
    }
}
