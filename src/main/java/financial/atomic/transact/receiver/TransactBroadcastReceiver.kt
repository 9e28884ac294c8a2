package financial.atomic.transact.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import financial.atomic.transact.Config
import financial.atomic.transact.Transact
import kotlinx.serialization.json.Json
import org.json.JSONArray
import org.json.JSONObject

/**
 * The `TransactBroadcastReceiver` class serves as a broadcast receiver for handling Transact events
 * that are broadcast with the Transact event action. It extends the `BroadcastReceiver` class and
 * provides callbacks for the events defined in the `Transact.Event` enum.
 */
abstract class TransactBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent == null) return
        val extras = intent.extras ?: return

        // Get type from extras
        var eventType: Transact.Event
        try {
            eventType = Transact.Event.valueOf(extras.getString("type")!!)
        } catch (exception: IllegalArgumentException) {
            Log.e("TBR", "Invalid Event Type", exception)
            return
        }

        // Get data from extras
        val data: JSONObject
        val dataString = extras.getString("data") ?: "{}"
        data = JSONObject(dataString)

        // Check action of the Intent
        if (intent.action != Transact.ACTION_EVENT) {
            Log.e("TBR", "Invalid Intent Action: ${intent.action}")
            return
        }

        when (eventType) {
            // No additional data
            Transact.Event.LAUNCH -> {
                onLaunch()
            }

            // Additional data
            Transact.Event.CLOSE -> {
                val reason = data.optString("reason")
                onClose(data)
                onClose(reason)
            }

            Transact.Event.INTERACTION -> {
                val name = data.optString("name")
                val value = data.optJSONObject("value") ?: JSONObject()
                onInteraction(data)
                onInteraction(name, value)
            }

            Transact.Event.OPEN_URL -> {
                onOpenURL(data, context)
                onOpenURL(Uri.parse(data.optString("url")), context)
            }

            Transact.Event.DATA_REQUEST -> {
                val fields = mutableListOf<String>()
                val fieldsArray = data.optJSONArray("fields") ?: JSONArray()

                for (i in 0 until fieldsArray.length()) {
                    fields.add(fieldsArray.getString(i))
                }

                onDataRequest(data)

                onDataRequest(
                    fields,
                    data.optString("taskId"),
                    data.optString("userId"),
                    data.optString("identifier")
                )
            }

            Transact.Event.FINISH -> {
                val taskId = data.optString("taskId")
                onFinish(data)
                onFinish(taskId)
            }

            Transact.Event.TASK_STATUS_UPDATE -> {
                dispatchTaskStatusUpdate(data)
            }

            Transact.Event.AUTH_STATUS_UPDATE -> {
                dispatchAuthStatusUpdate(data)
            }
        }
    }

    /**
     * Dispatches the TaskStatusUpdate event with parsed data.
     *
     * This method deserializes the provided JSON data to a TaskStatusUpdate object
     * and triggers the onTaskStatusUpdate callback with both the raw JSON and parsed data.
     *
     * @param data a `JSONObject` containing task status update data
     */
    private fun dispatchTaskStatusUpdate(data: JSONObject) {
        val jsonParser =  Json {
            ignoreUnknownKeys = true
            coerceInputValues = true
        }
        val taskData = jsonParser.decodeFromString<Config.TaskStatusUpdate>(data.toString())

        onTaskStatusUpdate(data)
        onTaskStatusUpdate(taskData)
    }

    /**
     * Dispatches the TransactAuthStatusUpdate event with both the raw JSON and parsed data.
     */
    private fun dispatchAuthStatusUpdate(data: JSONObject) {
        val jsonParser =  Json {
            ignoreUnknownKeys = true
            coerceInputValues = true
        }
        val authStatus = jsonParser.decodeFromString<Config.TransactAuthStatusUpdate>(data.toString())

        onAuthStatusUpdate(data)
        onAuthStatusUpdate(authStatus)
    }

    open fun onLaunch() {}

    open fun onClose(reason: String) {}

    open fun onClose(data: JSONObject) {}

    open fun onInteraction(name: String, value: JSONObject) {}

    open fun onInteraction(data: JSONObject) {}

    open fun onOpenURL(url: Uri, context: Context?) {
        context?.let {
            val intent = Intent(Intent.ACTION_VIEW, url).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                putExtras(Bundle().also {
                    it.putBoolean("new_window", true)
                })
            }

            it.startActivity(intent)
        }
    }

    open fun onOpenURL(data: JSONObject, context: Context?) {}

    open fun onDataRequest(fields: List<String>, taskId: String, userId: String, identifier: String) {}

    open fun onDataRequest(data: JSONObject) {}

    open fun onFinish(taskId: String) {}

    open fun onFinish(data: JSONObject) {}

    open fun onTaskStatusUpdate(taskData: Config.TaskStatusUpdate) {}

    open fun onTaskStatusUpdate(data: JSONObject) {}

    open fun onAuthStatusUpdate(authStatus: Config.TransactAuthStatusUpdate) {}

    open fun onAuthStatusUpdate(data: JSONObject) {}
}
