/*
 * Reads and writes AuthPfResendPhonePinRequestBody as a JSON object with a string key and a
 * boolean under use_voice. Values go to Moshi's String and primitive Boolean adapters. Both keys
 * are required and neither has a default, so fromJson builds the result with one direct
 * constructor call, and toJson always writes both keys.
 */
package com.eldarix.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

@Suppress("unused")
internal class AuthPfResendPhonePinRequestBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AuthPfResendPhonePinRequestBody>() {
  /**
   * Index 0 maps to the string key and 1 to use_voice; anything else yields -1 and is skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("iovation_blackbox", "use_voice")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "iovationBlackbox")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "shouldUseVoice")

  override fun fromJson(reader: JsonReader): AuthPfResendPhonePinRequestBody {
    var iovationBlackbox: String? = null
    // Held as a nullable Boolean so an absent use_voice is caught as missing instead of quietly
    // becoming false.
    var shouldUseVoice: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> iovationBlackbox = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
            "iovationBlackbox", "iovation_blackbox", reader)
        // An explicit null throws here, while an absent key throws later with missingProperty.
        1 -> shouldUseVoice = booleanAdapter.fromJson(reader) ?: throw unexpectedNull(
            "shouldUseVoice", "use_voice", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both checks run after the object closes; with neither key present, the string check fails
    // first because arguments are evaluated in order.
    return AuthPfResendPhonePinRequestBody(
        iovationBlackbox = iovationBlackbox ?: throw missingProperty("iovationBlackbox",
            "iovation_blackbox", reader),
        shouldUseVoice = shouldUseVoice ?: throw missingProperty("shouldUseVoice", "use_voice",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AuthPfResendPhonePinRequestBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Keys are written in the same order as the options list.
    writer.beginObject()
    writer.name("iovation_blackbox")
    stringAdapter.toJson(writer, value_.iovationBlackbox)

    writer.name("use_voice")
    booleanAdapter.toJson(writer, value_.shouldUseVoice)

    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(AuthPfResendPhonePinRequestBody)"
}
