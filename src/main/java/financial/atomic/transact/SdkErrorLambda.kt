/*
 * Relays a bus event's JSON payload to the web side as SDK_ERROR; a null payload is dropped, and a
 * non-JSONObject payload makes the cast throw.
 */
package financial.atomic.transact

import org.json.JSONObject

class SdkErrorLambda(private val controller: TransactController) : suspend (EventBus.Event<*>) -> Unit {
    override suspend fun invoke(message: EventBus.Event<*>) {
        val payload = message.payload as JSONObject? ?: return
        controller.sendToWeb(payload, TransactController.EventType.SDK_ERROR.value)
    }
}
