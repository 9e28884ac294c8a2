/*
 * Moshi adapter for BlockscoreQuestion, whose id, question text and list of answer objects are all
 * required. fromJson collects the three keys in any order, skipping unknown ones, then checks that
 * each is present before calling the constructor. toJson writes them back in id, question, answers
 * order and hands the list to a collection adapter.
 */
package com.eldarix.auth.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BlockscoreQuestionJsonAdapter(moshi: Moshi) : JsonAdapter<BlockscoreQuestion>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "question", "answers")

    /**
     * One String adapter serves both id and question, even though it is requested under the name
     * id.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "id"
        )

    /**
     * MutableList maps to java.util.List, so this asks Moshi for a list adapter whose elements go
     * through the adapter Moshi resolves for BlockScoreAnswer. An empty JSON array yields an empty
     * list, which passes the null checks.
     */
    private val listOfBlockScoreAnswerAdapter: JsonAdapter<List<BlockScoreAnswer>> =
        moshi.adapter<List<BlockScoreAnswer>>(
            Types.newParameterizedType(
                MutableList::class.java,
                BlockScoreAnswer::class.java
            ),
            emptySet(),
            "answers"
        )

    override fun fromJson(reader: JsonReader): BlockscoreQuestion {
        var id: String? = null
        var question: String? = null
        var answers: List<BlockScoreAnswer>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> question =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "question",
                        "question",
                        reader
                    )
                2 -> answers =
                    listOfBlockScoreAnswerAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "answers",
                        "answers",
                        reader
                    )
            }
        }
        reader.endObject()

        // Checks run in constructor order, so an object missing both id and answers reports id.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        if (question == null) {
            throw Util.missingProperty("question", "question", reader)
        }
        if (answers == null) {
            throw Util.missingProperty("answers", "answers", reader)
        }
        return BlockscoreQuestion(id, question, answers)
    }

    override fun toJson(writer: JsonWriter, value_: BlockscoreQuestion?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("question")
        stringAdapter.toJson(writer, value_.question)
        writer.name("answers")
        listOfBlockScoreAnswerAdapter.toJson(writer, value_.answers)
        writer.endObject()
    }

    /**
     * 40 = 21 for the prefix + 18 for the class name + 1 for the closing parenthesis.
     */
    override fun toString() = buildString(40) { append("GeneratedJsonAdapter(").append("BlockscoreQuestion").append(')') }
}
