/*
 * Converts IdentityPfSubmitKbaRequestBody to and from a JSON object with the keys question_set_ari
 * and answers. fromJson reads the keys in any order into nullable locals and skips unknown keys.
 * It builds the body only after the object closes. toJson writes both keys in a fixed order. Each
 * element of the answers list is converted by whatever QuestionAnswer adapter the Moshi instance
 * supplies.
 */
package com.eldarix.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class IdentityPfSubmitKbaRequestBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<IdentityPfSubmitKbaRequestBody>() {
  /**
   * The position of each name in this list is the value selectName returns, so the order must
   * match the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("question_set_ari", "answers")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(),
      "questionSetAri")

  private val listOfQuestionAnswerAdapter:
      JsonAdapter<List<IdentityPfSubmitKbaRequestBody.QuestionAnswer>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      IdentityPfSubmitKbaRequestBody.QuestionAnswer::class.java), setOf(), "answers")

  override fun fromJson(reader: JsonReader): IdentityPfSubmitKbaRequestBody {
    var questionSetAri: String? = null
    var answers: List<IdentityPfSubmitKbaRequestBody.QuestionAnswer>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // A JSON null for either key throws at once rather than leaving the local unset.
      when (reader.selectName(options)) {
        0 -> questionSetAri = stringAdapter.fromJson(reader) ?: throw unexpectedNull("questionSetAri",
            "question_set_ari", reader)
        1 -> answers = listOfQuestionAnswerAdapter.fromJson(reader) ?: throw unexpectedNull("answers",
            "answers", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent from the object leaves its local null, which makes missingProperty throw here.
    // A duplicated key keeps the last value read.
    return IdentityPfSubmitKbaRequestBody(
        questionSetAri = questionSetAri ?: throw missingProperty("questionSetAri", "question_set_ari", reader),
        answers = answers ?: throw missingProperty("answers", "answers", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: IdentityPfSubmitKbaRequestBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("question_set_ari")
    stringAdapter.toJson(writer, value_.questionSetAri)
    writer.name("answers")
    listOfQuestionAnswerAdapter.toJson(writer, value_.answers)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(IdentityPfSubmitKbaRequestBody)"
}
