/*
 * Maps the data object of a split-pay timeline review response, which pairs a copy object with
 * client data, to and from JSON. During construction each nested type gets the adapter Moshi
 * resolves for it, so the fields inside copy and client_data are parsed by those adapters.
 * fromJson collects both values in either key order, skips unknown keys, and builds the result
 * only once both are present and non-null.
 */
package com.eldarix.checkout.api.network.response

import com.eldarix.checkout.api.network.models.SplitPayTimelineReviewClientData
import com.eldarix.checkout.api.network.models.SplitPayTimelineReviewCopy
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

public class CheckoutPfResponse_SplitPayTimelineReview_DataJsonAdapter(moshi: Moshi) :
  JsonAdapter<CheckoutPfResponse.SplitPayTimelineReview.Data>() {
  /**
   * selectName returns 0 for copy and 1 for client_data, which matches the branch numbers below.
   */
  @JvmField
  public val options: JsonReader.Options = JsonReader.Options.of("copy", "client_data")

  @JvmField
  public val copyAdapter: JsonAdapter<SplitPayTimelineReviewCopy> =
      moshi.adapter(SplitPayTimelineReviewCopy::class.java, emptySet(), "copy")

  @JvmField
  public val clientDataAdapter: JsonAdapter<SplitPayTimelineReviewClientData> =
      moshi.adapter(SplitPayTimelineReviewClientData::class.java, emptySet(), "clientData")

  public override fun fromJson(reader: JsonReader): CheckoutPfResponse.SplitPayTimelineReview.Data {
    var copy: SplitPayTimelineReviewCopy? = null
    var clientData: SplitPayTimelineReviewClientData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated known key overwrites its earlier value; only the last occurrence survives.
      when (reader.selectName(options)) {
        0 -> copy =
            copyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("copy", "copy", reader)
        1 -> clientData =
            clientDataAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("clientData", "client_data", reader)
        -1 -> {
          // Unknown name: skip it and its value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"copy":{...}} with no client_data parses copy, but clientData stays null, so
    // missingProperty throws for client_data. If both keys are missing, the error names copy,
    // because it is checked first.
    return CheckoutPfResponse.SplitPayTimelineReview.Data(
        copy
            ?: throw Util.missingProperty("copy", "copy", reader),
        clientData
            ?: throw Util.missingProperty("clientData", "client_data", reader))
  }

  public override
      fun toJson(writer: JsonWriter, value: CheckoutPfResponse.SplitPayTimelineReview.Data?):
      Unit {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Both keys are always written, copy first, whatever order they were read in.
    writer.beginObject()
    writer.name("copy")
    copyAdapter.toJson(writer, value.copy)
    writer.name("client_data")
    clientDataAdapter.toJson(writer, value.clientData)
    writer.endObject()
  }

  /**
   * 68 = 21 + 46 + 1, the exact length of the built string.
   */
  public override fun toString(): String = buildString(68) { append("GeneratedJsonAdapter(").append("CheckoutPfResponse.SplitPayTimelineReview.Data").append(')') }
}
