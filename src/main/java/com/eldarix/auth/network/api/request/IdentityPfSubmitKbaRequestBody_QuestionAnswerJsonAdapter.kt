/*
 * Reads and writes one question/answer pair as a JSON object with the keys question_ari and
 * answer_ari. Both values go through a single shared String adapter. fromJson rejects an explicit
 * null at the key and a missing key after the object closes, while unknown keys are skipped.
 */
package com.eldarix.auth.network.api.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class IdentityPfSubmitKbaRequestBody_QuestionAnswerJsonAdapter(moshi: Moshi) : JsonAdapter<IdentityPfSubmitKbaRequestBody.QuestionAnswer>() {
  private val options: JsonReader.Options = JsonReader.Options.of("question_ari", "answer_ari")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "questionAri")

  override fun fromJson(reader: JsonReader): IdentityPfSubmitKbaRequestBody.QuestionAnswer {
    reader.beginObject()

    var questionAri: String? = null
    var answerAri: String? = null

    while (reader.hasNext()) {
      // Index 0 is question_ari and 1 is answer_ari, following the order given to options.
      when (reader.selectName(options)) {
        0 -> {
          questionAri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("questionAri", "question_ari",
              reader)
        }
        1 -> {
          answerAri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("answerAri", "answer_ari", reader)
        }
        -1 -> {
          // Unlisted keys are discarded along with their value, so extra fields never fail the
          // read.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"question_ari":"q"} reads the first key, ends the object, then throws a
    // missing-property error for answerAri.
    return IdentityPfSubmitKbaRequestBody.QuestionAnswer(
        questionAri = questionAri ?: throw Util.missingProperty("questionAri", "question_ari", reader),
        answerAri = answerAri ?: throw Util.missingProperty("answerAri", "answer_ari", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: IdentityPfSubmitKbaRequestBody.QuestionAnswer?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("question_ari")
    // Output always carries both keys, question_ari first.
    stringAdapter.toJson(writer, value_.questionAri)
    writer.name("answer_ari")
    stringAdapter.toJson(writer, value_.answerAri)
    writer.endObject()
  }

  override fun toString(): String = buildString(67) {
      append("GeneratedJsonAdapter(").append("IdentityPfSubmitKbaRequestBody.QuestionAnswer").append(')')
  }
}
