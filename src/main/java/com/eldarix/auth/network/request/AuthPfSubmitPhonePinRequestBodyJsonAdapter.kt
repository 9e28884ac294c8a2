/*
 * Moshi adapter for the phone PIN request body. It follows the same read-then-check path as the
 * other request adapters here, with one string adapter shared by both keys and unknown keys
 * skipped.
 */
package com.eldarix.auth.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AuthPfSubmitPhonePinRequestBodyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AuthPfSubmitPhonePinRequestBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("phone_pin", "iovation_blackbox")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "phonePin")

  /**
   * 53 is 21 prefix characters plus 31 for the class name plus 1 closing parenthesis.
   */
  override fun toString(): String = buildString(capacity = 53) {
      append("GeneratedJsonAdapter(").append("AuthPfSubmitPhonePinRequestBody").append(')')
  }

  @Suppress("UNCHECKED_CAST")
  override fun fromJson(reader: JsonReader): AuthPfSubmitPhonePinRequestBody {
    var phonePin: String? = null
    var iovationBlackbox: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Duplicate phone_pin keys overwrite each other, so {"phone_pin":"1","phone_pin":"2"}
        // yields phonePin 2.
        0 -> phonePin = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("phonePin", "phone_pin", reader)
        1 -> iovationBlackbox = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("iovationBlackbox", "iovation_blackbox", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    return AuthPfSubmitPhonePinRequestBody(phonePin = phonePin ?: throw
        Util.missingProperty("phonePin", "phone_pin", reader), iovationBlackbox = iovationBlackbox
        ?: throw Util.missingProperty("iovationBlackbox", "iovation_blackbox", reader))
  }

  /**
   * Passing null throws NullPointerException instead of writing JSON null; a nullSafe() wrapper of
   * this adapter handles null before this method runs.
   */
  override fun toJson(writer: JsonWriter, value_: AuthPfSubmitPhonePinRequestBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written phone_pin first and then iovation_blackbox, whatever order they were read
    // in.
    writer.beginObject()
    writer.name("phone_pin")
    stringAdapter.toJson(writer, value_.phonePin)
    writer.name("iovation_blackbox")
    stringAdapter.toJson(writer, value_.iovationBlackbox)
    writer.endObject()
  }
}
