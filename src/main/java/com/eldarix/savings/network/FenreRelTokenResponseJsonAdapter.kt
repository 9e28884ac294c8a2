/*
 * Moshi adapter for FenreRelTokenResponse that reads and writes an object with one string key.
 * Other keys are skipped when reading. An explicit null and an absent key both raise errors, but
 * at different points.
 */
package com.eldarix.savings.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FenreRelTokenResponseJsonAdapter(moshi: Moshi) : JsonAdapter<FenreRelTokenResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("link_token")

  private val linkTokenAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "linkToken")

  override fun fromJson(reader: JsonReader): FenreRelTokenResponse {
    var linkToken: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null, such as {"link_token":null}, throws here mid-stream, before the rest
        // of the object is read.
        0 -> {
          linkToken = linkTokenAdapter.fromJson(reader) ?: throw Util.unexpectedNull("linkToken",
              "link_token", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key can only be detected after endObject, because the key may appear anywhere in
    // the object.
    return FenreRelTokenResponse(
        linkToken = linkToken ?: throw Util.missingProperty("linkToken", "link_token", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: FenreRelTokenResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("link_token")
    linkTokenAdapter.toJson(writer, value.linkToken)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(FenreRelTokenResponse)"
}
