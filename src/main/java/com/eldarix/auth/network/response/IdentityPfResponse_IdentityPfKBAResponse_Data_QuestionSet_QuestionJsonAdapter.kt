/*
 * Converts one Question of a KBA question set between JSON and the Kotlin model. It maps the key
 * ari to questionAri, text to text, and answers to a list of Answer. fromJson reads the keys in
 * any order, keeps the latest value seen for each key, skips unknown names and then requires all
 * three. toJson rejects null and writes ari, text and answers in that order.
 */
package com.eldarix.auth.network.response

import app.json.AdapterResolver
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class IdentityPfResponse_IdentityPfKBAResponse_Data_QuestionSet_QuestionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<IdentityPfResponse.IdentityPfKBAResponse.Data.QuestionSet.Question>() {
  private val options: JsonReader.Options = JsonReader.Options.of("ari", "text", "answers")

  /**
   * One String adapter serves both the ari and text keys.
   */
  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi,
      String::class.java, "questionAri", "adapter(...)")

  private val listOfAnswerAdapter:
      JsonAdapter<List<IdentityPfResponse.IdentityPfKBAResponse.Data.QuestionSet.Question.Answer>> =
      AdapterResolver.resolveAdapter(moshi, Types.newParameterizedType(List::class.java,
      IdentityPfResponse.IdentityPfKBAResponse.Data.QuestionSet.Question.Answer::class.java),
      "answers", "adapter(...)")

  override fun toString(): String = SentryMessageHelper.buildWithCapacity(88,
      "GeneratedJsonAdapter(IdentityPfResponse.IdentityPfKBAResponse.Data.QuestionSet.Question)",
      "toString(...)")

  override
      fun fromJson(reader: JsonReader):
      IdentityPfResponse.IdentityPfKBAResponse.Data.QuestionSet.Question {
    var questionAri: String? = null
    var text: String? = null
    var answers:
        List<IdentityPfResponse.IdentityPfKBAResponse.Data.QuestionSet.Question.Answer>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // With the options ari, text and answers, a key such as "hint" returns -1 and its value is
      // dropped, while "text" returns 1.
      when (reader.selectName(options)) {
        0 -> {
          questionAri = stringAdapter.fromJson(reader)
          if (questionAri == null) {
            throw Util.unexpectedNull("questionAri", "ari", reader)
          }
        }
        1 -> {
          text = stringAdapter.fromJson(reader)
          if (text == null) {
            throw Util.unexpectedNull("text", "text", reader)
          }
        }
        2 -> {
          answers = listOfAnswerAdapter.fromJson(reader)
          // A JSON null for answers fails here, even though an empty array would be accepted.
          if (answers == null) {
            throw Util.unexpectedNull("answers", "answers", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reaching this point with, for example, only ari and text set throws a missing-property error
    // for answers instead of building a partial Question.
    return IdentityPfResponse.IdentityPfKBAResponse.Data.QuestionSet.Question(
        questionAri ?: throw Util.missingProperty("questionAri", "ari", reader),
        text ?: throw Util.missingProperty("text", "text", reader),
        answers ?: throw Util.missingProperty("answers", "answers", reader)
    )
  }

  override
      fun toJson(writer: JsonWriter,
      value_: IdentityPfResponse.IdentityPfKBAResponse.Data.QuestionSet.Question?) {
    // Writing a null Question needs a nullSafe wrapper around this adapter.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ari")
    stringAdapter.toJson(writer, value_.questionAri)
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.name("answers")
    listOfAnswerAdapter.toJson(writer, value_.answers)
    writer.endObject()
  }
}
