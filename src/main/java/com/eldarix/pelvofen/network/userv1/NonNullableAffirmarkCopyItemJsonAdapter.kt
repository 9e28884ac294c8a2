/*
 * Converts between JSON and NonNullableAffirmarkCopyItem using one nullable string adapter for
 * both keys, so a missing key and an explicit null both leave that property null, and reading
 * never fails for absence.
 */
package com.eldarix.pelvofen.network.userv1

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class NonNullableAffirmarkCopyItemJsonAdapter(moshi: Moshi) :
    JsonAdapter<NonNullableAffirmarkCopyItem>() {
  private val options: JsonReader.Options = JsonReader.Options.of("value", "format")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "value")

  public override fun toString(): String = "GeneratedJsonAdapter(NonNullableAffirmarkCopyItem)"

  public override fun fromJson(reader: JsonReader): NonNullableAffirmarkCopyItem {
    var value: String? = null
    var format: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Unlike the other adapters here, no null check follows, so {"format":"x"} yields value
        // null and format "x".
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
    return NonNullableAffirmarkCopyItem(
        value = value,
        format = format
    )
  }

  public override fun toJson(writer: JsonWriter, value: NonNullableAffirmarkCopyItem?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    // Null properties are passed to the string adapter as null; whether the key then appears in
    // the output depends on the writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value.value)
    writer.name("format")
    nullableStringAdapter.toJson(writer, value.format)
    writer.endObject()
  }
}
