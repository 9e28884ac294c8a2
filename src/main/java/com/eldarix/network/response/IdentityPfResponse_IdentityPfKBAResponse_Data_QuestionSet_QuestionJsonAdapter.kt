/*
 * Converts one Question of a question set to and from JSON, mapping the keys ari, text and answers
 * to questionAri, text and answers. fromJson scans the object once, keeping the last value seen
 * for each known key and skipping the rest, and then requires all three. toJson writes the same
 * three keys in that order. Answer elements are handled by the Moshi adapter for Answer, so this
 * adapter deals only with the list around them.
 */
package com.eldarix.network.response

import com.eldarix.auth.network.response.IdentityPfResponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class IdentityPfResponse_IdentityPfKBAResponse_Data_QuestionSet_QuestionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<IdentityPfResponse.IdentityPfKBAResponse.Data.QuestionSet.Question>() {
  private val options: JsonReader.Options = JsonReader.Options.of("ari", "text", "answers")

  /**
   * One string adapter serves both ari and text.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "questionAri")

  private val listOfAnswerAdapter: JsonAdapter<List<IdentityPfResponse.IdentityPfKBAResponse.Data.QuestionSet.Question.Answer>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      IdentityPfResponse.IdentityPfKBAResponse.Data.QuestionSet.Question.Answer::class.java),
      emptySet(), "answers")

  override fun fromJson(reader: JsonReader): IdentityPfResponse.IdentityPfKBAResponse.Data.QuestionSet.Question {
    var questionAri: String? = null
    var text: String? = null
    var answers: List<IdentityPfResponse.IdentityPfKBAResponse.Data.QuestionSet.Question.Answer>? =
        null
    reader.beginObject()
    while (reader.hasNext()) {
      // For {"ari": "a", "text": null}, the second key hits index 1 and unexpectedNull throws at
      // once, before answers is ever checked.
      when (reader.selectName(options)) {
        0 -> questionAri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("questionAri",
            "ari", reader)
        1 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
        2 -> answers = listOfAnswerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("answers",
            "answers", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, however deeply nested, so the next hasNext call
          // lands on the following key and not inside the skipped value.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return IdentityPfResponse.IdentityPfKBAResponse.Data.QuestionSet.Question(
        questionAri = questionAri ?: throw Util.missingProperty("questionAri", "ari", reader),
        text = text ?: throw Util.missingProperty("text", "text", reader),
        answers = answers ?: throw Util.missingProperty("answers", "answers", reader)
    )
  }

  /**
   * Passing null directly throws. Callers that need null written out wrap this adapter with
   * nullSafe.
   */
  override fun toJson(writer: JsonWriter, value_: IdentityPfResponse.IdentityPfKBAResponse.Data.QuestionSet.Question?) {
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

  override fun toString(): String =
      "GeneratedJsonAdapter(IdentityPfResponse.IdentityPfKBAResponse.Data.QuestionSet.Question)"
}
