/*
 * Converts an ExternalSearchAction to and from a JSON object with the keys label, body_text,
 * action and tracking_data. Reading makes one pass over the object, hands each known key to a
 * delegate adapter chosen by the key's index in the options table, and skips unknown keys. Writing
 * emits the four keys in that same order. All four properties are required: a JSON null fails as
 * soon as it is read, and an absent key fails after the object closes.
 */
package com.eldarix.shopping.network.response.search

import com.eldarix.shopping.network.api.anywhere.Action
import com.eldarix.shopping.network.api.merchantdetails.TrackingData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class UniversalSearchModuleV2_ExternalSearchActionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UniversalSearchModuleV2.ExternalSearchAction>() {
    /**
     * The order of this list fixes the indices 0 to 3 that selectName returns in fromJson, so
     * reordering it without changing the when branches would route values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("label", "body_text",
            "action", "tracking_data")
    /**
     * This single String adapter reads and writes both label and body_text.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "label")
    private val actionAdapter: JsonAdapter<Action> = moshi.adapter(Action::class.java, emptySet(), "action")
    private val trackingDataAdapter: JsonAdapter<TrackingData> = moshi.adapter(TrackingData::class.java, emptySet(), "trackingData")
    override fun toString(): String = buildString(66) {
        append("GeneratedJsonAdapter(").append("UniversalSearchModuleV2.ExternalSearchAction").append(')')
    }
    /**
     * Each local starts null, so after the loop a null means the key never appeared; a duplicate
     * key just overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): UniversalSearchModuleV2.ExternalSearchAction {
        var label: String? = null
        var bodyText: String? = null
        var action: Action? = null
        var trackingData: TrackingData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present but null fails here with unexpectedNull, which names both
                // the Kotlin property and the JSON key.
                0 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label",
                        "label", reader)
                1 -> bodyText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bodyText",
                        "body_text", reader)
                2 -> action = actionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action",
                        "action", reader)
                3 -> trackingData = trackingDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("trackingData", "tracking_data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key never seen is still null here and throws missingProperty, so
        // {"label":"a","body_text":"b","action":{}} fails on tracking_data.
        return UniversalSearchModuleV2.ExternalSearchAction(
            label = label ?: throw Util.missingProperty("label", "label", reader),
            bodyText = bodyText ?: throw Util.missingProperty("bodyText", "body_text", reader),
            action = action ?: throw Util.missingProperty("action", "action", reader),
            trackingData = trackingData ?: throw Util.missingProperty("trackingData", "tracking_data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: UniversalSearchModuleV2.ExternalSearchAction?) {
        // A null top-level value is rejected; callers must wrap this adapter with nullSafe() to
        // write nulls.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        stringAdapter.toJson(writer, value.label)
        writer.name("body_text")
        stringAdapter.toJson(writer, value.bodyText)
        writer.name("action")
        actionAdapter.toJson(writer, value.action)
        writer.name("tracking_data")
        trackingDataAdapter.toJson(writer, value.trackingData)
        writer.endObject()
    }
}
