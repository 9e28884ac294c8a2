/*
 * Converts between a JSON object with the keys question_id and response_answers and a
 * QuestionResponse that holds a string and a list of strings. The constructor asks the given Moshi
 * for a String adapter and a List<String> adapter once, and every fromJson and toJson call reuses
 * them. Reading fills two nullable locals in whatever order the keys arrive and builds the object
 * only after the closing brace. Because of this, a key with a null value fails during the loop,
 * while a key that never appears fails at construction.
 */
package com.eldarix.shopping.network.response.anywhere

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class QuestionResponseJsonAdapter(
        moshi: Moshi
) : JsonAdapter<QuestionResponse>() {
    /**
     * The order here sets the branch indices below: 0 is question_id and 1 is response_answers.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("question_id",
            "response_answers")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "questionId")
    private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "responseItems")

    override fun toString(): String = "GeneratedJsonAdapter(QuestionResponse)"

    override fun fromJson(reader: JsonReader): QuestionResponse {
        var questionId: String? = null
        var responseItems: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for a key that is not in options and does not consume it, so
            // skipName must run before skipValue. A repeated key overwrites the value read
            // earlier.
            when (reader.selectName(options)) {
                0 -> questionId = stringAdapter.fromJson(reader) ?:
                throw com.squareup.moshi.internal.Util.unexpectedNull("questionId", "question_id",
                    reader)
                1 -> responseItems = listOfStringAdapter.fromJson(reader) ?:
                throw com.squareup.moshi.internal.Util.unexpectedNull("responseItems",
                        "response_answers", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A null local here means the key never appeared, so missingProperty is thrown instead of
        // unexpectedNull.
        return QuestionResponse(
                questionId = questionId ?: throw
                com.squareup.moshi.internal.Util.missingProperty("questionId", "question_id",
                reader),
                responseItems = responseItems ?: throw
                com.squareup.moshi.internal.Util.missingProperty("responseItems",
                "response_answers", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: QuestionResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("question_id")
        stringAdapter.toJson(writer, value_.questionId)
        writer.name("response_answers")
        listOfStringAdapter.toJson(writer, value_.responseItems)
        writer.endObject()
    }
}
