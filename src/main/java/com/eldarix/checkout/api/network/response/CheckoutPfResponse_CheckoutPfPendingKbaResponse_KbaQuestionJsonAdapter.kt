/*
 * Converts one KBA question between JSON and KbaQuestion. question_ari and question_text go
 * through one shared String adapter, and answers through an adapter for a list of KbaAnswer.
 * fromJson fills locals by option index and skips unknown keys. It builds the question only after
 * the object closes, so all three keys must be present and non-null. toJson writes the keys in a
 * fixed order.
 */
package com.eldarix.checkout.api.network.response

import app.json.AdapterResolver
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CheckoutPfResponse_CheckoutPfPendingKbaResponse_KbaQuestionJsonAdapter(moshi: Moshi) :
  JsonAdapter<CheckoutPfResponse.CheckoutPfPendingKbaResponse.KbaQuestion>() {
  /**
   * The order gives index 0 to question_ari, 1 to question_text and 2 to answers.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("question_ari", "question_text", "answers")

  /**
   * One adapter serves both string fields, ari and questionText.
   */
  private val stringAdapter: JsonAdapter<String> =
      MoshiAdapterLookup.adapterFor(moshi, String::class.java, "ari", "adapter(...)")

  /**
   * Parameterized on KbaAnswer so that each answer element is converted by the adapter for that
   * type.
   */
  private val listOfKbaAnswerAdapter: JsonAdapter<List<CheckoutPfResponse.CheckoutPfPendingKbaResponse.KbaQuestion.KbaAnswer>> =
      AdapterResolver.resolveAdapter(moshi, Types.newParameterizedType(List::class.java,
      CheckoutPfResponse.CheckoutPfPendingKbaResponse.KbaQuestion.KbaAnswer::class.java),
      "questionAnswers", "adapter(...)")

  override fun fromJson(reader: JsonReader): CheckoutPfResponse.CheckoutPfPendingKbaResponse.KbaQuestion {
    var ari: String? = null
    var questionText: String? = null
    var questionAnswers: List<CheckoutPfResponse.CheckoutPfPendingKbaResponse.KbaQuestion.KbaAnswer>? =
        null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for question_ari throws at once; a non-string value fails inside the String
        // adapter.
        0 -> ari = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("ari", "question_ari", reader)
        1 -> questionText = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("questionText", "question_text", reader)
        // An empty answers array is accepted as a question with no answers; only null or absence
        // fails.
        2 -> questionAnswers = listOfKbaAnswerAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("questionAnswers", "answers", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are reported in the order ari, questionText, questionAnswers.
    return CheckoutPfResponse.CheckoutPfPendingKbaResponse.KbaQuestion(ari =
        ari ?: throw Util.missingProperty("ari", "question_ari", reader), questionText =
        questionText ?: throw Util.missingProperty("questionText", "question_text", reader),
        questionAnswers = questionAnswers ?: throw Util.missingProperty("questionAnswers", "answers",
        reader))
  }

  override fun toJson(writer: JsonWriter, value_: CheckoutPfResponse.CheckoutPfPendingKbaResponse.KbaQuestion?) {
    // Null input throws; use nullSafe where the value may be null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("question_ari")
    stringAdapter.toJson(writer, value_.ari)
    writer.name("question_text")
    stringAdapter.toJson(writer, value_.questionText)
    writer.name("answers")
    listOfKbaAnswerAdapter.toJson(writer, value_.questionAnswers)
    writer.endObject()
  }

  /**
   * The capacity 81 equals the length of the label string.
   */
  override fun toString(): String = SentryMessageHelper.buildWithCapacity(81,
      "GeneratedJsonAdapter(CheckoutPfResponse.CheckoutPfPendingKbaResponse.KbaQuestion)", "toString(...)")
}
