/*
 * Converts GetQuestionsResponse to and from JSON for Moshi. Reading records id and questions as
 * they appear and skips any other keys. A field given as null fails at once, while a missing field
 * fails only after the whole object has been read. Writing always emits both keys.
 */
package com.eldarix.auth.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import app.json.AdapterResolver
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.internal.Util

class GetQuestionsResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetQuestionsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "questions")
  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi, String::class.java, "id", "adapter(...)")
  /**
   * The list type is built at runtime with Types because erasure drops the element type of
   * List<BlockscoreQuestion>.
   */
  private val listOfBlockscoreQuestionAdapter: JsonAdapter<List<BlockscoreQuestion>> = AdapterResolver.resolveAdapter(moshi, Types.newParameterizedType(List::class.java, BlockscoreQuestion::class.java), "questions", "adapter(...)")

  override fun toString(): String = SentryMessageHelper.buildWithCapacity(42, "GeneratedJsonAdapter(GetQuestionsResponse)", "toString(...)")

  override fun fromJson(reader: JsonReader): GetQuestionsResponse {
    var id: String? = null
    var questions: List<BlockscoreQuestion>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A null here means the key was present with a null value, which the non-null property
        // cannot hold.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> questions = listOfBlockscoreQuestionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("questions", "questions", reader)
        else -> { }
      }
    }
    reader.endObject()
    // If id or questions is still null at this point, that key never appeared; for example,
    // {"id":"a"} throws missingProperty for questions.
    return GetQuestionsResponse(id ?: throw Util.missingProperty("id", "id", reader),
        questions ?: throw Util.missingProperty("questions", "questions", reader))
  }

  override fun toJson(writer: JsonWriter, value_: GetQuestionsResponse?): Unit {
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
}
