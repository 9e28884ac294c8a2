/*
 * Converts a title/value item to and from a two-key JSON object. fromJson fills a nullable local
 * for each key and skips names outside the options table. It throws if either key is missing or
 * holds null. toJson always writes title, then value, through the shared string adapter.
 */
package com.eldarix.savings.v2.network.money

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class GetMelmeRenMobileResponseItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetMelmeRenMobileResponseItem>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "title")

  override fun toString(): String = buildString(60) {
      append("GeneratedJsonAdapter(GetMelmeRenMobileResponseItem)") }

  override fun fromJson(reader: JsonReader): GetMelmeRenMobileResponseItem {
    var title: String? = null
    // Error messages below name this local value__, while the JSON key stays "value".
    var value__: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // title
            title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
                reader)
        }
        1 -> {
            // value
            value__ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
                reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value after its name keeps the reader on the next key, so an unknown
          // "note": {...} is passed over whole.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"title":"Amount"} reaches here with value__ still null and throws missingProperty
    // for value.
    return GetMelmeRenMobileResponseItem(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        value = value__ ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: GetMelmeRenMobileResponseItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
