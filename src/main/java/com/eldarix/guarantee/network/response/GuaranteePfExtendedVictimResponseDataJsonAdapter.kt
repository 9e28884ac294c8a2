/*
 * Converts GuaranteePfExtendedVictimResponseData to and from a JSON object with the keys
 * decider_ari and flow_copy, each handled by a Moshi adapter fetched at construction. fromJson
 * reads both keys in one pass, skips unknown keys and builds the object through its constructor.
 * toJson writes both keys back in the same order.
 */
package com.eldarix.guarantee.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class GuaranteePfExtendedVictimResponseDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GuaranteePfExtendedVictimResponseData>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "decider_ari",
      "flow_copy",
  )

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "deciderAri")

  private val extendedVictimFlowCopyAdapter: JsonAdapter<ExtendedVictimFlowCopy> =
      moshi.adapter(ExtendedVictimFlowCopy::class.java, emptySet(), "flowCopy")

  /**
   * The capacity of 59 equals 21 for the prefix, 37 for the class name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(59) {
      append("GeneratedJsonAdapter(").append("GuaranteePfExtendedVictimResponseData").append(')') }

  override fun fromJson(reader: JsonReader): GuaranteePfExtendedVictimResponseData {
    var deciderAri: String? = null
    var flowCopy: ExtendedVictimFlowCopy? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A null value here throws unexpectedNull at once, and a repeated key keeps its last
          // value.
          deciderAri = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("deciderAri", "decider_ari", reader)
        }
        1 -> {
          flowCopy = extendedVictimFlowCopyAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("flowCopy", "flow_copy", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Neither field has a default, so an absent key throws missingProperty only after the whole
    // object has been consumed.
    return GuaranteePfExtendedVictimResponseData(
        deciderAri = deciderAri ?: throw Util.missingProperty("deciderAri", "decider_ari", reader),
        flowCopy = flowCopy ?: throw Util.missingProperty("flowCopy", "flow_copy", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: GuaranteePfExtendedVictimResponseData?) {
    // Nulls are rejected here, so wrap this adapter with nullSafe() to write them.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("decider_ari")
    stringAdapter.toJson(writer, value_.deciderAri)
    writer.name("flow_copy")
    extendedVictimFlowCopyAdapter.toJson(writer, value_.flowCopy)
    writer.endObject()
  }
}
