/*
 * Converts LoginUrlRequestBody to and from a JSON object with keys channel, address and
 * iovation_blackbox. Channel values go through Moshi's enum adapter, which reads and writes the
 * constant names sms and voice and rejects other strings. Both string fields share one String
 * adapter. With no defaulted properties, reading calls the constructor directly once the object
 * ends and skips unknown keys.
 */
package com.eldarix.auth.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LoginUrlRequestBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LoginUrlRequestBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("channel", "address",
      "iovation_blackbox")

  private val channelAdapter: JsonAdapter<LoginUrlRequestBody.Channel> =
      moshi.adapter(LoginUrlRequestBody.Channel::class.java, emptySet(), "channel")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "phoneNumber")

  override fun toString(): String =
      buildString(41) { append("GeneratedJsonAdapter(LoginUrlRequestBody)") }

  override fun fromJson(reader: JsonReader): LoginUrlRequestBody {
    var channel: LoginUrlRequestBody.Channel? = null
    var phoneNumber: String? = null
    var iovationBlackBox: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A JSON null for any known key fails at once, and a repeated key keeps the last value.
      when (reader.selectName(options)) {
        0 -> channel = channelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("channel",
            "channel", reader)
        1 -> phoneNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phoneNumber",
            "address", reader)
        2 -> iovationBlackBox = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iovationBlackBox",
            "iovation_blackbox", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each missing key throws here, naming both the property and its JSON key.
    return LoginUrlRequestBody(
        channel = channel ?: throw Util.missingProperty("channel", "channel", reader),
        phoneNumber = phoneNumber ?: throw Util.missingProperty("phoneNumber", "address", reader),
        iovationBlackBox = iovationBlackBox ?: throw Util.missingProperty("iovationBlackBox",
            "iovation_blackbox", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: LoginUrlRequestBody?) {
    // Writing a null top-level value throws; wrapping the adapter with nullSafe makes it write
    // JSON null instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("channel")
    channelAdapter.toJson(writer, value_.channel)
    writer.name("address")
    stringAdapter.toJson(writer, value_.phoneNumber)
    writer.name("iovation_blackbox")
    stringAdapter.toJson(writer, value_.iovationBlackBox)
    writer.endObject()
  }
}
