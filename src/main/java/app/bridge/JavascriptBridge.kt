/*
 * Receives calls from page JavaScript via @JavascriptInterface and launches a BridgeEventLambda on
 * the controller's coroutine scope for each one. emit takes a type and raw JSON text and returns
 * the Job, while handleAction unpacks a Base64 string that holds both the event name and the
 * payload.
 */
package app.bridge

import android.util.Base64
import android.webkit.JavascriptInterface
import financial.atomic.transact.BridgeEventLambda
import financial.atomic.transact.TransactController
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONObject
import kotlin.text.Charsets

class JavascriptBridge(
    val transact: TransactController
){
    @JavascriptInterface
    fun emit(type: String, data: String): Job {
        val json = JSONObject(data)
        return transact.scope.launch(block = BridgeEventLambda(this, type, json, null))
    }

    // Expects Base64-encoded JSON with an "event" name and an optional "payload" object.
    @JavascriptInterface
    fun handleAction(data: String) {
        val json = JSONObject(
            String(
                Base64.decode(
                    data.toByteArray(
                        Charsets.UTF_8
                    ),
                    Base64.DEFAULT
                ),
                Charsets.UTF_8
            )
        )
        val event = json.getString("event")
        // A payload that is missing or is not an object yields null here, and an empty JSONObject
        // is passed instead.
        val payload = json.optJSONObject("payload")
        transact.scope.launch(block = BridgeEventLambda(this, event, payload ?: JSONObject(), null))
    }
}
