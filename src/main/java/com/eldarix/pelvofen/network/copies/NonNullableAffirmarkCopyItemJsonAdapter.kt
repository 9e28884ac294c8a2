/*
 * Reads and writes NonNullableAffirmarkCopyItem as an object with value and format keys. Both are
 * required strings and share one non-null String adapter. Unlike the nullable adapters in this
 * package, it fails instead of returning partial data.
 */
package com.eldarix.pelvofen.network.copies

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class NonNullableAffirmarkCopyItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NonNullableAffirmarkCopyItem>() {

  private val options: JsonReader.Options = JsonReader.Options.of("value", "format")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(
      String::class.java,
      emptySet(),
      "value",
  )

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("NonNullableAffirmarkCopyItem").append(')')
  }

  override fun fromJson(reader: JsonReader): NonNullableAffirmarkCopyItem {
    reader.beginObject()
    var value_: String? = null
    var format: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws at once through unexpectedNull, which names the key and the
        // reader path.
        0 -> value_ = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("value__", "value", reader)
        1 -> format = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("format", "format", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null, which throws missingProperty here. For
    // example, {"value":"a"} fails on format.
    return NonNullableAffirmarkCopyItem(
        value = value_ ?: throw Util.missingProperty("value__", "value", reader),
        format = format ?: throw Util.missingProperty("format", "format", reader),
    )
  }

  /**
   * A null root value is rejected; both strings are written as they are.
   */
  override fun toJson(writer: JsonWriter, value_: NonNullableAffirmarkCopyItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.name("format")
    stringAdapter.toJson(writer, value_.format)
    writer.endObject()
  }
}
