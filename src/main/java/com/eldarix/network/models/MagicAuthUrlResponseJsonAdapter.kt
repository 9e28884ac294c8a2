/*
 * Reads and writes MagicAuthUrlResponse as a JSON object whose single magic_url key holds
 * magicAuthUrl. Any other key in the response is skipped, so extra fields do not make parsing
 * fail.
 */
package com.eldarix.network.models

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

import com.squareup.moshi.internal.Util

internal class MagicAuthUrlResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MagicAuthUrlResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("magic_url")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "magicAuthUrl")

  override fun fromJson(reader: JsonReader): MagicAuthUrlResponse {
    reader.beginObject()
    var magicAuthUrl: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null magic_url throws here, and a repeated one keeps the last string.
        0 -> magicAuthUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("magicAuthUrl", "magic_url", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If magic_url never appeared, construction fails with an error naming magicAuthUrl and
    // magic_url.
    return MagicAuthUrlResponse(
        magicAuthUrl = magicAuthUrl ?: throw Util.missingProperty("magicAuthUrl", "magic_url", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value: MagicAuthUrlResponse?) {
    // A null response object is rejected; wrap the adapter with nullSafe() to allow writing null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("magic_url")
    stringAdapter.toJson(writer, value.magicAuthUrl)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(MagicAuthUrlResponse)"
}
