/*
 * Converts GuaranteePfDeclinedResponseData to and from a JSON object with two required keys,
 * decider_ari and flow_copy. Two adapters from Moshi do the field work: a String adapter for
 * decider_ari and a DeclineFlowCopy adapter for the nested copy. fromJson reads both values in any
 * order, skips unknown keys and builds the object only after the closing brace. toJson writes the
 * two keys in a fixed order.
 */
package com.eldarix.guarantee.network.response

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class GuaranteePfDeclinedResponseDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GuaranteePfDeclinedResponseData>() {
  /**
   * Index 0 is decider_ari and index 1 is flow_copy, matching the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("decider_ari", "flow_copy")

  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi, String::class.java,
      "deciderAri", "adapter(...)")

  private val declineFlowCopyAdapter: JsonAdapter<DeclineFlowCopy> =
      MoshiAdapterLookup.adapterFor(moshi, DeclineFlowCopy::class.java, "flowCopy", "adapter(...)")

  override fun toString(): String = SentryMessageHelper.buildWithCapacity(53,
      "GeneratedJsonAdapter(GuaranteePfDeclinedResponseData)", "toString(...)")

  override fun fromJson(reader: JsonReader): GuaranteePfDeclinedResponseData {
    var deciderAri: String? = null
    var flowCopy: DeclineFlowCopy? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          deciderAri = stringAdapter.fromJson(reader)
          // A null result from the String adapter is rejected at once, so deciderAri is never null
          // once it has been set.
          if (deciderAri == null) {
            throw Util.unexpectedNull("deciderAri", "decider_ari", reader)
          }
        }
        1 -> {
          flowCopy = declineFlowCopyAdapter.fromJson(reader)
          if (flowCopy == null) {
            throw Util.unexpectedNull("flowCopy", "flow_copy", reader)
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
    // If neither key is present, the decider_ari check runs first, so missingProperty names
    // deciderAri. If either key appears twice, its last value is used.
    return GuaranteePfDeclinedResponseData(
        deciderAri = deciderAri ?: throw Util.missingProperty("deciderAri", "decider_ari", reader),
        flowCopy = flowCopy ?: throw Util.missingProperty("flowCopy", "flow_copy", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: GuaranteePfDeclinedResponseData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("decider_ari")
    stringAdapter.toJson(writer, value_.deciderAri)
    writer.name("flow_copy")
    declineFlowCopyAdapter.toJson(writer, value_.flowCopy)
    writer.endObject()
  }
}
