/*
 * Converts SuggestionResponse to and from JSON with Moshi and knows only the suggestions key.
 * Reading matches each name in the object against a fixed options table and hands the value to a
 * nested adapter for a list of Suggestion. Writing always emits the suggestions name followed by
 * whatever that list adapter writes for the current value.
 */
package com.eldarix.locationsearch.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SuggestionResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SuggestionResponse>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("suggestions")

    private val nullableListOfSuggestionAdapter: JsonAdapter<List<Suggestion>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                Suggestion::class.java
            ),
            emptySet(),
            "suggestions"
        )

    override fun toString(): String =
        buildString(40) {
            append("GeneratedJsonAdapter(").append("SuggestionResponse")
            append(')')
        }

    override fun fromJson(reader: JsonReader): SuggestionResponse {
        var suggestions: List<Suggestion>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is suggestions, and -1 is any other name, whose name and value are both
            // skipped so extra fields do not break parsing; a repeated suggestions key overwrites
            // the earlier list, and an absent one leaves null.
            when (reader.selectName(options)) {
                0 -> suggestions = nullableListOfSuggestionAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SuggestionResponse(
            suggestions = suggestions
        )
    }

    override fun toJson(writer: JsonWriter, value_: SuggestionResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("suggestions")
        nullableListOfSuggestionAdapter.toJson(writer, value_.suggestions)
        writer.endObject()
    }
}
