/*
 * Converts SubmitQuestionsData to and from a JSON object with one required answers key, passing
 * list elements to an Answer list adapter taken from the Moshi instance at construction. fromJson
 * reads the object in a single pass, matching keys against options and skipping any other key,
 * then builds the data class. toJson writes the same single key back out. A null or absent answers
 * value fails with a JsonDataException rather than producing an empty list.
 */
package com.eldarix.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SubmitQuestionsDataJsonAdapter(moshi: Moshi) : JsonAdapter<SubmitQuestionsData>() {
  /**
   * selectName returns index 0 for answers and -1 for any key not listed here.
   */
  private val options: Options = Options.of("answers")

  private val listOfAnswerAdapter: JsonAdapter<List<Answer>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Answer::class.java), emptySet(),
      "answers")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("SubmitQuestionsData").append(')') }

  override fun fromJson(reader: JsonReader): SubmitQuestionsData {
    var answers: List<Answer>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A repeated answers key overwrites the earlier list, so the last occurrence wins.
          answers = listOfAnswerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("answers",
              "answers", reader)
        }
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
