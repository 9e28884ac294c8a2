/*
 * Reads and writes QuizSearchResponse as JSON, with a string adapter for query and a list adapter
 * from Moshi for results. Neither property has a default, so parsing fails if either is missing or
 * null.
 */
package com.eldarix.network.models.anywhere

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class QuizSearchResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<QuizSearchResponse>() {
    /**
     * The order sets the indexes: query is 0, results is 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("query", "results")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "query")

    private val listOfQuizSearchResultAdapter:
            JsonAdapter<List<QuizSearchResult>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, QuizSearchResult::class.java),
            emptySet(), "results")

    override fun fromJson(reader: JsonReader): QuizSearchResponse {
        var query: String? = null
        var results: List<QuizSearchResult>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for either field throws rather than building the object.
                0 -> query = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("query", "query", reader)
                1 -> results = listOfQuizSearchResultAdapter.fromJson(reader) ?: throw Util.unexpectedNull("results", "results", reader)
                -1 -> {
                    // Unknown keys are consumed name then value, so the loop stays aligned on the
                    // next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key never seen leaves its variable null, which throws a missing property error naming
        // both the Kotlin and JSON names.
        return QuizSearchResponse(
            query = query ?: throw Util.missingProperty("query", "query", reader),
            results = results ?: throw Util.missingProperty("results", "results", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: QuizSearchResponse?) {
        // Null values are refused here; wrapping with nullSafe writes them as JSON null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("query")
        stringAdapter.toJson(writer, value_.query)
        writer.name("results")
        listOfQuizSearchResultAdapter.toJson(writer, value_.results)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(QuizSearchResponse)"
}
