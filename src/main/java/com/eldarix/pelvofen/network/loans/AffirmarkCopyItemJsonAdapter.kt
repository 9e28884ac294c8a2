/*
 * Maps AffirmarkCopyItem to and from a JSON object with keys value and format, using a single
 * String? adapter from the Moshi instance for both. Parsing starts from nulls and fills whichever
 * known keys appear, skipping any others. Writing emits both keys in a fixed order.
 */
package com.eldarix.pelvofen.network.loans

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class AffirmarkCopyItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AffirmarkCopyItem>() {
  private val options: JsonReader.Options = JsonReader.Options.of("value", "format")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
      String::class.java,
      emptySet(),
      "value",
  )

  @OptIn(ExperimentalStdlibApi::class)
  public override fun toString(): String = buildString {
    append("GeneratedJsonAdapter(").append("AffirmarkCopyItem").append(')')
  }

  public override fun fromJson(reader: JsonReader): AffirmarkCopyItem {
    var value: String? = null
    var format: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any key not in options. For {"value": "Hi", "style": "b"}, the
      // style pair is skipped and format stays null.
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
    return AffirmarkCopyItem(
        value = value,
        format = format,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AffirmarkCopyItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // With a writer that does not serialize nulls, Moshi drops a null field's name as well, so a
    // null format produces no format key.
    writer.beginObject()
    writer.name("value")
    nullableStringAdapter.toJson(writer, value_.value)

    writer.name("format")
    nullableStringAdapter.toJson(writer, value_.format)

    writer.endObject()
  }
}
