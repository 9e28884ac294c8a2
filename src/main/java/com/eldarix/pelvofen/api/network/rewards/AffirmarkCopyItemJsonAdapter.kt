/*
 * Converts AffirmarkCopyItem to and from a JSON object with "value" and "format" keys. fromJson
 * walks the object's names and matches each against the options table. It hands each value to the
 * string or Format adapter, both fetched once from the Moshi instance at construction. toJson
 * writes the same two keys in the same order. Both fields are nullable, so a missing key, an
 * explicit null or an empty object all leave that field null.
 */
package com.eldarix.pelvofen.api.network.rewards

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class AffirmarkCopyItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AffirmarkCopyItem>() {
  private val options: JsonReader.Options = JsonReader.Options.of("value", "format")

  private val nullableStringAdapter: JsonAdapter<String?> =
      MoshiAdapterLookup.adapterFor(moshi, String::class.java, "value", "adapter(...)")

  private val nullableFormatAdapter: JsonAdapter<AffirmarkCopyItem.Format?> =
      MoshiAdapterLookup.adapterFor(moshi, AffirmarkCopyItem.Format::class.java, "format",
      "adapter(...)")

  public override fun toString(): String = SentryMessageHelper.buildWithCapacity(39,
      "GeneratedJsonAdapter(AffirmarkCopyItem)", "toString(...)")

  /**
   * Unknown keys are skipped rather than rejected, and a repeated key overwrites the earlier
   * value, so the last one wins.
   */
  public override fun fromJson(reader: JsonReader): AffirmarkCopyItem {
    reader.beginObject()
    var value: String? = null
    var format: AffirmarkCopyItem.Format? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name: skip it and its value
          reader.skipName()
          reader.skipValue()
        }
        0 -> value = nullableStringAdapter.fromJson(reader)
        1 -> format = nullableFormatAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return AffirmarkCopyItem(value = value, format = format)
  }

  public override fun toJson(writer: JsonWriter, value_: AffirmarkCopyItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    nullableStringAdapter.toJson(writer, value_.value)
    writer.name("format")
    nullableFormatAdapter.toJson(writer, value_.format)
    writer.endObject()
  }
}
