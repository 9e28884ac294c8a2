/*
 * Converts UserViewsDeclinationPageMetadata to and from a JSON object with three nullable string
 * fields. Reading matches each name against a fixed options table, hands the value to one shared
 * string adapter and skips unknown names. Writing emits all three names in a fixed order, null
 * values included.
 */
package com.eldarix.navigation.analytics

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UserViewsDeclinationPageMetadataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserViewsDeclinationPageMetadata>() {
    /**
     * The index order here must match the 0, 1 and 2 branches in fromJson, or fields would be
     * swapped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("declinationMessage",
            "reason", "declinationLink")

    /**
     * One nullable String adapter serves all three fields.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "declinationMessage")

    override fun toString(): String = buildString(54) {
            append("GeneratedJsonAdapter(")
            append("UserViewsDeclinationPageMetadata")
            append(')')
        }

    override fun fromJson(reader: JsonReader): UserViewsDeclinationPageMetadata {
        var declinationMessage: String? = null
        var reason: String? = null
        var declinationLink: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> declinationMessage = stringAdapter.fromJson(reader)
                1 -> reason = stringAdapter.fromJson(reader)
                2 -> declinationLink = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and the value are skipped so that the reader stays positioned
                    // at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys leave their field null, and a repeated key keeps the last value read.
        return UserViewsDeclinationPageMetadata(
            declinationMessage = declinationMessage,
            reason = reason,
            declinationLink = declinationLink
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserViewsDeclinationPageMetadata?) {
        // A null top-level value is rejected instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("declinationMessage")
        stringAdapter.toJson(writer, value_.declinationMessage)
        writer.name("reason")
        stringAdapter.toJson(writer, value_.reason)
        writer.name("declinationLink")
        stringAdapter.toJson(writer, value_.declinationLink)
        writer.endObject()
    }
}
