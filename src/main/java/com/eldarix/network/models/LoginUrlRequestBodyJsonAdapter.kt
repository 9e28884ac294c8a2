/*
 * Converts LoginUrlRequestBody to and from a JSON object with the keys channel, address and
 * iovation_blackbox, where address holds the phoneNumber property. Reading matches each key
 * against the options table and passes its value to the channel adapter or the shared string
 * adapter. The body is built only after the object closes. Writing emits the three keys in a fixed
 * order through the same adapters.
 */
package com.eldarix.network.models

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

import com.squareup.moshi.internal.Util

internal class LoginUrlRequestBodyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LoginUrlRequestBody>() {
  /**
   * selectName returns a key's position in this list, so this order must match the 0, 1 and 2
   * branches in fromJson.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("channel", "address", "iovation_blackbox")

  private val channelAdapter: JsonAdapter<LoginUrlRequestBody.Channel> =
      moshi.adapter(LoginUrlRequestBody.Channel::class.java, emptySet(), "channel")

  /**
   * One adapter serves both string fields, phoneNumber and iovationBlackBox.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "phoneNumber")

  override fun fromJson(reader: JsonReader): LoginUrlRequestBody {
    reader.beginObject()
    var channel: LoginUrlRequestBody.Channel? = null
    var phoneNumber: String? = null
    var iovationBlackBox: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated key overwrites the earlier value. An explicit JSON null throws at once,
        // naming both the property and the key.
        0 -> channel = channelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("channel", "channel", reader)
        1 -> phoneNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phoneNumber", "address", reader)
        2 -> iovationBlackBox = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iovationBlackBox", "iovation_blackbox", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue is needed as well, or the unread value would be taken as the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absence is checked only here, after endObject. For example, a body with no address key
    // throws an error that names phoneNumber and address.
    return LoginUrlRequestBody(
        channel = channel ?: throw Util.missingProperty("channel", "channel", reader),
        phoneNumber = phoneNumber ?: throw Util.missingProperty("phoneNumber", "address", reader),
        iovationBlackBox = iovationBlackBox ?: throw Util.missingProperty("iovationBlackBox", "iovation_blackbox", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value: LoginUrlRequestBody?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("channel")
    channelAdapter.toJson(writer, value.channel)
    writer.name("address")
    stringAdapter.toJson(writer, value.phoneNumber)
    writer.name("iovation_blackbox")
    stringAdapter.toJson(writer, value.iovationBlackBox)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(LoginUrlRequestBody)"
}
