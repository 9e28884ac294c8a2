/*
 * Reads and writes PelvoFenSymeDor as a JSON object through Moshi, with one adapter per field
 * shape: nullable strings, a required string and a nullable string map. fromJson collects each
 * recognised key into a local and skips unknown keys. It builds the object only after the closing
 * brace, where it checks that type was seen. type is the only field that must be present and
 * non-null, and every other field falls back to null. toJson writes all five keys in declaration
 * order.
 */
package com.eldarix.pelvofen.network.onboarding

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PelvoFenSymeDorJsonAdapter(moshi: Moshi) : JsonAdapter<PelvoFenSymeDor>() {
    /**
     * Positions 0 to 4 here are the branch numbers in fromJson, so a renamed or reordered key
     * needs both places changed together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("message", "value", "type",
        "data", "tracking_event")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "message")

    /**
     * Serves only type, and it can still return null for a JSON null, which fromJson turns into an
     * error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "type")

    /**
     * Built as the parameterized type Map<String, String>, so map keys and values go through
     * string conversion, and the whole data field may be null.
     */
    private val nullableMapOfStringNullableStringAdapter: JsonAdapter<Map<String, String?>?> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
            String::class.java), emptySet(), "data")

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("PelvoFenSymeDor").append(')')
    }

    override fun fromJson(reader: JsonReader): PelvoFenSymeDor {
        var message: String? = null
        var value: String? = null
        var type: String? = null
        var data: Map<String, String?>? = null
        var trackingEvent: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> message = nullableStringAdapter.fromJson(reader)
                1 -> value = nullableStringAdapter.fromJson(reader)
                // An explicit "type": null throws right here, naming the field and the reader's
                // current path.
                2 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
                        reader)
                3 -> data = nullableMapOfStringNullableStringAdapter.fromJson(reader)
                4 -> trackingEvent = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A type key that never appeared leaves its local null and throws a missing-property error
        // here. For example, {"message":"hi"} fails, while {"type":"x"} alone succeeds with the
        // other four fields null.
        return PelvoFenSymeDor(
            message = message,
            value = value,
            type = type ?: throw Util.missingProperty("type", "type", reader),
            data = data,
            trackingEvent = trackingEvent
        )
    }

    /**
     * A null object is rejected outright, and callers that need nulls wrap the adapter with
     * nullSafe(). A null message, value, data or tracking_event is written only when the writer
     * serializes nulls.
     */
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
