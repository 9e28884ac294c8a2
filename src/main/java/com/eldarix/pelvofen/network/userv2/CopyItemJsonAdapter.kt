/*
 * Converts CopyItem to and from JSON with content and format keys, both optional. A single
 * nullable String adapter handles both fields. fromJson never throws for missing keys, and toJson
 * always writes both names.
 */
package com.eldarix.pelvofen.network.userv2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper

public class CopyItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CopyItem>() {
  private val options: JsonReader.Options = JsonReader.Options.of("content", "format")

  /**
   * Shared by both fields, since each is a nullable String.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      MoshiAdapterLookup.adapterFor(moshi, String::class.java, "content", "adapter(...)")

  override fun toString(): String =
      SentryMessageHelper.buildWithCapacity(30, "GeneratedJsonAdapter(CopyItem)", "toString(...)")

  override fun fromJson(reader: JsonReader): CopyItem {
    reader.beginObject()
    var content: String? = null
    var format: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // Neither key is required, so {} yields CopyItem(content = null, format = null), and a
        // repeated key keeps its last value.
        0 -> content = nullableStringAdapter.fromJson(reader)
        1 -> format = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return CopyItem(
        content = content,
        format = format
    )
  }

  override fun toJson(writer: JsonWriter, value_: CopyItem?) {
    // The item itself must be non-null, even though its fields may be null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("content")
    nullableStringAdapter.toJson(writer, value_.content)
    writer.name("format")
    nullableStringAdapter.toJson(writer, value_.format)
    writer.endObject()
  }
}
