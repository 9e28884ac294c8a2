/*
 * Reads and writes ShopActionItem as a JSON object with the keys label, action, tracking_data and
 * tracker_v3. Each value goes to an adapter that is taken once from the Moshi instance when the
 * adapter is built. fromJson gathers the fields in any order into local nullables and skips
 * unknown keys. It builds the item only after the object closes, and fails if a required field was
 * null or missing. toJson writes all four keys in a fixed order.
 */
package com.eldarix.feed.api.network.response.merchantdetails

import com.eldarix.network.models.TrackerV3
import com.eldarix.shopping.network.api.anywhere.Action
import com.eldarix.shopping.network.api.merchantdetails.TrackingData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ShopActionItemJsonAdapter(moshi: Moshi) : JsonAdapter<ShopActionItem>() {
    /**
     * Option indices 0 to 3 match the when branches in fromJson, so the key order here must stay
     * in step with them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("label", "action", "tracking_data",
        "tracker_v3")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "label")

    private val actionAdapter: JsonAdapter<Action> = moshi.adapter(Action::class.java, emptySet(),
        "action")

    private val trackingDataAdapter: JsonAdapter<TrackingData> =
        moshi.adapter(TrackingData::class.java, emptySet(), "trackingData")

    /**
     * Declared nullable, so a JSON null for tracker_v3 leaves trackerV3 null instead of throwing.
     */
    private val nullableTrackerV3Adapter: JsonAdapter<TrackerV3?> =
        moshi.adapter(TrackerV3::class.java, emptySet(), "trackerV3")

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("ShopActionItem").append(')')
    }

    override fun fromJson(reader: JsonReader): ShopActionItem {
        var label: String? = null
        var action: Action? = null
        var trackingData: TrackingData? = null
        var trackerV3: TrackerV3? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required key fails here via unexpectedNull. This is
                // a different error from the missingProperty raised when the key never appears.
                0 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label",
                        "label", reader)
                1 -> action = actionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action",
                        "action", reader)
                2 -> trackingData = trackingDataAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("trackingData", "tracking_data", reader)
                3 -> trackerV3 = nullableTrackerV3Adapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked only after the whole object is consumed, so {"label":"x"}
        // reads fully and then fails on action.
        return ShopActionItem(
            label = label ?: throw Util.missingProperty("label", "label", reader),
            action = action ?: throw Util.missingProperty("action", "action", reader),
            trackingData = trackingData ?: throw Util.missingProperty("trackingData", "tracking_data", reader),
            trackerV3 = trackerV3
        )
    }

    override fun toJson(writer: JsonWriter, value_: ShopActionItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        stringAdapter.toJson(writer, value_.label)
        writer.name("action")
        actionAdapter.toJson(writer, value_.action)
        writer.name("tracking_data")
        trackingDataAdapter.toJson(writer, value_.trackingData)
        // The key is written even when trackerV3 is null, and the writer's serializeNulls setting
        // decides whether the null pair is emitted.
        writer.name("tracker_v3")
        nullableTrackerV3Adapter.toJson(writer, value_.trackerV3)
        writer.endObject()
    }
}
