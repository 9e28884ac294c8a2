/*
 * Reads and writes the top-level version-two response, which wraps one required flow_copy object.
 * fromJson scans the keys, passes the flow_copy value to the nested FlowCopy adapter obtained from
 * Moshi, and skips all other keys. It throws if flow_copy is null or never appears. toJson writes
 * that single key back through the same nested adapter.
 */
package com.eldarix.guarantee.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class GuaranteePfVerifyIncomeV2ResponseDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GuaranteePfVerifyIncomeV2ResponseData>() {
  /**
   * With only one name in the table, selectName returns 0 for flow_copy and -1 for everything
   * else.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("flow_copy")

  private val flowCopyAdapter: JsonAdapter<GuaranteePfVerifyIncomeV2ResponseData.FlowCopy> =
      moshi.adapter(GuaranteePfVerifyIncomeV2ResponseData.FlowCopy::class.java, emptySet(),
      "flowCopy")

  override fun fromJson(
      reader: JsonReader,
  ): GuaranteePfVerifyIncomeV2ResponseData {
    var flowCopy: GuaranteePfVerifyIncomeV2ResponseData.FlowCopy? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> flowCopy = flowCopyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("flowCopy",
            "flow_copy", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For input {"other": 1} the loop skips the only key and leaves flowCopy null, so
    // missingProperty throws here.
    return GuaranteePfVerifyIncomeV2ResponseData(
        flowCopy = flowCopy ?: throw Util.missingProperty("flowCopy", "flow_copy", reader)
    )
  }

  override fun toJson(
    writer: JsonWriter,
    value_: GuaranteePfVerifyIncomeV2ResponseData?,
  ) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("flow_copy")
    flowCopyAdapter.toJson(writer, value_.flowCopy)
    writer.endObject()
  }

  /**
   * 59 is the exact length: 21 prefix characters, 37 type-name characters and the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(59) {
    append("GeneratedJsonAdapter(").append("GuaranteePfVerifyIncomeV2ResponseData").append(')')
  }
}
