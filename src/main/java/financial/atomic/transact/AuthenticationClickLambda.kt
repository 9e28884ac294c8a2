/*
 * Acts on two named click events, then hands every event to the controller whatever its name.
 */
package financial.atomic.transact

import app.bridge.TransactStartLambda
import org.json.JSONObject
import ui.pages.BasePage
import webview.TransactWebView

class AuthenticationClickLambda(private val controller: TransactController) : suspend (EventBus.Event<*>) -> Unit {
    override suspend fun invoke(message: EventBus.Event<*>) {
        // A null payload or a missing name matches no branch but still reaches handleEvent.
        val payload = message.payload as JSONObject?
        when (payload?.optString("name")) {
            "Clicked Button To Start Authentication" -> {
                (controller._transact.webView as TransactWebView).setNavigable(false)
            }

            "Clicked Continue From Welcome Page" -> {
                // The start lambda is registered to run once a page reports the finished event.
                controller._transact.addTypedHandler(
                    BasePage.PageEvent.finished, TransactStartLambda(controller)
                )
            }
        }
        controller.handleEvent(message)
    }
}
