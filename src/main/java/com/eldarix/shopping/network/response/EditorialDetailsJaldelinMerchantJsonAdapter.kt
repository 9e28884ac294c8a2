/*
 * Decodes and encodes EditorialDetailsJaldelinMerchant as a JSON object. fromJson reads keys in
 * any order into local nullable slots, using the selectName index to pick each adapter, then
 * checks the required fields while constructing the class. Nested Action and TrackingData values
 * are delegated to adapters obtained from the Moshi instance. toJson writes every key in a fixed
 * order.
 */
package com.eldarix.shopping.network.response

import com.eldarix.network.models.TrackerV3
import com.eldarix.shopping.network.api.anywhere.Action
import com.eldarix.shopping.network.api.merchantdetails.TrackingData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class EditorialDetailsJaldelinMerchantJsonAdapter(moshi: Moshi) : JsonAdapter<EditorialDetailsJaldelinMerchant>() {
    /**
     * Positions 0 to 6 match the when branches in fromJson; for example "tracker_v3" is index 5.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("icon_url", "image_url", "title", "action",
            "tracking_data", "tracker_v3", "credit_clarity_id")

    /**
     * Shared by icon_url, image_url and title; a null result means the JSON held an explicit null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "iconUrl")

    private val actionAdapter: JsonAdapter<Action> = moshi.adapter(Action::class.java,
            emptySet(), "action")

    private val trackingDataAdapter: JsonAdapter<TrackingData> = moshi.adapter(TrackingData::class.java,
            emptySet(), "trackingData")

    /**
     * The nullable adapters let tracker_v3 and credit_clarity_id accept a JSON null without
     * throwing.
     */
    private val nullableTrackerV3Adapter: JsonAdapter<TrackerV3?> = moshi.adapter(TrackerV3::class.java,
            emptySet(), "trackerV3")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "creditClarityID")

    override fun toString(): String = buildString(53) { append("GeneratedJsonAdapter(EditorialDetailsJaldelinMerchant)") }

    override fun fromJson(reader: JsonReader): EditorialDetailsJaldelinMerchant {
        reader.beginObject()

        // Every slot starts null so that a missing key can be detected after the loop.
        var iconUrl: String? = null
        var imageUrl: String? = null
        var title: String? = null
        var action: Action? = null
        var trackingData: TrackingData? = null
        var trackerV3: TrackerV3? = null
        var creditClarityID: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is skipped along with its value, so the next selectName sees
                    // the following key.
                    reader.skipName()
                    reader.skipValue()
                }
                // A required value that is present but null fails immediately; a missing one is
                // handled after endObject.
                0 -> iconUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iconUrl", "icon_url",
                    reader)
                1 -> imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl", "image_url",
                    reader)
                2 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
                    reader)
                3 -> action = actionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action", "action",
                    reader)
                4 -> trackingData = trackingDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("trackingData",
                        "tracking_data", reader)
                // There is no null check, so an absent key and a null value both leave trackerV3
                // null. If a key repeats, the last value wins because each branch overwrites its
                // slot.
                5 -> trackerV3 = nullableTrackerV3Adapter.fromJson(reader)
                6 -> creditClarityID = nullableStringAdapter.fromJson(reader)
            }
        }
        // This consumes the closing brace before the object is constructed.
        reader.endObject()
        // For example, {"icon_url":"a"} alone throws missingProperty for imageUrl, the first unset
        // required field checked.
        return EditorialDetailsJaldelinMerchant(
                iconUrl = iconUrl ?: throw Util.missingProperty("iconUrl", "icon_url", reader),
                imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "image_url", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader),
                action = action ?: throw Util.missingProperty("action", "action", reader),
                trackingData = trackingData ?: throw Util.missingProperty("trackingData", "tracking_data", reader),
                trackerV3 = trackerV3,
                creditClarityID = creditClarityID
        )
    }

    override fun toJson(writer: JsonWriter, value_: EditorialDetailsJaldelinMerchant?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("icon_url")
        stringAdapter.toJson(writer, value_.iconUrl)
        writer.name("image_url")
        stringAdapter.toJson(writer, value_.imageUrl)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("action")
        actionAdapter.toJson(writer, value_.action)
        writer.name("tracking_data")
        trackingDataAdapter.toJson(writer, value_.trackingData)
        writer.name("tracker_v3")
        // The name is written even when the value is null; whether the pair is emitted depends on
        // the writer's serializeNulls setting.
        nullableTrackerV3Adapter.toJson(writer, value_.trackerV3)
        writer.name("credit_clarity_id")
        nullableStringAdapter.toJson(writer, value_.creditClarityID)
        writer.endObject()
    }
}
