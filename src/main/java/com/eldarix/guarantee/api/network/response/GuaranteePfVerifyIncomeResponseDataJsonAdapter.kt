/*
 * Converts GuaranteePfVerifyIncomeResponseData to and from a JSON object with the single key
 * flow_copy, handing the FlowCopy value to an adapter that Moshi supplies for that class.
 */
package com.eldarix.guarantee.api.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class GuaranteePfVerifyIncomeResponseDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<GuaranteePfVerifyIncomeResponseData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("flow_copy")

  private val flowCopyAdapter: JsonAdapter<GuaranteePfVerifyIncomeResponseData.FlowCopy> =
      moshi.adapter<GuaranteePfVerifyIncomeResponseData.FlowCopy>(GuaranteePfVerifyIncomeResponseData.FlowCopy::class.java,
      emptySet(), "flowCopy")

  override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("GuaranteePfVerifyIncomeResponseData").append(')') }

  override fun fromJson(reader: JsonReader): GuaranteePfVerifyIncomeResponseData {
    var flowCopy: GuaranteePfVerifyIncomeResponseData.FlowCopy? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Keys other than flow_copy are skipped, and a repeated flow_copy keeps its last value.
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for flow_copy fails at once with unexpectedNull.
          flowCopy = flowCopyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("flowCopy",
              "flow_copy", reader)
          }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent flow_copy is reported here as missingProperty, after the whole object has been
    // consumed.
    return GuaranteePfVerifyIncomeResponseData(flowCopy ?: throw Util.missingProperty("flowCopy",
        "flow_copy", reader))
  }

  override fun toJson(writer: JsonWriter, value_: GuaranteePfVerifyIncomeResponseData?) {
    // Null input throws instead of writing JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Output is one object holding flow_copy, which fromJson reads back.
    writer.beginObject()
    writer.name("flow_copy")
    flowCopyAdapter.toJson(writer, value_.flowCopy)
    writer.endObject()
  }
}
