/*
 * Reads and writes Answer as a JSON object with the string keys "question_id" and "answer_id",
 * sharing one String adapter for both. Unknown keys are skipped on read. The object is built only
 * after endObject, so the required keys are checked once the whole object has been seen.
 */
package com.eldarix.auth.network.api.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AnswerJsonAdapter(moshi: Moshi) : JsonAdapter<Answer>() {
    private val options: JsonReader.Options = JsonReader.Options.of("question_id", "answer_id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "questionId")

    /**
     * The capacity of 28 matches the built text: a 21-character prefix, the 6-character "Answer"
     * and the closing parenthesis.
     */
    override fun toString(): String =
            buildString(28) { append("GeneratedJsonAdapter(").append("Answer").append(')') }

    override fun fromJson(reader: JsonReader): Answer {
        var questionId: String? = null
        var answerId: String? = null
        reader.beginObject()
        loop@ while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // Keys are matched by index from options, where 0 is "question_id" and 1 is
                // "answer_id". An explicit null throws right away instead of waiting for the
                // missing-property check.
                0 -> questionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("questionId", "question_id", reader)
                1 -> answerId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("answerId", "answer_id", reader)
            }
        }
        reader.endObject()
        return Answer(
            questionId = questionId ?: throw Util.missingProperty("questionId", "question_id", reader),
            answerId = answerId ?: throw Util.missingProperty("answerId", "answer_id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Answer?) {
        // A null Answer is refused, so callers that need null output wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("question_id")
        stringAdapter.toJson(writer, value_.questionId)
        writer.name("answer_id")
        stringAdapter.toJson(writer, value_.answerId)
        writer.endObject()
    }
}
