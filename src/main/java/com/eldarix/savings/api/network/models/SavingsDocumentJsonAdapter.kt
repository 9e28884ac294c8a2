/*
 * Reads and writes SavingsDocument as a JSON object with the keys "display_title", "url" and
 * "date". fromJson stores each value in a nullable local, since keys may arrive in any order. It
 * checks all three after the object closes and only then calls the constructor. toJson writes the
 * three keys in that fixed order. One String adapter serves both text fields.
 */
package com.eldarix.savings.api.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

class SavingsDocumentJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SavingsDocument>() {

    /**
     * Indexes 0, 1 and 2 match the when branches below, so reordering these names without the
     * branches would store values in the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("display_title", "url", "date")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "displayTitle")

    /**
     * Moshi has no built-in adapter for java.util.Date, so building this adapter fails unless the
     * Moshi instance has one registered.
     */
    private val dateAdapter: JsonAdapter<Date> =
        moshi.adapter(Date::class.java, emptySet(), "date")

    override fun toString() = "GeneratedJsonAdapter(SavingsDocument)"
    override fun fromJson(reader: JsonReader): SavingsDocument {
        reader.beginObject()
        var displayTitle: String? = null
        var url: String? = null
        var date: Date? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    displayTitle = stringAdapter.fromJson(reader)
                    // A present but null value throws at once, naming both the Kotlin property and
                    // the JSON key.
                    if (displayTitle == null) {
                        throw Util.unexpectedNull(
                            "displayTitle", "display_title",
                            reader
                        )
                    }
                }
                1 -> {
                    url = stringAdapter.fromJson(reader)
                    if (url == null) {
                        throw Util.unexpectedNull("url", "url", reader)
                    }
                }
                2 -> {
                    date = dateAdapter.fromJson(reader)
                    if (date == null) {
                        throw Util.unexpectedNull("date", "date", reader)
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in declaration order, so an empty object {} reports display_title as
        // missing first.
        if (displayTitle == null) {
            throw Util.missingProperty("displayTitle", "display_title", reader)
        }
        if (url == null) {
            throw Util.missingProperty("url", "url", reader)
        }
        if (date == null) {
            throw Util.missingProperty("date", "date", reader)
        }
        return SavingsDocument(displayTitle, url, date)
    }

    override fun toJson(writer: JsonWriter, value_: SavingsDocument?) {
        if (value_ ==  null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("display_title")
        stringAdapter.toJson(writer, value_.displayTitle)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("date")
        dateAdapter.toJson(writer, value_.date)
        writer.endObject()
    }
}
