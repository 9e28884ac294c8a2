/*
 * Reads and writes MagicAuthUrlRequestBody as a JSON object with two keys, destination_url and
 * iovation_blackbox, and uses one string adapter for both. fromJson loops over the keys and skips
 * unknown ones, then builds the body after endObject. toJson writes both keys in that order.
 */
package com.eldarix.network.models

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

import com.squareup.moshi.internal.Util

internal class MagicAuthUrlRequestBodyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MagicAuthUrlRequestBody>() {
  /**
   * selectName returns index 0 or 1 for these keys, in this order.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("destination_url", "iovation_blackbox")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "destinationUrl")

  override fun fromJson(reader: JsonReader): MagicAuthUrlRequestBody {
    reader.beginObject()
    var destinationUrl: String? = null
    var iovationBlackbox: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null throws immediately, and a duplicate key keeps the last value.
        0 -> destinationUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("destinationUrl", "destination_url", reader)
        1 -> iovationBlackbox = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iovationBlackbox", "iovation_blackbox", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent from the object is detected only here and throws an error with both the
    // property name and the JSON key.
    return MagicAuthUrlRequestBody(
        destinationUrl = destinationUrl ?: throw Util.missingProperty("destinationUrl", "destination_url", reader),
        iovationBlackbox = iovationBlackbox ?: throw Util.missingProperty("iovationBlackbox", "iovation_blackbox", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value: MagicAuthUrlRequestBody?) {
    // Null cannot be written directly, so callers that need it must use nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("destination_url")
    stringAdapter.toJson(writer, value.destinationUrl)
    writer.name("iovation_blackbox")
    stringAdapter.toJson(writer, value.iovationBlackbox)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(MagicAuthUrlRequestBody)"
}
