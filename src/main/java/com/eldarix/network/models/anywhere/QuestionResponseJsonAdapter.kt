/*
 * Converts QuestionResponse to and from a JSON object with the keys question_id and
 * response_answers. The constructor looks up one String adapter and one List<String> adapter from
 * the given Moshi once. fromJson reads the keys into nullable locals and builds the object only
 * after the whole JSON object has been consumed. toJson writes both keys in a fixed order.
 */
package com.eldarix.network.models.anywhere

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

@Suppress("unused")
class `QuestionResponseJsonAdapter`(
  moshi: Moshi
) : JsonAdapter<QuestionResponse>() {
  /**
   * selectName returns a key's position in this table, so the order here must match the indices in
   * the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("question_id",
      "response_answers")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "questionId")

  private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      String::class.java), emptySet(), "responseItems")

  override fun fromJson(reader: JsonReader): QuestionResponse {
    reader.beginObject()
    var questionId: String? = null
    var responseItems: List<String>? = null
    while (reader.hasNext()) {
      // If a key appears twice, its last value wins, because each match just reassigns the local.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the value keeps the reader on the next key, so an extra
          // "score": 3 is simply dropped.
          reader.skipValue()
        }
        // An explicit JSON null fails here, which is a different error from a missing key, because
        // the property is non-null.
        0 -> questionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("questionId", "question_id",
            reader)

        1 -> responseItems = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("responseItems",
            "response_answers", reader)

      }
    }
    reader.endObject()
    // Missing keys are checked only here, after endObject. An object with question_id but no
    // response_answers still fails at this point.
    return QuestionResponse(
        questionId = questionId ?: throw Util.missingProperty("questionId", "question_id", reader),
        responseItems = responseItems ?: throw Util.missingProperty("responseItems", "response_answers", reader)
    )
  }

  override fun toJson(writer: JsonWriter, `value`: QuestionResponse?) {
    // A null value is refused instead of being written as JSON null.
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("question_id")
    stringAdapter.toJson(writer, `value`.questionId)
    writer.name("response_answers")
    listOfStringAdapter.toJson(writer, `value`.responseItems)
    writer.endObject()
  }

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("QuestionResponse").append(')')
    }
}
