package com.eldarix.shopping.network.response.anywhere

import moshi.JsonAdapter
import moshi.JsonReader
import moshi.JsonWriter
import moshi.Moshi
import moshi.Types

internal class QuizSearchResponseJsonAdapter(
        moshi: Moshi
) : JsonAdapter<QuizSearchResponse>() {
    /**
     * Branch numbers in fromJson follow this order: query is 0 and results is 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.a("query", "results")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "query")
    private val listOfQuizSearchResultAdapter: JsonAdapter<List<QuizSearchResult>> =
            moshi.adapter(Types.d(List::class.java, QuizSearchResult::class.java),
            emptySet(), "results")

    override fun toString(): String = "GeneratedJsonAdapter(QuizSearchResponse)"

    override fun fromJson(reader: JsonReader): QuizSearchResponse {
        var query: String? = null
        var results: List<QuizSearchResult>? = null
        reader.q0()
        while (reader.e()) {
            when (reader.T(options)) {
                // An explicit JSON null throws here. A repeated key keeps its last value.
                0 -> query = stringAdapter.fromJson(reader) ?: throw
                com.squareup.moshi.internal.Util.m("query", "query", reader)
                1 -> results = listOfQuizSearchResultAdapter.fromJson(reader) ?: throw
                com.squareup.moshi.internal.Util.m("results", "results", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.j0()
                    reader.z()
                }
            }
        }
        reader.o1()
        // A null local here can only mean the key never appeared. That raises a separate error
        // from the explicit-null case.
        return QuizSearchResponse(
                query = query ?: throw com.squareup.moshi.internal.Util.g("query",
                "query", reader),
                results = results ?: throw
                com.squareup.moshi.internal.Util.g("results", "results", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: QuizSearchResponse?) {
        // Null input throws instead of writing JSON null. Keys are always written in the order
        // query, results.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.d()
        writer.l("query")
        stringAdapter.toJson(writer, value_.query)
        writer.l("results")
        listOfQuizSearchResultAdapter.toJson(writer, value_.results)
        writer.i()
    }
}
