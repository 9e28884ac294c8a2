/*
 * Converts NetworkAction to and from a JSON object with one required string field, endpoint_url.
 * fromJson checks each name against a prebuilt options table and skips unknown names. If a key
 * repeats, the last value read wins, and the object is built only after endObject. toJson writes
 * the single field back under the same name.
 */
package com.eldarix.user.education.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NetworkActionJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkAction>() {
  /**
   * selectName returns index 0 for endpoint_url and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("endpoint_url")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(
      String::class.java, emptySet(), "endpointUrl")

  override fun toString(): String = "GeneratedJsonAdapter(NetworkAction)"

  override fun fromJson(reader: JsonReader): NetworkAction {
    var endpointUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> endpointUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "endpointUrl", "endpoint_url", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Throws when endpoint_url never appeared, for example for input {}. An explicit null has
    // already thrown inside the loop.
    return NetworkAction(
        endpointUrl = endpointUrl ?: throw Util.missingProperty("endpointUrl", "endpoint_url",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: NetworkAction?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("endpoint_url")
    stringAdapter.toJson(writer, value_.endpointUrl)
    writer.endObject()
  }
}
