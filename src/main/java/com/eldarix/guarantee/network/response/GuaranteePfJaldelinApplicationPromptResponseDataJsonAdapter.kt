/*
 * Converts GuaranteePfJaldelinApplicationPromptResponseData to and from a JSON object holding one
 * key, flow_copy, whose value goes to the adapter for the nested JaldelinApplicationPromptCopy.
 * fromJson ignores other keys and fails if flow_copy is null or absent. toJson writes that single
 * key.
 */
package com.eldarix.guarantee.network.response

import com.eldarix.guarantee.network.response.GuaranteePfJaldelinApplicationPromptResponseData.JaldelinApplicationPromptCopy
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class GuaranteePfJaldelinApplicationPromptResponseDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GuaranteePfJaldelinApplicationPromptResponseData>() {
  /**
   * selectName returns 0 for flow_copy and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "flow_copy",
  )

  private val jaldelinApplicationPromptCopyAdapter:
      JsonAdapter<JaldelinApplicationPromptCopy> =
      moshi.adapter(JaldelinApplicationPromptCopy::class.java, emptySet(), "flowCopy")

  override fun toString(): String = buildString(69) {
      append("GeneratedJsonAdapter(").append("GuaranteePfJaldelinApplicationPromptResponseData")
          .append(')') }

  override fun fromJson(reader: JsonReader): GuaranteePfJaldelinApplicationPromptResponseData {
    var flowCopy: JaldelinApplicationPromptCopy? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // If flow_copy repeats, the last value wins, and a JSON null fails here.
          flowCopy = jaldelinApplicationPromptCopyAdapter.fromJson(reader)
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
    // This check runs only after endObject, so an absent flow_copy is reported once the whole
    // object has been read.
    return GuaranteePfJaldelinApplicationPromptResponseData(
        flowCopy = flowCopy ?: throw Util.missingProperty("flowCopy", "flow_copy", reader)
    )
  }

  override
      fun toJson(writer: JsonWriter, value_: GuaranteePfJaldelinApplicationPromptResponseData?) {
    // A null value is rejected, so wrap this adapter in nullSafe() to handle nulls.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("flow_copy")
    jaldelinApplicationPromptCopyAdapter.toJson(writer, value_.flowCopy)
    writer.endObject()
  }
}
