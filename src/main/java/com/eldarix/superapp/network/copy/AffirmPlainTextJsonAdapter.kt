/*
 * Parses and writes AffirmPlainText as a JSON object whose single "value" key is required and
 * non-null. fromJson rejects an explicit null as soon as it reads it, and rejects a missing key
 * after the object closes. Both throw the exceptions that Moshi's Util builds, so any
 * AffirmPlainText it returns holds a real string.
 */
package com.eldarix.superapp.network.copy

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AffirmPlainTextJsonAdapter(moshi: Moshi) : JsonAdapter<AffirmPlainText>() {
  private val options: JsonReader.Options = JsonReader.Options.of("value")

  private val stringAdapter: JsonAdapter<String> =
      MoshiAdapterLookup.adapterFor(moshi, String::class.java, "value", "adapter(...)")

  @Suppress("DEPRECATED_SINCE_KOTLIN")
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("AffirmPlainText").append(')')
    }

  override fun fromJson(reader: JsonReader): AffirmPlainText {
    reader.beginObject()
    var value__: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          value__ = stringAdapter.fromJson(reader)
          // The check runs here, not only after the loop, so the error reports the reader's
          // position at the null value itself.
          if (value__ == null) {
            throw Util.unexpectedNull("value__", "value", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reached when no "value" key appeared at all; for example, {} or {"other":1} fails here.
    if (value__ == null) {
      throw Util.missingProperty("value__", "value", reader)
    }
    return AffirmPlainText(
        value = value__
    )
  }

  /**
   * A null argument is refused instead of being written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: AffirmPlainText?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
