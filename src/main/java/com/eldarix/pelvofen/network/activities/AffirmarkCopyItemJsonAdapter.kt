/*
 * Reads and writes AffirmarkCopyItem as a JSON object with the string keys value and format. One
 * nullable String adapter handles both fields, and unknown keys are skipped. Neither key is
 * required, so an empty object decodes to both fields null.
 */
package com.eldarix.pelvofen.network.activities

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class AffirmarkCopyItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AffirmarkCopyItem>() {
  /**
   * selectName returns 0 for "value" and 1 for "format", and the when below routes each value by
   * that index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("value", "format")

  private val nullableStringAdapter: JsonAdapter<String?> = MoshiAdapterLookup.adapterFor(moshi,
      String::class.java, "value", "adapter(...)")

  public override fun toString(): String =
      SentryMessageHelper.buildWithCapacity(39, "GeneratedJsonAdapter(AffirmarkCopyItem)",
      "toString(...)")

  public override fun fromJson(reader: JsonReader): AffirmarkCopyItem {
    var value: String? = null
    var format: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> value = nullableStringAdapter.fromJson(reader)
        1 -> format = nullableStringAdapter.fromJson(reader)
        else -> {
        }
      }
    }
    reader.endObject()
    // Repeated keys overwrite earlier ones, so {"value":"a","value":"b"} yields value "b".
    return AffirmarkCopyItem(value = value, format = format)
  }

  public override fun toJson(writer: JsonWriter, value_: AffirmarkCopyItem?) {
    // A null model is rejected before beginObject, so no partial object is written.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    nullableStringAdapter.toJson(writer, value_.value)
    writer.name("format")
    nullableStringAdapter.toJson(writer, value_.format)
    writer.endObject()
  }
}
