/*
 * Reads and writes GuaranteePfVerifyIncomeResponseData as a JSON object holding only flow_copy,
 * and hands that nested object to the FlowCopy adapter taken from Moshi. Unknown keys are skipped
 * on read, and the one field must be present and non-null.
 */
package com.eldarix.guarantee.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class GuaranteePfVerifyIncomeResponseDataJsonAdapter(moshi: Moshi) : JsonAdapter<GuaranteePfVerifyIncomeResponseData>() {

  private val options: JsonReader.Options = JsonReader.Options.of("flow_copy")

  private val flowCopyAdapter: JsonAdapter<GuaranteePfVerifyIncomeResponseData.FlowCopy> = moshi.adapter(GuaranteePfVerifyIncomeResponseData.FlowCopy::class.java, emptySet(), "flowCopy")

  override fun toString(): String = buildString(57) {
    append("GeneratedJsonAdapter(").append("GuaranteePfVerifyIncomeResponseData").append(')')
  }

  override fun fromJson(reader: JsonReader): GuaranteePfVerifyIncomeResponseData {
    var flowCopy: GuaranteePfVerifyIncomeResponseData.FlowCopy? = null
    return reader.run {
      beginObject()
      while (hasNext()) {
        when (reader.selectName(options)) {
          // A later flow_copy overwrites an earlier one; an explicit null fails here rather than
          // at the end.
          0 -> flowCopy = flowCopyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("flowCopy", "flow_copy", reader)
          -1 -> {
            skipName()
            skipValue()
            null
          }
        }
      }
      endObject()
      // An object without flow_copy, including an empty one, fails here after its closing brace
      // has been consumed.
      GuaranteePfVerifyIncomeResponseData(flowCopy ?: throw Util.missingProperty("flowCopy", "flow_copy", reader))
    }
  }

  override fun toJson(writer: JsonWriter, value_: GuaranteePfVerifyIncomeResponseData?) {
    // Null input throws; callers that need JSON null must wrap the adapter with nullSafe().
    val data: GuaranteePfVerifyIncomeResponseData = value_
        ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

    writer.beginObject()
    writer.name("flow_copy")
    flowCopyAdapter.toJson(writer, data.flowCopy)

    writer.endObject()
  }
}
