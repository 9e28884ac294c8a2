/*
 * Reads and writes AffirmarkCopyItem as a JSON object with optional value and format keys, both
 * decoded through one nullable String adapter.
 */
package com.eldarix.savings.v2.network.direct_deposit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class AffirmarkCopyItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AffirmarkCopyItem>() {
  /**
   * Indexes here match the when branches in fromJson: 0 is value and 1 is format.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("value",
      "format")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "value")

  override fun toString() = "GeneratedJsonAdapter(${"AffirmarkCopyItem"})"

  override fun fromJson(reader: JsonReader): AffirmarkCopyItem {
    var value: String? = null
    var format: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null and an absent key both leave the field null, so nothing throws for
        // missing data; a second occurrence of a key overwrites the first.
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
    return AffirmarkCopyItem(
        value = value,
        format = format
    )
  }

  override fun toJson(writer: JsonWriter, value_: AffirmarkCopyItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    // Null fields are passed to the writer unchanged, and its serializeNulls setting decides
    // whether they appear as null or are dropped.
    nullableStringAdapter.toJson(writer, value_.value)
    writer.name("format")
    nullableStringAdapter.toJson(writer, value_.format)
    writer.endObject()
  }
}
