/*
 * Maps MagicAuthUrlRequestBody to and from a JSON object with destination_url and
 * iovation_blackbox. One String adapter, looked up under the destinationUrl name, serves both
 * fields when reading and writing. fromJson accepts the keys in any order, keeps the last value
 * for each, and checks for missing ones only after the object is closed. toJson always writes
 * destination_url first.
 */
package com.eldarix.auth.network.api.request

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MagicAuthUrlRequestBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MagicAuthUrlRequestBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("destination_url",
      "iovation_blackbox")

  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi,
      String::class.java, "destinationUrl", "adapter(...)")

  override fun toString(): String = SentryMessageHelper.buildWithCapacity(45,
      "GeneratedJsonAdapter(MagicAuthUrlRequestBody)", "toString(...)")

  override fun fromJson(reader: JsonReader): MagicAuthUrlRequestBody {
    var destinationUrl: String? = null
    var iovationBlackbox: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns each key's index in options, 0 for destination_url and 1 for
      // iovation_blackbox, or -1 for any other key.
      when (reader.selectName(options)) {
        0 -> destinationUrl = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("destinationUrl", "destination_url", reader)
        1 -> iovationBlackbox = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("iovationBlackbox", "iovation_blackbox", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing fields are checked in argument order, so input with neither key, such as {}, reports
    // destination_url and never reaches the iovation_blackbox check.
    return MagicAuthUrlRequestBody(
        destinationUrl = destinationUrl ?: throw Util.missingProperty("destinationUrl",
            "destination_url", reader),
        iovationBlackbox = iovationBlackbox ?: throw Util.missingProperty("iovationBlackbox",
            "iovation_blackbox", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: MagicAuthUrlRequestBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("destination_url")
    stringAdapter.toJson(writer, value_.destinationUrl)
    writer.name("iovation_blackbox")
    stringAdapter.toJson(writer, value_.iovationBlackbox)
    writer.endObject()
  }
}
