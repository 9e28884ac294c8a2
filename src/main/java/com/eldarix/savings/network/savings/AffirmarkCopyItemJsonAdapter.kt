/*
 * Reads and writes AffirmarkCopyItem as a JSON object with the keys value and format, both handled
 * by one shared nullable string adapter.
 */
package com.eldarix.savings.network.savings

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class AffirmarkCopyItemJsonAdapter(moshi: Moshi) : JsonAdapter<AffirmarkCopyItem>() {
  /**
   * Index 0 is value and index 1 is format, matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("value", "format")

  private val nullableStringAdapter: JsonAdapter<String?> = MoshiAdapterLookup.adapterFor(moshi,
      String::class.java, "value", "adapter(...)")

  public override fun toString(): String = SentryMessageHelper.buildWithCapacity(39,
      "GeneratedJsonAdapter(AffirmarkCopyItem)", "toString(...)")

  public override fun fromJson(reader: JsonReader): AffirmarkCopyItem {
    var value: String? = null
    var format: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Any other key is skipped with its value; for example, {"value":"Hi","style":2} yields
      // value Hi and a null format.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> value = nullableStringAdapter.fromJson(reader)
        1 -> format = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return AffirmarkCopyItem(
        value = value,
        format = format
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AffirmarkCopyItem?) {
    // Null input throws, so wrap the adapter with nullSafe() to write null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The name of each key is emitted, value first, and null fields are passed on to the string
    // adapter.
    writer.beginObject()
    writer.name("value")
    nullableStringAdapter.toJson(writer, value_.value)
    writer.name("format")
    nullableStringAdapter.toJson(writer, value_.format)
    writer.endObject()
  }
}
