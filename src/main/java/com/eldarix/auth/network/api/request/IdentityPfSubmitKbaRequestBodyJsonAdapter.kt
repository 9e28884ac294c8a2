/*
 * Converts the KBA submission body to and from JSON, mapping the keys question_set_ari and answers
 * onto its two properties. Reading walks the object once. It matches each key against the options
 * table and hands the value to a string adapter or to a list adapter that Moshi resolves for
 * QuestionAnswer elements. Both keys are required and may not be null. Writing emits both keys in
 * that fixed order.
 */
package com.eldarix.auth.network.api.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class IdentityPfSubmitKbaRequestBodyJsonAdapter(moshi: Moshi) : JsonAdapter<IdentityPfSubmitKbaRequestBody>() {
  /**
   * Key order fixes the indices 0 and 1 that the when branches in fromJson depend on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("question_set_ari", "answers")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "questionSetAri")

  private val listOfQuestionAnswerAdapter: JsonAdapter<List<IdentityPfSubmitKbaRequestBody.QuestionAnswer>> =
      moshi.adapter(
        Types.newParameterizedType(List::class.java, IdentityPfSubmitKbaRequestBody.QuestionAnswer::class.java),
      emptySet(), "answers")

  override fun fromJson(reader: JsonReader): IdentityPfSubmitKbaRequestBody {
    reader.beginObject()

    var questionSetAri: String? = null
    var answers: List<IdentityPfSubmitKbaRequestBody.QuestionAnswer>? = null

    while (reader.hasNext()) {
      // selectName gives the key's index in options, or -1 for any other key; a repeated key
      // simply overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> {
          questionSetAri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("questionSetAri",
              "question_set_ari", reader)
        }
        1 -> {
          answers = listOfQuestionAnswerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("answers",
              "answers", reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent from the input leaves its local null, which fails here as a missing property.
    return IdentityPfSubmitKbaRequestBody(
        questionSetAri = questionSetAri ?: throw Util.missingProperty("questionSetAri", "question_set_ari", reader),
        answers = answers ?: throw Util.missingProperty("answers", "answers", reader)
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

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("IdentityPfSubmitKbaRequestBody").append(')')
  }
}
