/*
 * Reads and writes one KBA answer as a JSON object with the string keys "question_ari" and
 * "answer_ari". One String adapter from Moshi serves both fields. On read the keys may come in any
 * order and unknown keys are skipped, but both must be present and non-null or parsing stops with
 * an error naming the property and its JSON key. On write both keys are always emitted, question
 * first.
 */
package com.eldarix.checkout.api.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SubmitKbaAnswersRequest_KbaRequestAnswerJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SubmitKbaAnswersRequest.KbaRequestAnswer>() {

  /**
   * selectName returns 0 for "question_ari", 1 for "answer_ari" and -1 for anything else, which
   * picks the when branch below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("question_ari", "answer_ari")

  /**
   * Shared by both fields; the name "questionAri" only labels it in error messages.
   */
  private val stringAdapter: JsonAdapter<String> =
    moshi.adapter(String::class.java, emptySet(), "questionAri")

  override fun toString(): String = buildString(62) {
    append("GeneratedJsonAdapter(").append("SubmitKbaAnswersRequest.KbaRequestAnswer").append(')')
  }

  override fun fromJson(reader: JsonReader): SubmitKbaAnswersRequest.KbaRequestAnswer {
    var questionAri: String? = null
    var answerAri: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // If the key appears twice, this assignment runs again and the last value wins.
          questionAri = stringAdapter.fromJson(reader)
          if (questionAri == null) {
            throw Util.unexpectedNull("questionAri", "question_ari", reader)
          }
        }
        1 -> {
          answerAri = stringAdapter.fromJson(reader)
          if (answerAri == null) {
            throw Util.unexpectedNull("answerAri", "answer_ari", reader)
          }
        }
        -1 -> {
          // Dropping the unknown name and its value lets extra fields pass without failing the
          // read.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Presence checks follow in field order, so {"answer_ari":"a"} fails on question_ari before
    // answer_ari is checked.
    if (questionAri == null) {
      throw Util.missingProperty("questionAri", "question_ari", reader)
    }
    if (answerAri == null) {
      throw Util.missingProperty("answerAri", "answer_ari", reader)
    }
    return SubmitKbaAnswersRequest.KbaRequestAnswer(
      questionAri = questionAri,
      answerAri = answerAri,
    )
  }

  override fun toJson(writer: JsonWriter, value_: SubmitKbaAnswersRequest.KbaRequestAnswer?) {
    // Writing a null answer is refused; nullSafe() is needed for that.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("question_ari")
    stringAdapter.toJson(writer, value_.questionAri)
    writer.name("answer_ari")
    stringAdapter.toJson(writer, value_.answerAri)
    writer.endObject()
  }
}
