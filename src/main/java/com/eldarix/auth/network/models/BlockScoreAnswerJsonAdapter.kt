/*
 * Moshi adapter that maps BlockScoreAnswer to a JSON object with required string keys answer and
 * id. Both fields share one String adapter. Unknown keys are skipped, and a repeated key keeps its
 * last value.
 */
package com.eldarix.auth.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BlockScoreAnswerJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BlockScoreAnswer>() {
    private val options: JsonReader.Options = JsonReader.Options.of("answer", "id")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "answer"
        )
    
    override fun fromJson(reader: JsonReader): BlockScoreAnswer {
        var answer: String? = null
        var id: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for either key throws at once, while an absent key is only detected
                // after the whole object is consumed.
                0 -> answer = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("answer", "answer", reader)
                1 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
            }
        }
        reader.endObject()

        if (answer == null) {
            throw Util.missingProperty("answer", "answer", reader)
        }

        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        return BlockScoreAnswer(answer, id)
    }

    /**
     * Keys are written answer then id, matching the options order, though reading accepts them in
     * any order.
     */
    override fun toJson(writer: JsonWriter, value_: BlockScoreAnswer?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("answer")
        stringAdapter.toJson(writer, value_.answer)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }

    /**
     * 38 = 21 for the prefix + 16 for the class name + 1 for the closing parenthesis.
     */
    override fun toString() = buildString(38) { append("GeneratedJsonAdapter(").append("BlockScoreAnswer").append(')') }
}
