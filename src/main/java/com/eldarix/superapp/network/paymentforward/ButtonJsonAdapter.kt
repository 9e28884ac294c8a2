/*
 * Converts Button to and from JSON using four keys and delegates each value to an adapter fetched
 * once from Moshi. Decoding gathers keys in any order, skips unknown ones and then requires
 * tracking and action. Encoding writes all four keys in a fixed order.
 */
package com.eldarix.superapp.network.paymentforward

import com.eldarix.actions.network.models.AppNavigationActionV1
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ButtonJsonAdapter(moshi: Moshi) : JsonAdapter<Button>() {

    /**
     * Positions match the when branches in fromJson: message 0, style 1, tracking 2, action 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("message", "style", "tracking", "action")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "message")
    private val nullableStyleAdapter: JsonAdapter<Button.Style?> = moshi.adapter<Button.Style?>(Button.Style::class.java, emptySet(), "style")
    private val trackingAdapter: JsonAdapter<Tracking> = moshi.adapter<Tracking>(Tracking::class.java, emptySet(), "tracking")
    private val appNavigationActionV1Adapter: JsonAdapter<AppNavigationActionV1> = moshi.adapter<AppNavigationActionV1>(AppNavigationActionV1::class.java, emptySet(), "action")
    /**
     * message and style stay null when they are absent or null in the JSON. tracking and action
     * may be absent until the loop ends, but must never be null when present.
     */
    override fun fromJson(reader: JsonReader): Button {
        var message: String? = null
        var style: Button.Style? = null
        var tracking: Tracking? = null
        var action: AppNavigationActionV1? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> message = nullableStringAdapter.fromJson(reader)
                1 -> style = nullableStyleAdapter.fromJson(reader)
                // A null here fails with unexpectedNull; absence is reported later by
                // missingProperty.
                2 -> tracking = trackingAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("tracking", "tracking", reader)
                3 -> action = appNavigationActionV1Adapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("action", "action", reader)
                -1 -> {
                    // Skipping both the name and the value keeps the reader aligned with the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"message":"Pay","tracking":{…}} reaches here with action null and throws
        // missingProperty for action.
        return Button(message = message,  style = style,  tracking = tracking ?: throw Util.missingProperty("tracking", "tracking", reader),  action = action ?: throw Util.missingProperty("action", "action", reader), )
    }

    /**
     * A null message or style is passed to its nullable adapter rather than left out by this code.
     */
    override fun toJson(writer: JsonWriter, value_: Button?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("style")
        nullableStyleAdapter.toJson(writer, value_.style)
        writer.name("tracking")
        trackingAdapter.toJson(writer, value_.tracking)
        writer.name("action")
        appNavigationActionV1Adapter.toJson(writer, value_.action)
        writer.endObject()
    }

    override fun toString(): String = buildString(28) { append("GeneratedJsonAdapter(").append("Button").append(')') }
}
