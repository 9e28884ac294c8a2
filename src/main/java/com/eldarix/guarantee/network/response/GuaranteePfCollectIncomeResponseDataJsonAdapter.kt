/*
 * Converts GuaranteePfCollectIncomeResponseData to and from a JSON object with one key, flow_copy,
 * which holds the nested copy object. A CollectIncomeFlowCopy adapter, obtained from Moshi when
 * this adapter is built, reads and writes that nested value. Reading accepts extra keys, but
 * rejects a null or absent flow_copy. Writing requires a non-null value.
 */
package com.eldarix.guarantee.network.response

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class GuaranteePfCollectIncomeResponseDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GuaranteePfCollectIncomeResponseData>() {
  /**
   * The indexes must match the when branches in fromJson: selectName returns 0 for flow_copy and
   * -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("flow_copy")

  private val collectIncomeFlowCopyAdapter:
      JsonAdapter<GuaranteePfCollectIncomeResponseData.CollectIncomeFlowCopy> =
      MoshiAdapterLookup.adapterFor(moshi, GuaranteePfCollectIncomeResponseData.CollectIncomeFlowCopy::class.java,
      "flowCopy", "adapter(...)")

  override fun toString(): String = SentryMessageHelper.buildWithCapacity(58,
      "GeneratedJsonAdapter(GuaranteePfCollectIncomeResponseData)", "toString(...)")

  override fun fromJson(reader: JsonReader): GuaranteePfCollectIncomeResponseData {
    var flowCopy: GuaranteePfCollectIncomeResponseData.CollectIncomeFlowCopy? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          flowCopy = collectIncomeFlowCopyAdapter.fromJson(reader)
          // If the nested adapter returns null, parsing fails here and the error names both the
          // Kotlin property and the JSON key.
          if (flowCopy == null) {
            throw Util.unexpectedNull("flowCopy", "flow_copy", reader)
          }
          continue
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
          continue
        }
      }
    }
    reader.endObject()
    // If flow_copy appears twice, the last value wins. If it never appears, missingProperty is
    // thrown only after the whole object has been read.
    return GuaranteePfCollectIncomeResponseData(
        flowCopy = flowCopy ?: throw Util.missingProperty("flowCopy", "flow_copy", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: GuaranteePfCollectIncomeResponseData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("flow_copy")
    collectIncomeFlowCopyAdapter.toJson(writer, value_.flowCopy)
    writer.endObject()
  }
}
