/*
 * Maps QuizSearchResponse to and from a JSON object with the keys query and results, and both keys
 * are required. The String adapter and the list adapter are fetched from Moshi once in the
 * constructor and shared by every call. The list adapter passes each element to the
 * QuizSearchResult adapter that Moshi supplies. fromJson stores values as they arrive, skips
 * unknown keys and checks that both keys were present after the object closes. toJson always
 * writes query before results.
 */
package com.eldarix.shopping.network.response.anywhere

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class QuizSearchResponseJsonAdapter(
        moshi: Moshi
) : JsonAdapter<QuizSearchResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("query", "results")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "query")
    private val listOfQuizSearchResultAdapter: JsonAdapter<List<QuizSearchResult>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, QuizSearchResult::class.java),
            emptySet(), "results")

    override fun toString(): String = "GeneratedJsonAdapter(QuizSearchResponse)"

    override fun fromJson(reader: JsonReader): QuizSearchResponse {
        var query: String? = null
        var results: List<QuizSearchResult>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Key indices follow the order in options. A null value throws at once, and the error
            // names both the Kotlin name and the JSON name.
            when (reader.selectName(options)) {
                0 -> query = stringAdapter.fromJson(reader) ?: throw
                com.squareup.moshi.internal.Util.unexpectedNull("query", "query", reader)
                1 -> results = listOfQuizSearchResultAdapter.fromJson(reader) ?: throw
                com.squareup.moshi.internal.Util.unexpectedNull("results", "results", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A null local here means the key was missing from the object entirely, so missingProperty
        // is thrown.
        return QuizSearchResponse(
                query = query ?: throw com.squareup.moshi.internal.Util.missingProperty("query",
                "query", reader),
                results = results ?: throw
                com.squareup.moshi.internal.Util.missingProperty("results", "results", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: QuizSearchResponse?) {
        // Null input is rejected here, so callers that need null output must wrap this adapter
        // with nullSafe.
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
}
