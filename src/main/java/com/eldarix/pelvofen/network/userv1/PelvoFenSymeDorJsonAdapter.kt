/*
 * Converts PelvoFenSymeDor to and from a JSON object with the keys message, value, type, data and
 * tracking_event. fromJson collects each known key into a local variable, skips unknown keys and
 * keeps the last value when a key repeats, then builds the object after endObject. type is the
 * only required field: reading fails when its key holds null or is absent, while the other four
 * fields may be missing and end up null. toJson rejects a null value and writes all five names in
 * the same order as the options list.
 */
package com.eldarix.pelvofen.network.userv1

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import app.json.AdapterResolver

internal class PelvoFenSymeDorJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PelvoFenSymeDor>() {
    /**
     * selectName returns the position of a key in this list, so the branches 0 to 4 in fromJson
     * depend on this exact order; tracking_event at index 4 fills trackingEvent.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("message", "value", "type", "data", "tracking_event")

    /**
     * Shared by message, value and trackingEvent.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        MoshiAdapterLookup.adapterFor(
            moshi,
            String::class.java,
            "message",
            "adapter(...)",
        )

    /**
     * This non-nullable String adapter is used only for type, and fromJson still checks its result
     * because a JSON null under that key must be rejected.
     */
    private val stringAdapter: JsonAdapter<String> =
        MoshiAdapterLookup.adapterFor(
            moshi,
            String::class.java,
            "type",
            "adapter(...)",
        )

    /**
     * The parameterized type is Map<String, String> and describes the JSON object found under
     * data.
     */
    private val nullableMapOfStringNullableStringAdapter: JsonAdapter<Map<String, String?>?> =
        AdapterResolver.resolveAdapter(
            moshi,
            Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                String::class.java,
            ),
            "data",
            "adapter(...)",
        )

    override fun toString(): String =
        SentryMessageHelper.buildWithCapacity(
            42,
            "GeneratedJsonAdapter(PelvoFenSymeDor)",
            "toString(...)",
        )

    override fun fromJson(reader: JsonReader): PelvoFenSymeDor {
        var message: String? = null

        var value: String? = null

        // Kept nullable during parsing so that an absent type can be detected after the loop.
        var type: String? = null

        var data: Map<String, String?>? = null

        var trackingEvent: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    message = nullableStringAdapter.fromJson(reader)
                }

                1 -> {
                    value = nullableStringAdapter.fromJson(reader)
                }

                2 -> {
                    type = stringAdapter.fromJson(reader)
                    // Reached when the input contains "type": null, which is distinct from the key
                    // being absent; an absent key is caught when the object is built below.
                    if (type == null) {
                        throw Util.unexpectedNull(
                            "type",
                            "type",
                            reader,
                        )
                    }
                }

                3 -> {
                    data = nullableMapOfStringNullableStringAdapter.fromJson(reader)
                }

                4 -> {
                    trackingEvent = nullableStringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        return PelvoFenSymeDor(
            message = message,
            value = value,
            type = type ?: throw Util.missingProperty("type", "type", reader),
            data = data,
            trackingEvent = trackingEvent,
        )
    }

    override fun toJson(writer: JsonWriter, value_: PelvoFenSymeDor?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("value")
        nullableStringAdapter.toJson(writer, value_.value)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("data")
        nullableMapOfStringNullableStringAdapter.toJson(writer, value_.data)
        writer.name("tracking_event")
        nullableStringAdapter.toJson(writer, value_.trackingEvent)
        writer.endObject()
    }
}
