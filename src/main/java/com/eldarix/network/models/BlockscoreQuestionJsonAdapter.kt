/*
 * Maps a BlockscoreQuestion to and from a JSON object with "id", "question" and "answers". Both
 * string fields share one adapter. The answers array goes through a list adapter that Moshi
 * resolves for List<BlockScoreAnswer>, and that adapter decodes each element as a
 * BlockScoreAnswer. fromJson accepts any key order and ignores extra keys, but it requires all
 * three known keys.
 */
package com.eldarix.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BlockscoreQuestionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BlockscoreQuestion>() {
  /**
   * Positions 0, 1 and 2 here must match the branches of the when in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "question", "answers")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
      String::class.java,
      emptySet(), "id")

  /**
   * Built from a parameterized type so the element type is kept despite erasure; an empty JSON
   * array gives an empty list, which passes the null check.
   */
  private val listOfBlockScoreAnswerAdapter: JsonAdapter<List<BlockScoreAnswer>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      BlockScoreAnswer::class.java), emptySet(), "answers")

  override fun fromJson(reader: JsonReader): BlockscoreQuestion {
    reader.beginObject()

    var id: String? = null
    var question: String? = null
    var answers: List<BlockScoreAnswer>? = null

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> question = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("question", "question",
            reader)
        2 -> answers = listOfBlockScoreAnswerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("answers",
            "answers", reader)
      }
    }
    reader.endObject()
    // Each absent key throws an error that names it; for example, {"id":"q1","question":"x"} fails
    // on "answers".
    return BlockscoreQuestion(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        question = question ?: throw Util.missingProperty("question", "question", reader),
        answers = answers ?: throw Util.missingProperty("answers", "answers", reader)
    )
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

  override fun toString(): String = "GeneratedJsonAdapter(BlockscoreQuestion)"
}
