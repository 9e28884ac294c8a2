/*
 * Reads and writes a QuestionSet. Its JSON key ari maps to the questionSetAri property, and its
 * questions key holds a list that is parsed element by element through the list adapter for
 * Question. Both keys are required and must be non-null when reading, unknown keys are skipped,
 * and toJson writes ari and then questions.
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

class IdentityPfResponse_IdentityPfKBAResponse_Data_QuestionSetJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<IdentityPfResponse.IdentityPfKBAResponse.Data.QuestionSet>() {
  private val options: JsonReader.Options = JsonReader.Options.of("ari", "questions")

  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi,
      String::class.java, "questionSetAri", "adapter(...)")

  /**
   * Each element of the list goes through the adapter Moshi holds for Question. An empty array
   * gives an empty list, which passes the null check below.
   */
  private val listOfQuestionAdapter:
      JsonAdapter<List<IdentityPfResponse.IdentityPfKBAResponse.Data.QuestionSet.Question>> =
      AdapterResolver.resolveAdapter(moshi, Types.newParameterizedType(List::class.java,
      IdentityPfResponse.IdentityPfKBAResponse.Data.QuestionSet.Question::class.java),
      "questions", "adapter(...)")

  override fun toString(): String = SentryMessageHelper.buildWithCapacity(79,
      "GeneratedJsonAdapter(IdentityPfResponse.IdentityPfKBAResponse.Data.QuestionSet)",
      "toString(...)")

  override fun fromJson(reader: JsonReader):
      IdentityPfResponse.IdentityPfKBAResponse.Data.QuestionSet {
    var questionSetAri: String? = null
    var questions: List<IdentityPfResponse.IdentityPfKBAResponse.Data.QuestionSet.Question>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // The JSON key is ari but the value is stored in questionSetAri; toJson reverses this by
          // writing questionSetAri under ari.
          questionSetAri = stringAdapter.fromJson(reader)
          if (questionSetAri == null) {
            throw Util.unexpectedNull("questionSetAri", "ari", reader)
          }
        }
        1 -> {
          questions = listOfQuestionAdapter.fromJson(reader)
          if (questions == null) {
            throw Util.unexpectedNull("questions", "questions", reader)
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
    // Missing keys are reported only after endObject, so an object like {"ari":"x"} is read fully
    // before it fails on questions.
    return IdentityPfResponse.IdentityPfKBAResponse.Data.QuestionSet(
        questionSetAri ?: throw Util.missingProperty("questionSetAri", "ari", reader),
        questions ?: throw Util.missingProperty("questions", "questions", reader)
    )
  }

  override fun toJson(writer: JsonWriter,
      value_: IdentityPfResponse.IdentityPfKBAResponse.Data.QuestionSet?) {
    // A null QuestionSet is rejected here; writing one needs a nullSafe wrapper around this
    // adapter.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ari")
    stringAdapter.toJson(writer, value_.questionSetAri)
    writer.name("questions")
    listOfQuestionAdapter.toJson(writer, value_.questions)
    writer.endObject()
  }
}
