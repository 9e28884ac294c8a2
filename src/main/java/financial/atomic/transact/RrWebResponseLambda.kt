/*
 * Forwards a bus event's JSON payload to the web side under the RR_WEB_RESPONSE type; a null
 * payload ends the handler unsent.
 */
package financial.atomic.transact

import org.json.JSONObject

class RrWebResponseLambda(private val controller: TransactController) : suspend (EventBus.Event<*>) -> Unit {
    override suspend fun invoke(message: EventBus.Event<*>) {
        val payload = message.payload as JSONObject? ?: return
        controller.sendToWeb(payload, TransactController.EventType.RR_WEB_RESPONSE.value)
    }
}
