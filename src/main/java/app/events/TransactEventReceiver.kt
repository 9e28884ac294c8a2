/*
 * Turns broadcast intents carrying a Transact event into calls on handlers that a subclass
 * supplies. onReceive reads the event name from the "type" extra and a JSON payload from "data".
 * It acts only for the Transact event action: CLOSE, INTERACTION and FINISH go to the matching
 * abstract handler with the whole payload, OPEN_URL opens a viewer activity, and DATA_REQUEST
 * reads its fields. Events with other types or actions are dropped without error.
 */
package app.events

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import financial.atomic.transact.Transact
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

// Receives Transact events sent by broadcast and dispatches them by type.
abstract class TransactEventReceiver : BroadcastReceiver() {
  /**
   * A JSONException thrown by an implementation is not caught in onReceive, so it leaves the
   * receiver.
   */
  @Throws(JSONException::class)
  abstract fun onInteraction(payload: JSONObject)
  abstract fun onClose(payload: JSONObject)
  abstract fun onTaskFinished(payload: JSONObject)

  override fun onReceive(context: Context?, intent: Intent?) {
    intent ?: return
    val extras = intent.extras ?: return
    // The name must match a Transact.Event constant exactly, so an unknown name drops the event.
    val eventType =
      try {
        Transact.Event.valueOf(extras.getString("type")!!)
      } catch (_: IllegalArgumentException) {
        return
      }
    // A missing data extra is parsed as an empty object.
    val eventData = JSONObject(extras.getString("data") ?: "{}")
    when (intent.action) {
      "financial.atomic.transact.EVENT" ->
        when (eventType) {
          Transact.Event.CLOSE -> {
            val reason = eventData.optString("reason")
            this.onClose(eventData)
          }
          Transact.Event.INTERACTION -> {
            val interactionName = eventData.optString("name")
            val interactionValue = eventData.optJSONObject("value") ?: JSONObject()
            this.onInteraction(eventData)
          }
          Transact.Event.OPEN_URL -> {
            val url = Uri.parse(eventData.optString("url"))
            // With a null context no link opens. FLAG_ACTIVITY_NEW_TASK is needed because a
            // receiver's context is not an Activity.
            context?.startActivity(
              Intent(Intent.ACTION_VIEW, url).apply {
                setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                putExtras(
                  Bundle().apply {
                    putBoolean("new_window", true)
                  }
                )
              }
            )
          }
          Transact.Event.DATA_REQUEST -> {
            val fields: MutableList<String> = mutableListOf()
            // A missing or non-array fields entry yields an empty list.
            val fieldsArray = eventData.optJSONArray("fields") ?: JSONArray()
            for (i in 0 until fieldsArray.length()) {
              fields.add(fieldsArray.getString(i))
            }
            val taskId = eventData.optString("taskId")
            val userId = eventData.optString("userId")
            val identifier = eventData.optString("identifier")
          }
          Transact.Event.FINISH -> {
            val taskId = eventData.optString("taskId")
            this.onTaskFinished(eventData)
          }
          else -> {}
        }
      else -> {}
    }
  }
}
