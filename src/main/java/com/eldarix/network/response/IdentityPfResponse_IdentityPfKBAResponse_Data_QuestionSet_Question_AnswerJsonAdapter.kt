/*
 * Converts an Answer object to and from a JSON object with the keys ari and text, where the JSON
 * key ari maps to the answerAri property. Both keys are required and neither may be JSON null,
 * while unknown keys are skipped. toJson writes ari first and then text.
 */
package com.eldarix.network.response

import com.eldarix.auth.network.response.IdentityPfResponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class IdentityPfResponse_IdentityPfKBAResponse_Data_QuestionSet_Question_AnswerJsonAdapter(
  moshi: Moshi
) : JsonAdapter<IdentityPfResponse.IdentityPfKBAResponse.Data.QuestionSet.Question.Answer>() {
  private val options: JsonReader.Options = JsonReader.Options.of("ari", "text")

  /**
   * The same String adapter reads and writes both the ari and the text values.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      setOf(), "answerAri")

  override fun fromJson(reader: JsonReader):
      IdentityPfResponse.IdentityPfKBAResponse.Data.QuestionSet.Question.Answer {
    reader.beginObject()
    var answerAri: String? = null
    var text: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> answerAri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("answerAri", "ari", reader)
        1 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
      }
    }
    reader.endObject()
    // An object that carries only one of the two keys, such as {"ari":"x"}, fails here with a
    // missing-property error for text.
    return IdentityPfResponse.IdentityPfKBAResponse.Data.QuestionSet.Question.Answer(
        answerAri ?: throw Util.missingProperty("answerAri", "ari", reader),
        text ?: throw Util.missingProperty("text", "text", reader))
  }

  override fun toJson(writer: JsonWriter,
      value: IdentityPfResponse.IdentityPfKBAResponse.Data.QuestionSet.Question.Answer?) {
    if (value == null) {
      // Null values are refused; a nullSafe wrapper is needed to write null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ari")
    stringAdapter.toJson(writer, value.answerAri)
    writer.name("text")
    stringAdapter.toJson(writer, value.text)
    writer.endObject()
  }

  override fun toString(): String =
      "GeneratedJsonAdapter(IdentityPfResponse.IdentityPfKBAResponse.Data.QuestionSet.Question.Answer)"
}
