package com.eldarix.pelvofen.network.onboarding

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

// Generated Moshi adapter. DO NOT EDIT.
internal class NotificationTestJsonAdapter(moshi: Moshi) : JsonAdapter<NotificationTest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("placeholder")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "placeholder")

  override fun fromJson(reader: JsonReader): NotificationTest {
    reader.beginObject()

    var placeholder: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> placeholder = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    return NotificationTest(
        placeholder = placeholder,
    )
  }

  override fun toJson(writer: JsonWriter, value_: NotificationTest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("placeholder")
    nullableStringAdapter.toJson(writer, value_.placeholder)
    writer.endObject()
  }

  override fun toString(): String = buildString(38) { append("GeneratedJsonAdapter(NotificationTest)") }
}
