/*
 * Forwards a bus event's JSON payload to the web side under the UPDATE_DOM_STATE type, returning
 * early when the payload is null.
 */
package financial.atomic.transact

import org.json.JSONObject

class UpdateDomStateLambda(private val controller: TransactController) : suspend (EventBus.Event<*>) -> Unit {
    override suspend fun invoke(message: EventBus.Event<*>) {
        val payload = message.payload as JSONObject? ?: return
        controller.sendToWeb(payload, TransactController.EventType.UPDATE_DOM_STATE.value)
    }
}
