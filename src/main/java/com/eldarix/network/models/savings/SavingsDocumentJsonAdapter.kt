/*
 * Converts SavingsDocument to and from a JSON object with the keys "display_title", "url" and
 * "date". Both strings share one String adapter, and the date uses whatever Date adapter the Moshi
 * instance supplies. fromJson fills three nullable locals as keys arrive, in any order, and
 * constructs the object only after endObject, throwing JsonDataException for any key that was
 * absent or explicitly null.
 */
package com.eldarix.network.models.savings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

class SavingsDocumentJsonAdapter(moshi: Moshi) : JsonAdapter<SavingsDocument>() {
    /**
     * Order matters: selectName returns the position in this list, so the branches 0, 1 and 2 in
     * fromJson must match it.
     */
    private val options: Options = Options.of("display_title", "url", "date")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "displayTitle")

    /**
     * Moshi has no built-in Date adapter, so the Moshi instance must have one registered for this
     * lookup to succeed.
     */
    private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(), "date")

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(")
        append("SavingsDocument")
        append(')')
    }

    override fun fromJson(reader: JsonReader): SavingsDocument {
        var displayTitle: String? = null
        var url: String? = null
        var date: Date? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    displayTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayTitle",
                            "display_title", reader)
                }

                1 -> {
                    url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
                }

                2 -> {
                    date = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date", "date", reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and the value leaves the reader on the next key, so
                    // extra fields from the server are tolerated.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SavingsDocument(
                displayTitle = displayTitle ?: throw Util.missingProperty("displayTitle", "display_title", reader),
                url = url ?: throw Util.missingProperty("url", "url", reader),
                date = date ?: throw Util.missingProperty("date", "date", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: SavingsDocument?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("display_title")
        stringAdapter.toJson(writer, value.displayTitle)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.name("date")
        dateAdapter.toJson(writer, value.date)
        writer.endObject()
    }
}
