/*
 * Converts Answer to and from a JSON object keyed question_id and answer_id. fromJson collects
 * keys in any order into nullable locals, skips unknown keys, and builds the Answer only once the
 * object is closed, while toJson writes both keys in a fixed order. One String adapter and one
 * options table, set up in init, serve both directions.
 */
package com.eldarix.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AnswerJsonAdapter(moshi: Moshi): JsonAdapter<Answer>() {
  private val options: JsonReader.Options
  private val stringAdapter: JsonAdapter<String>

  init {
    // Positions here map to the when branches: 0 is question_id, 1 is answer_id.
    this.options = JsonReader.Options.of("question_id", "answer_id")
    this.stringAdapter = moshi.adapter(String::class.java, setOf<Annotation>(), "questionId")
  }

  override fun toString(): String {
    return "GeneratedJsonAdapter(Answer)"
  }

  override fun fromJson(reader: JsonReader): Answer {
    reader.beginObject()
    var questionId: String? = null
    var answerId: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
          continue
        }
        // An explicit JSON null fails immediately, and a repeated key keeps the last value read.
        0 -> questionId = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("questionId", "question_id", reader)
        1 -> answerId = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("answerId", "answer_id", reader)
      }
    }
    reader.endObject()
    // A key that never appeared fails here, after endObject.
    return com.eldarix.network.request.Answer(
      questionId = questionId ?: throw Util.missingProperty("questionId", "question_id", reader),
      answerId = answerId ?: throw Util.missingProperty("answerId", "answer_id", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: com.eldarix.network.request.Answer?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("question_id")
    this.stringAdapter.toJson(writer, value_.questionId)
    writer.name("answer_id")
    this.stringAdapter.toJson(writer, value_.answerId)
    writer.endObject()
  }
}
