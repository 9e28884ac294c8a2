/*
 * Converts ConsumerBrowserMetadata to and from a JSON object holding one string field, "type",
 * using Moshi's String adapter for the value. Reading matches each name against a one-entry
 * options table and skips any other key with its value. Reading fails if "type" is null or absent.
 * Writing rejects a null object and emits only that field.
 */
package com.eldarix.browser.implementation.analytics

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ConsumerBrowserMetadataJsonAdapter(moshi: Moshi) : JsonAdapter<ConsumerBrowserMetadata>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

  override fun fromJson(reader: JsonReader): ConsumerBrowserMetadata {
    var type: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives 0 for "type" and -1 for any other name; a repeated "type" key overwrites
      // the earlier value, so the last one wins.
      when (reader.selectName(options)) {
        0 -> {
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The missing-property error comes after endObject, so input such as {"other":1} is fully read
    // before it throws.
    return ConsumerBrowserMetadata(
        type = type ?: throw Util.missingProperty("type", "type", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ConsumerBrowserMetadata?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }

  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("ConsumerBrowserMetadata").append(')') }
}
