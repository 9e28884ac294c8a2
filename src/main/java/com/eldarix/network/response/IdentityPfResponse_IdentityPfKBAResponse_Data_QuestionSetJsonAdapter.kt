/*
 * Maps a QuestionSet between Kotlin and JSON: the property questionSetAri is stored under the JSON
 * key ari, and questions under questions. fromJson collects both keys in any order, skips unknown
 * ones, and requires both before building the object. Each element of questions is decoded by the
 * Moshi adapter resolved for Question.
 */
package com.eldarix.network.response

import com.eldarix.auth.network.response.IdentityPfResponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class IdentityPfResponse_IdentityPfKBAResponse_Data_QuestionSetJsonAdapter(
    moshi: Moshi
) : JsonAdapter<IdentityPfResponse.IdentityPfKBAResponse.Data.QuestionSet>() {
  /**
   * A name's position in this list is the index selectName returns: ari is 0 and questions is 1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ari", "questions")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "questionSetAri")

  private val listOfQuestionAdapter: JsonAdapter<List<IdentityPfResponse.IdentityPfKBAResponse.Data.QuestionSet.Question>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      IdentityPfResponse.IdentityPfKBAResponse.Data.QuestionSet.Question::class.java), emptySet(),
      "questions")

  override fun fromJson(reader: JsonReader): IdentityPfResponse.IdentityPfKBAResponse.Data.QuestionSet {
    var questionSetAri: String? = null
    var questions: List<IdentityPfResponse.IdentityPfKBAResponse.Data.QuestionSet.Question>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> questionSetAri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("questionSetAri",
            "ari", reader)
        // An empty array gives an empty list and passes. Only a JSON null or a missing key fails.
        1 -> questions = listOfQuestionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("questions",
            "questions", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"questions": []}, the loop ends with questionSetAri still null, so missingProperty
    // reports ari as absent.
    return IdentityPfResponse.IdentityPfKBAResponse.Data.QuestionSet(
        questionSetAri = questionSetAri ?: throw Util.missingProperty("questionSetAri", "ari", reader),
        questions = questions ?: throw Util.missingProperty("questions", "questions", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: IdentityPfResponse.IdentityPfKBAResponse.Data.QuestionSet?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes the JSON name ari, not the property name, so the output reads back through fromJson.
    writer.beginObject()
    writer.name("ari")
    stringAdapter.toJson(writer, value_.questionSetAri)
    writer.name("questions")
    listOfQuestionAdapter.toJson(writer, value_.questions)
    writer.endObject()
  }

  override fun toString(): String =
      "GeneratedJsonAdapter(IdentityPfResponse.IdentityPfKBAResponse.Data.QuestionSet)"
}
