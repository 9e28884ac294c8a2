/*
 * Converts GetQuestionsResponse to and from a JSON object holding an id string and a questions
 * array. Both keys are required and non-null, and unknown keys are skipped. The list adapter hands
 * each element to whatever adapter Moshi supplies for BlockscoreQuestion.
 */
package com.eldarix.network.models

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

import com.squareup.moshi.internal.Util

class GetQuestionsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetQuestionsResponse>() {

  private val options: JsonReader.Options = JsonReader.Options.of("id", "questions")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * The parameterized List type keeps the element type, which List::class.java alone would erase,
   * so Moshi can choose the BlockscoreQuestion adapter for each element.
   */
  private val listOfBlockscoreQuestionAdapter: JsonAdapter<List<BlockscoreQuestion>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      BlockscoreQuestion::class.java), emptySet(), "questions")

  override fun fromJson(reader: JsonReader): GetQuestionsResponse {
    reader.beginObject()

    var id: String? = null
    var questions: List<BlockscoreQuestion>? = null

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        // An empty array is accepted as an empty list, but a JSON null here throws.
        1 -> questions = listOfBlockscoreQuestionAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "questions", "questions", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reached only after the whole object is consumed, so a key that never appeared throws here.
    return GetQuestionsResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        questions = questions ?: throw Util.missingProperty("questions", "questions", reader)
    )
  }

  override fun toJson(writer: JsonWriter,
    value_: GetQuestionsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("questions")
    listOfBlockscoreQuestionAdapter.toJson(writer, value_.questions)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(GetQuestionsResponse)"
}
