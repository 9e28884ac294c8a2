/*
 * Converts ShortlinkResponse to and from JSON through Moshi, reading the action and matched_value
 * keys in any order and skipping unknown keys. action must be present and non-null, while
 * matched_value may be absent or null.
 */
package com.eldarix.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress(
    "NAME_SHADOWING",
    "DEPRECATION",
    "ktlint",
)
internal class ShortlinkResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ShortlinkResponse>() {
    /**
     * selectName returns 0 for action and 1 for matched_value, matching the when branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("action", "matched_value")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "_action")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "matchedValue")

    /**
     * 39 is the exact length of the resulting string GeneratedJsonAdapter(ShortlinkResponse).
     */
    public override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("ShortlinkResponse").append(')')
    }

    public override fun fromJson(reader: JsonReader): ShortlinkResponse {
        var action: String? = null
        var matchedValue: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for action throws here, naming both the property and the
                // JSON key; a missing key is caught after endObject instead.
                0 -> action = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("_action", "action",
                    reader)
                // An absent key and an explicit null both leave matchedValue null, so the two
                // cases cannot be told apart after parsing.
                1 -> matchedValue = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return ShortlinkResponse(
            _action = action ?: throw Util.missingProperty("_action", "action", reader),
            matchedValue = matchedValue,
        )
    }

    /**
     * Both keys are always named; a null matchedValue is handed to the nullable adapter rather
     * than skipped here.
     */
    public override fun toJson(writer: JsonWriter, value_: ShortlinkResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("action")
        stringAdapter.toJson(writer, value_._action)
        writer.name("matched_value")
        nullableStringAdapter.toJson(writer, value_.matchedValue)
        writer.endObject()
    }
}
