// Stand-in for the direct-deposit SDK's storage reader (not served): answers the web app's
// storage-get request with the value kept under its key (null when none).
package messaging

import financial.atomic.transact.TransactController
import org.json.JSONObject

object StorageGetHandler {
    suspend fun handle(controller: TransactController, payload: JSONObject) {
        val key = payload.getString("key")
        val value = controller.storage.value.getString2(key)
        controller.sendToWeb(
            JSONObject().put("key", key).put("value", value ?: JSONObject.NULL),
            TransactController.EventType.STORAGE_RESPONSE.value,
        )
    }
}
