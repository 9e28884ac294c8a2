/*
 * Maps Document to and from a JSON object with the keys display_title, url and date, where the
 * Kotlin property displayTitle differs from its JSON key. The constructor obtains a String
 * adapter, shared by the two text fields, and a separate Date adapter, so how dates are written
 * and parsed rests entirely on the adapter the Moshi instance supplies for Date. fromJson holds
 * each value in a local nullable until the object closes and then requires all three; toJson
 * writes them in a fixed order.
 */
package com.eldarix.savings.network.savings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.internal.Util
import java.util.Date

/**
 * Generated [JsonAdapter] for [Document].
 */
class DocumentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Document>() {

    /**
     * These JSON names, not the Kotlin property names, are what selectName matches, so
     * display_title must stay in snake case here to be recognised.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("display_title", "url", "date")

    private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(
        moshi,
        String::class.java,
        "displayTitle",
        "adapter(...)"
    )

    private val dateAdapter: JsonAdapter<Date> = MoshiAdapterLookup.adapterFor(
        moshi,
        Date::class.java,
        "date",
        "adapter(...)"
    )

    override fun toString(): String = SentryMessageHelper.buildWithCapacity(30,
        "GeneratedJsonAdapter(Document)", "toString(...)")

    override fun fromJson(reader: JsonReader): Document {
        reader.beginObject()
        var displayTitle: String? = null
        var url: String? = null
        var date: Date? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Util.unexpectedNull receives both the property name and the JSON key, so the
                    // resulting message names both.
                    displayTitle = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("displayTitle", "display_title", reader)
                }
                1 -> {
                    url = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("url", "url", reader)
                }
                2 -> {
                    // Only a JSON null is checked here; any check of the date's text format
                    // happens inside dateAdapter, not in this adapter.
                    date = dateAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("date", "date", reader)
                }
                else -> {
                }
            }
        }
        reader.endObject()
        // All three must have been seen, so a document lacking url fails here even when
        // display_title and date parsed.
        return Document(
            displayTitle = displayTitle ?: throw Util.missingProperty("displayTitle", "display_title", reader)
            ,
            url = url ?: throw Util.missingProperty("url", "url", reader),
            date = date ?: throw Util.missingProperty("date", "date", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Document?): Unit = with(writer) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        beginObject()
        // The JSON key written is display_title, the same name fromJson expects, so output from
        // toJson reads back through fromJson.
        name("display_title")
        stringAdapter.toJson(writer, value_.displayTitle)
        name("url")
        stringAdapter.toJson(writer, value_.url)
        name("date")
        dateAdapter.toJson(writer, value_.date)
        endObject()
    }
}
