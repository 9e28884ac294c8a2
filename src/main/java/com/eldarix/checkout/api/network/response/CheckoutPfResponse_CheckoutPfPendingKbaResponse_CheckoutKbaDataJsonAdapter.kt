/*
 * Converts KBA data between JSON and CheckoutKbaData. question_set is handled by an adapter for a
 * list of KbaQuestion, and flow_copy by a FlowCopy adapter. fromJson collects both values into
 * locals, skips unknown keys and builds the object only after it closes, so both keys must be
 * present and non-null. toJson writes question_set and then flow_copy.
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

class CheckoutPfResponse_CheckoutPfPendingKbaResponse_CheckoutKbaDataJsonAdapter(moshi: Moshi) :
  JsonAdapter<CheckoutPfResponse.CheckoutPfPendingKbaResponse.CheckoutKbaData>() {
  /**
   * Index 0 is question_set and index 1 is flow_copy, matching the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("question_set", "flow_copy")

  /**
   * Built with Types.newParameterizedType so the lookup sees the element type KbaQuestion rather
   * than a raw List.
   */
  private val listOfKbaQuestionAdapter: JsonAdapter<List<CheckoutPfResponse.CheckoutPfPendingKbaResponse.KbaQuestion>> =
      AdapterResolver.resolveAdapter(moshi, Types.newParameterizedType(List::class.java,
      CheckoutPfResponse.CheckoutPfPendingKbaResponse.KbaQuestion::class.java), "kbaQuestions", "adapter(...)")

  private val flowCopyAdapter: JsonAdapter<CheckoutPfResponse.CheckoutPfPendingKbaResponse.FlowCopy> =
      MoshiAdapterLookup.adapterFor(moshi, CheckoutPfResponse.CheckoutPfPendingKbaResponse.FlowCopy::class.java,
      "flowCopy", "adapter(...)")

  override fun fromJson(reader: JsonReader): CheckoutPfResponse.CheckoutPfPendingKbaResponse.CheckoutKbaData {
    var kbaQuestions: List<CheckoutPfResponse.CheckoutPfPendingKbaResponse.KbaQuestion>? = null
    var flowCopy: CheckoutPfResponse.CheckoutPfPendingKbaResponse.FlowCopy? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Only an explicit null throws here; an empty array is a non-null list and is accepted as
        // zero questions.
        0 -> kbaQuestions = listOfKbaQuestionAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("kbaQuestions", "question_set", reader)
        1 -> flowCopy = flowCopyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("flowCopy",
            "flow_copy", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If both keys are absent, question_set is reported, because its check runs first.
    return CheckoutPfResponse.CheckoutPfPendingKbaResponse.CheckoutKbaData(kbaQuestions =
        kbaQuestions ?: throw Util.missingProperty("kbaQuestions", "question_set", reader),
        flowCopy = flowCopy ?: throw Util.missingProperty("flowCopy", "flow_copy", reader))
  }

  override fun toJson(writer: JsonWriter,
      value_: CheckoutPfResponse.CheckoutPfPendingKbaResponse.CheckoutKbaData?) {
    // Null input throws instead of producing JSON null; use nullSafe for nullable values.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("question_set")
    listOfKbaQuestionAdapter.toJson(writer, value_.kbaQuestions)
    writer.name("flow_copy")
    flowCopyAdapter.toJson(writer, value_.flowCopy)
    writer.endObject()
  }

  /**
   * The capacity 85 equals the length of the label string.
   */
  override fun toString(): String = SentryMessageHelper.buildWithCapacity(85,
      "GeneratedJsonAdapter(CheckoutPfResponse.CheckoutPfPendingKbaResponse.CheckoutKbaData)",
      "toString(...)")
}
