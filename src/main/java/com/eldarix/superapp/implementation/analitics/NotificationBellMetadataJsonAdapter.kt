/*
 * Converts NotificationBellMetadata to and from JSON, and its single badgeNumber must be present
 * and non-null. fromJson reads keys into a nullable local and checks only after endObject that a
 * value was found, raising missingProperty if none was. toJson writes the number under
 * badgeNumber.
 */
package com.eldarix.superapp.implementation.analitics

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NotificationBellMetadataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NotificationBellMetadata>() {
    override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(")
        append("NotificationBellMetadata").append(')')
    }

    private val options: JsonReader.Options = JsonReader.Options.of("badgeNumber")

    /**
     * Requests the adapter for primitive int, and a JSON null for badgeNumber is turned into an
     * unexpectedNull error below.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "badgeNumber"
    )

    override fun fromJson(reader: JsonReader): NotificationBellMetadata {
        var badgeNumber: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A null read here throws at once, whereas an absent key is only detected after
                // the loop ends.
                0 -> badgeNumber = intAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("badgeNumber", "badgeNumber", reader)
            }
        }
        reader.endObject()
        return NotificationBellMetadata(
            badgeNumber = badgeNumber ?: throw Util.missingProperty("badgeNumber",
                    "badgeNumber", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: NotificationBellMetadata?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in " +
                    ".nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("badgeNumber")
        intAdapter.toJson(writer, value.badgeNumber)
        writer.endObject()
    }
}
