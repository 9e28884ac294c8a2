/*
 * Converts IdentityPfSubmitKbaRequestBody.QuestionAnswer to and from a JSON object with the string
 * keys question_ari and answer_ari. fromJson collects both keys in any order and skips unknown
 * ones. It requires each key to be present and non-null. toJson writes both keys, question_ari
 * first.
 */
package com.eldarix.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class IdentityPfSubmitKbaRequestBody_QuestionAnswerJsonAdapter(
  moshi: Moshi
) : JsonAdapter<IdentityPfSubmitKbaRequestBody.QuestionAnswer>() {
  /**
   * Position 0 maps to question_ari and position 1 to answer_ari in the when below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("question_ari", "answer_ari")

  /**
   * Both fields share one string adapter, even though it is requested under the questionAri name.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(),
      "questionAri")

  override fun fromJson(reader: JsonReader): IdentityPfSubmitKbaRequestBody.QuestionAnswer {
    var questionAri: String? = null
    var answerAri: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> questionAri = stringAdapter.fromJson(reader) ?: throw unexpectedNull("questionAri",
            "question_ari", reader)
        // For example, {"question_ari":"q","answer_ari":null} fails here instead of at
        // construction.
        1 -> answerAri = stringAdapter.fromJson(reader) ?: throw unexpectedNull("answerAri",
            "answer_ari", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If {"question_ari":"q"} arrives with no answer_ari, answerAri stays null and missingProperty
    // throws.
    return IdentityPfSubmitKbaRequestBody.QuestionAnswer(
        questionAri = questionAri ?: throw missingProperty("questionAri", "question_ari", reader),
        answerAri = answerAri ?: throw missingProperty("answerAri", "answer_ari", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: IdentityPfSubmitKbaRequestBody.QuestionAnswer?) {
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

  override fun toString(): String =
      "GeneratedJsonAdapter(IdentityPfSubmitKbaRequestBody.QuestionAnswer)"
}
