/*
 * Converts AffirmMarkCopyItem to and from a JSON object with the optional keys value and format,
 * both read and written through one shared string adapter. Keys outside the options table are
 * skipped, absent keys leave their field null, and toJson writes value then format.
 */
package com.eldarix.pelvofen.network.userv2

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AffirmMarkCopyItemJsonAdapter(moshi: Moshi) : JsonAdapter<AffirmMarkCopyItem>() {
  /**
   * Index 0 is value and index 1 is format, matching the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("value", "format")

  private val nullableStringAdapter: JsonAdapter<String?> =
      MoshiAdapterLookup.adapterFor(moshi, String::class.java, "value", "adapter(...)")

  override fun toString(): String =
      SentryMessageHelper.buildWithCapacity(40, "GeneratedJsonAdapter(AffirmMarkCopyItem)", "toString(...)")

  override fun fromJson(reader: JsonReader): AffirmMarkCopyItem {
    var value: String? = null
    var format: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> value = nullableStringAdapter.fromJson(reader)
        1 -> format = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AffirmMarkCopyItem(
        value = value,
        format = format
    )
  }

  /**
   * An item with both fields null still produces an object naming both keys, and what appears for
   * those nulls follows the writer's null handling.
   */
  override fun toJson(writer: JsonWriter, value_: AffirmMarkCopyItem?) {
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
