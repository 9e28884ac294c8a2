/*
 * Converts one KBA answer between JSON and KbaAnswer, using a shared String adapter for answer_ari
 * and answer_text. fromJson reads the keys in any order, skips unknown ones and requires both once
 * the object closes. toJson writes answer_ari and then answer_text.
 */
package com.eldarix.checkout.api.network.response

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CheckoutPfResponse_CheckoutPfPendingKbaResponse_KbaQuestion_KbaAnswerJsonAdapter(moshi: Moshi)
    : JsonAdapter<CheckoutPfResponse.CheckoutPfPendingKbaResponse.KbaQuestion.KbaAnswer>() {
  /**
   * Index 0 is answer_ari and index 1 is answer_text.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("answer_ari", "answer_text")

  private val stringAdapter: JsonAdapter<String> =
      MoshiAdapterLookup.adapterFor(moshi, String::class.java, "ari", "adapter(...)")

  override fun fromJson(reader: JsonReader): CheckoutPfResponse.CheckoutPfPendingKbaResponse.KbaQuestion.KbaAnswer {
    var ari: String? = null
    var answerText: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for either key throws at once; a repeated key keeps its last value.
        0 -> ari = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("ari", "answer_ari", reader)
        1 -> answerText = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("answerText", "answer_text", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object holding only answer_text fails here, reporting ari under the JSON name answer_ari.
    return CheckoutPfResponse.CheckoutPfPendingKbaResponse.KbaQuestion.KbaAnswer(ari = ari ?:
        throw Util.missingProperty("ari", "answer_ari", reader), answerText =
        answerText ?: throw Util.missingProperty("answerText", "answer_text", reader))
  }

  override fun toJson(writer: JsonWriter, value_: CheckoutPfResponse.CheckoutPfPendingKbaResponse.KbaQuestion.KbaAnswer?) {
    // Null input throws; wrap with nullSafe to write null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("answer_ari")
    stringAdapter.toJson(writer, value_.ari)
    writer.name("answer_text")
    stringAdapter.toJson(writer, value_.answerText)
    writer.endObject()
  }

  /**
   * The capacity 91 equals the length of the label string.
   */
  override fun toString(): String = SentryMessageHelper.buildWithCapacity(91,
      "GeneratedJsonAdapter(CheckoutPfResponse.CheckoutPfPendingKbaResponse.KbaQuestion.KbaAnswer)",
      "toString(...)")
}
