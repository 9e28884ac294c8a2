/*
 * Reads and writes QuestionResponseV2 as a JSON object with the keys question_id and
 * response_answers. It asks Moshi once, at construction, for a String adapter and a List<String>
 * adapter to handle each field. Parsing fills nullable locals while it walks the keys and checks
 * that both fields are present only after endObject. Writing always emits question_id first and
 * then response_answers.
 */
package com.eldarix.network.models.anywhere

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

@Suppress("unused")
class `QuestionResponseV2JsonAdapter`(
  moshi: Moshi
) : JsonAdapter<QuestionResponseV2>() {
  /**
   * The index that selectName returns for a key is its position in this list, which the when
   * branches rely on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("question_id",
      "response_answers")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "questionId")

  private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      String::class.java), emptySet(), "responseAnswers")

  override fun fromJson(reader: JsonReader): QuestionResponseV2 {
    reader.beginObject()
    var questionId: String? = null
    var responseAnswers: List<String>? = null
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, and keys may arrive in any order.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and the value of an unknown key are skipped, so a payload with
          // additional fields still parses.
          reader.skipValue()
        }
        // A key that is present but null is rejected at once with the Kotlin and JSON names of the
        // field.
        0 -> questionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("questionId", "question_id",
            reader)

        1 -> responseAnswers = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("responseAnswers",
            "response_answers", reader)

      }
    }
    reader.endObject()
    // An absent key is reported only here, once the whole object has been read.
    return QuestionResponseV2(
        questionId = questionId ?: throw Util.missingProperty("questionId", "question_id", reader),
        responseAnswers = responseAnswers ?: throw Util.missingProperty("responseAnswers", "response_answers", reader)
    )
  }

  override fun toJson(writer: JsonWriter, `value`: QuestionResponseV2?) {
    // Callers that need to write nulls must wrap this adapter, as the message says.
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("question_id")
    stringAdapter.toJson(writer, `value`.questionId)
    writer.name("response_answers")
    listOfStringAdapter.toJson(writer, `value`.responseAnswers)
    writer.endObject()
  }

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("QuestionResponseV2").append(')')
    }
}
