/*
 * Converts MetadataSchema to and from a JSON object with three required keys. The two string
 * fields go through one shared String adapter, and metadata goes through the EventMetadata
 * adapter. Reading accepts the keys in any order, skips unknown ones, and throws on nulls or
 * absent keys. Writing emits the keys in a fixed order.
 */
package com.eldarix.mobile.analytics.events.chrono.metadata

import app.model.EventMetadata
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MetadataSchemaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MetadataSchema>() {
    /**
     * Index order matters, because selectName returns 0, 1 or 2 and the when branches in fromJson
     * map those numbers to fields.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("metadataId", "timestamp", "metadata")

    /**
     * Both metadataId and timestamp are plain strings, so this one adapter serves both fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "metadataId")

    private val metadataAdapter: JsonAdapter<EventMetadata> =
            moshi.adapter<EventMetadata>(EventMetadata::class.java, emptySet(), "metadata")

    override fun fromJson(reader: JsonReader): MetadataSchema? {
        var metadataId: String? = null
        var timestamp: String? = null
        var metadata: EventMetadata? = null
        reader.beginObject()
        // A repeated key overwrites the earlier value, and an unknown key is skipped together with
        // its value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> metadataId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("metadataId", "metadataId", reader)
                1 -> timestamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp", "timestamp", reader)
                2 -> metadata = metadataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("metadata", "metadata", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys are checked in declaration order, so if both timestamp and metadata are
        // missing, the error names timestamp.
        return MetadataSchema(
                metadataId = metadataId ?: throw Util.missingProperty("metadataId", "metadataId", reader),
                timestamp = timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader),
                metadata = metadata ?: throw Util.missingProperty("metadata", "metadata", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: MetadataSchema?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Output order is always metadataId, timestamp, metadata, whatever order the input had.
        writer.beginObject()
        writer.name("metadataId")
        stringAdapter.toJson(writer, value.metadataId)
        writer.name("timestamp")
        stringAdapter.toJson(writer, value.timestamp)
        writer.name("metadata")
        metadataAdapter.toJson(writer, value.metadata)
        writer.endObject()
    }

    /**
     * The capacity of 36 equals the length of GeneratedJsonAdapter(MetadataSchema).
     */
    override fun toString(): String = buildString(36) {
            append("GeneratedJsonAdapter(").append("MetadataSchema").append(')')
        }
}
