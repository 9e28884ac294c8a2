/*
 * Converts SubmitQuestionsData to and from a JSON object whose answers key holds an array. The
 * adapter for List<Answer> is resolved once, from a parameterized type, at construction. Each
 * element is handed to that adapter, so the shape of a single answer is decided there rather than
 * here. Reading skips unknown keys and requires answers to be present and non-null, while writing
 * emits only that key.
 */
package com.eldarix.auth.network.api.request

import app.json.AdapterResolver
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SubmitQuestionsDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SubmitQuestionsData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("answers")

  private val listOfAnswerAdapter: JsonAdapter<List<Answer>> =
      AdapterResolver.resolveAdapter(moshi,
      Types.newParameterizedType(List::class.java, Answer::class.java), "answers", "adapter(...)")

  override fun toString(): String = SentryMessageHelper.buildWithCapacity(41,
      "GeneratedJsonAdapter(SubmitQuestionsData)", "toString(...)")

  override fun fromJson(reader: JsonReader): SubmitQuestionsData {
    var answers: List<Answer>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An empty array yields an empty list and is accepted. Only a JSON null or a missing key
        // fails.
        0 -> answers = listOfAnswerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("answers",
            "answers", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SubmitQuestionsData(
        answers = answers ?: throw Util.missingProperty("answers", "answers", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SubmitQuestionsData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("answers")
    listOfAnswerAdapter.toJson(writer, value_.answers)
    writer.endObject()
  }
}
