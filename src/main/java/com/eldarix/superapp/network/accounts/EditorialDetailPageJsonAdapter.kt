/*
 * Reads and writes EditorialDetailPage as a JSON object with one optional editorial_id key, and
 * passes the string value to a nullable Moshi string adapter. Unknown keys are skipped, and a
 * missing or null id yields a page with a null editorialId.
 */
package com.eldarix.superapp.network.accounts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class EditorialDetailPageJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EditorialDetailPage>() {
    private val options: JsonReader.Options = JsonReader.Options.of("editorial_id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "editorialId")

    /**
     * Capacity 41 matches GeneratedJsonAdapter(EditorialDetailPage): 21 + 19 + 1 characters.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("EditorialDetailPage").append(')')
    }

    override fun fromJson(reader: JsonReader): EditorialDetailPage {
        var editorialId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // Unknown name: skip it together with its value
                -1 -> reader.skipName().also { reader.skipValue() }
                // A JSON null and an absent key both leave editorialId null, so {} and
                // {"editorial_id":null} decode alike.
                0 -> editorialId = this.nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return EditorialDetailPage(
            editorialId = editorialId,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: EditorialDetailPage?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The key is always written, even when editorialId is null.
        writer.name("editorial_id")
        this.nullableStringAdapter.toJson(writer, value_.editorialId)
        writer.endObject()
    }
}
