/*
 * Converts AffirmarkCopyItem to and from a JSON object with two required string keys, "value" and
 * "format". fromJson reads both through one string adapter and fails on an explicit null as soon
 * as it is read. It fails on a missing key after the object ends, and it skips unknown keys.
 * toJson writes both keys in the order given in options.
 */
package com.eldarix.pelvofen.network.copies

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.internal.Util

class AffirmarkCopyItemJsonAdapter(moshi: Moshi) : JsonAdapter<AffirmarkCopyItem>() {
  private val options: JsonReader.Options = JsonReader.Options.of("value", "format")

  /**
   * A single non-null String adapter serves both fields.
   */
  private val stringAdapter: JsonAdapter<String> =
      MoshiAdapterLookup.adapterFor(moshi, String::class.java, "value", "adapter(...)")

  override fun toString(): String =
      SentryMessageHelper.buildWithCapacity(39, "GeneratedJsonAdapter(AffirmarkCopyItem)", "toString(...)")

  override fun fromJson(reader: JsonReader): AffirmarkCopyItem {
      reader.beginObject()
      var value: String? = null
      var format: String? = null
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          // A JSON null for "value" throws here rather than waiting for the final check.
          0 -> {
            value = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
                reader)
          }
          1 -> {
            format = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("format",
                "format", reader)
          }
          -1 -> {
            reader.skipName()
            reader.skipValue()
          }
        }
      }
      reader.endObject()
      // Either key missing throws only after endObject. For example, {"value":"x"} fails here on
      // "format". A repeated key keeps its last value.
      return AffirmarkCopyItem(
        value = value ?: throw Util.missingProperty("value__", "value", reader),
        format = format ?: throw Util.missingProperty("format", "format", reader)
      )
  }

  override fun toJson(writer: JsonWriter, `value`: AffirmarkCopyItem?) {
      // A null value throws; callers that need nulls must use nullSafe().
      if (`value` == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("value")
      stringAdapter.toJson(writer, `value`.value)
      writer.name("format")
      stringAdapter.toJson(writer, `value`.format)
      writer.endObject()
  }
}
