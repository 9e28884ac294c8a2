/*
 * Moshi adapter for the phone number request body, reading and writing a JSON object with two
 * required string keys. One string adapter, fetched from Moshi at construction, serves both fields
 * in both directions. fromJson collects values into nullable locals and checks that they are
 * present only after the object closes.
 */
package com.eldarix.auth.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AuthPfSubmitPhoneNumberRequestBodyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AuthPfSubmitPhoneNumberRequestBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("phone_number",
      "iovation_blackbox")

  /**
   * Serves both phone_number and iovation_blackbox; the phoneNumber label belongs only to this
   * lookup, not to which field uses the adapter.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "phoneNumber")

  override fun toString(): String = buildString(capacity = 56) {
      append("GeneratedJsonAdapter(").append("AuthPfSubmitPhoneNumberRequestBody").append(')')
  }

  @Suppress("UNCHECKED_CAST")
  override fun fromJson(reader: JsonReader): AuthPfSubmitPhoneNumberRequestBody {
    var phoneNumber: String? = null
    var iovationBlackbox: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> phoneNumber = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("phoneNumber", "phone_number", reader)
        1 -> iovationBlackbox = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("iovationBlackbox", "iovation_blackbox", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping only the name would leave its value as the next token, so the following
          // selectName call would fail; skipValue also discards a nested object or array whole.
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // For input {"phone_number":"1"} the loop ends with iovationBlackbox null, so the second check
    // throws missingProperty.
    return AuthPfSubmitPhoneNumberRequestBody(phoneNumber = phoneNumber ?: throw
        Util.missingProperty("phoneNumber", "phone_number", reader), iovationBlackbox =
        iovationBlackbox ?: throw Util.missingProperty("iovationBlackbox", "iovation_blackbox",
        reader))
  }

  override fun toJson(writer: JsonWriter, value_: AuthPfSubmitPhoneNumberRequestBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("phone_number")
    stringAdapter.toJson(writer, value_.phoneNumber)
    writer.name("iovation_blackbox")
    stringAdapter.toJson(writer, value_.iovationBlackbox)
    writer.endObject()
  }
}
