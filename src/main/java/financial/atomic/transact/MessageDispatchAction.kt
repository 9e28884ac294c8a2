/*
 * Reads the "type" field of a JSON payload and acts on it. Storage reads go to StorageGetHandler,
 * and writes are saved as strings in the controller's storage. Show and hide view each switch on a
 * setting on the transact object.
 */
package financial.atomic.transact

import messaging.StorageGetHandler
import org.json.JSONException
import org.json.JSONObject

// Routes storage and view messages by their "type" field
internal class MessageDispatchAction(private val controller: TransactController) {
    suspend operator fun invoke(event: EventBus.Event<*>) {
        // A null payload returns early, and a non-null payload of another type makes the cast
        // throw.
        val payload = event.payload as JSONObject? ?: return
        val handler = controller.messageHandler.value
        val type = payload.getString("type")

        // Types that match no case are ignored.
        when (type) {
            TransactController.EventType.STORAGE_GET.value -> StorageGetHandler.handle(handler.controller, payload)
            TransactController.EventType.STORAGE_PUT.value -> {
                val key = payload.getString("key")
                // Object values are stored as their JSON text, e.g. {"a":1}. Any other value is
                // read as a string instead.
                val value = try {
                    payload.getJSONObject("value").toString()
                } catch (e: JSONException) {
                    payload.getString("value")
                }

                val storage = handler.controller.storage.value
                storage.putString(key, value)
            }
            TransactController.EventType.SHOW_VIEW.value -> handler.controller._transact.setCacheEnabled(true)
            TransactController.EventType.HIDE_VIEW.value -> handler.controller._transact.setJsEnabled(true)
        }
    }
}
