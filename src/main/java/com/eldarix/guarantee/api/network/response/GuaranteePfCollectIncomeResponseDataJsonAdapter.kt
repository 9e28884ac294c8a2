/*
 * Reads and writes the collect-income response with Moshi. It hands the nested flow_copy object to
 * an adapter taken from the Moshi instance at construction. fromJson scans the object for its one
 * known key, skips all other keys, and requires flow_copy to be present and non-null. toJson
 * writes just that key.
 */
package com.eldarix.guarantee.api.network.response

import com.eldarix.guarantee.api.network.response.GuaranteePfCollectIncomeResponseData.CollectIncomeFlowCopy
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("ClassName", "RedundantVisibilityModifier", "SpellCheckingInspection", "LocalVariableName")
public class GuaranteePfCollectIncomeResponseDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GuaranteePfCollectIncomeResponseData>() {
  /**
   * Only flow_copy matches, at index 0. Every other key gives -1 and is skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("flow_copy")

  private val collectIncomeFlowCopyAdapter: JsonAdapter<CollectIncomeFlowCopy> =
      moshi.adapter(CollectIncomeFlowCopy::class.java, emptySet(), "flowCopy")

  public override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("GuaranteePfCollectIncomeResponseData").append(')')
   }

  public override fun fromJson(reader: JsonReader): GuaranteePfCollectIncomeResponseData {
    // Stays null until flow_copy is read. If the key appears twice, the last value wins.
    var flowCopy: CollectIncomeFlowCopy? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> flowCopy = collectIncomeFlowCopyAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "flowCopy", "flow_copy", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing flow_copy throws missingProperty here, after endObject has consumed the whole
    // object.
    return GuaranteePfCollectIncomeResponseData(
        flowCopy = flowCopy ?: throw Util.missingProperty("flowCopy", "flow_copy", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: GuaranteePfCollectIncomeResponseData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("flow_copy")
    collectIncomeFlowCopyAdapter.toJson(writer, value_.flowCopy)
    writer.endObject()
  }
}
