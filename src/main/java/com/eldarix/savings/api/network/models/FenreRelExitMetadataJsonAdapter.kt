/*
 * Converts FenreRelExitMetadata to and from a JSON object. Every property is nullable, so one
 * String adapter handles all five keys and fromJson has no required-field checks: an empty object
 * {} yields an instance with every property null. The options order must match the indices in
 * fromJson's when branches.
 */
package com.eldarix.savings.api.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.io.IOException

class FenreRelExitMetadataJsonAdapter(moshi: Moshi) : JsonAdapter<FenreRelExitMetadata>() {

    /**
     * Indices 0 to 4 match the when branches in fromJson; reordering here without changing those
     * branches assigns values to the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "link_session_id",
        "institution_name",
        "institution_id",
        "request_id",
        "status"
    )

    /**
     * The name argument only labels errors; this adapter serves all five properties.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "linkSessionId"
    )

    /**
     * Fixed debug label; 43 is only buildString's initial capacity.
     */
    override fun toString(): String {
        return buildString(43) {
            append("GeneratedJsonAdapter(FenreRelExitMetadata)")
        }
    }

    @Throws(IOException::class)
    override fun toJson(
        writer: JsonWriter,
        value_: FenreRelExitMetadata?
    ) {
        // Refuses a null top-level value; wrap this adapter with nullSafe() to write null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys go out in this fixed order; null properties are written as JSON null or dropped
        // according to the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("link_session_id")
        nullableStringAdapter.toJson(writer, value_.linkSessionId)
        writer.name("institution_name")
        nullableStringAdapter.toJson(writer, value_.institutionName)
        writer.name("institution_id")
        nullableStringAdapter.toJson(writer, value_.institutionId)
        writer.name("request_id")
        nullableStringAdapter.toJson(writer, value_.requestId)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.endObject()
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): FenreRelExitMetadata {
        var linkSessionId: String? = null
        var institutionName: String? = null
        var institutionId: String? = null
        var requestId: String? = null
        var status: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unlisted keys come back as -1 and are skipped; a repeated key keeps its last value.
            when (reader.selectName(options)) {
                0 -> {
                    linkSessionId = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    institutionName = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    institutionId = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    requestId = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    status = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No presence checks come before this, so any key missing from the input simply leaves its
        // property null.
        return FenreRelExitMetadata(
            linkSessionId = linkSessionId,
            institutionName = institutionName,
            institutionId = institutionId,
            requestId = requestId,
            status = status
        )
    }
}
