/*
 * Reads and writes a VCNAmount as a JSON object with two required keys, label and value, both of
 * type AffirmCopy. A single AffirmCopy adapter, looked up under the "label" name, parses and
 * writes both keys.
 */
package com.eldarix.loans.network.purchaseManagement

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** [JsonAdapter] for [VCNAmount]. */
public class VCNAmountJsonAdapter(moshi: Moshi) : JsonAdapter<VCNAmount>() {

  private val options: JsonReader.Options = JsonReader.Options.of("label", "value")

  private val affirmCopyAdapter: JsonAdapter<AffirmCopy> = MoshiAdapterLookup.adapterFor(moshi,
      AffirmCopy::class.java, "label", "adapter(...)")

  override fun toString(): String = SentryMessageHelper.buildWithCapacity(31,
      "GeneratedJsonAdapter(VCNAmount)", "toString(...)")

  override fun fromJson(reader: JsonReader): VCNAmount {
    reader.beginObject()
    var label: AffirmCopy? = null
    var value: AffirmCopy? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          label = affirmCopyAdapter.fromJson(reader)
          // A JSON null for either key throws immediately. The error for value names the property
          // value__, while the JSON key stays value.
          if (label == null) {
            throw Util.unexpectedNull("label", "label", reader)
          }
        }
        1 -> {
          value = affirmCopyAdapter.fromJson(reader)
          if (value == null) {
            throw Util.unexpectedNull("value__", "value", reader)
          }
        }
      }
    }
    // Keys still unset once the object closes throw missingProperty, so {"label":{...}} alone
    // fails on value. Unknown keys are skipped without error.
    reader.endObject()
    return VCNAmount(
        label = label ?: throw Util.missingProperty("label", "label", reader),
        value = value ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  /**
   * A null VCNAmount throws instead of being written as JSON null, so callers that need null
   * output must wrap this adapter with nullSafe.
   */
  override fun toJson(writer: JsonWriter, value_: VCNAmount?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("label")
    affirmCopyAdapter.toJson(writer, value_.label)
    writer.name("value")
    affirmCopyAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
