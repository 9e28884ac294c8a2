/*
 * Converts AuthPfSubmitPhoneNumberRequestBody to and from a JSON object with the required string
 * keys phone_number and iovation_blackbox. Parsing collects values into nullable locals, skips
 * keys not in options and checks that both keys were present only after the object ends. Writing
 * emits both keys in that order through one shared String adapter.
 */
package com.eldarix.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AuthPfSubmitPhoneNumberRequestBodyJsonAdapter(moshi: Moshi) :
    JsonAdapter<AuthPfSubmitPhoneNumberRequestBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("phone_number", "iovation_blackbox")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "phoneNumber")

  public override fun fromJson(reader: JsonReader): AuthPfSubmitPhoneNumberRequestBody {
    var phoneNumber: String? = null
    var iovationBlackbox: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For example, {"phone_number":"x","extra":1} maps phone_number to index 0 and skips extra
      // through -1. It then fails after endObject because iovation_blackbox never arrived.
      when (reader.selectName(options)) {
        // An explicit null for phone_number throws here, which is a different error from the
        // missing-property error raised when the key is absent.
        0 -> phoneNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phoneNumber",
            "phone_number", reader)
        1 -> iovationBlackbox = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "iovationBlackbox", "iovation_blackbox", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AuthPfSubmitPhoneNumberRequestBody(
        phoneNumber = phoneNumber ?: throw Util.missingProperty("phoneNumber", "phone_number",
            reader),
        iovationBlackbox = iovationBlackbox ?: throw Util.missingProperty("iovationBlackbox",
            "iovation_blackbox", reader)
    )
  }

  public override fun toJson(writer: JsonWriter,
      `value_`: AuthPfSubmitPhoneNumberRequestBody?) {
    // Null values are rejected; wrap the adapter with nullSafe() to allow writing JSON null.
    if (`value_` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("phone_number")
    stringAdapter.toJson(writer, `value_`.phoneNumber)
    writer.name("iovation_blackbox")
    stringAdapter.toJson(writer, `value_`.iovationBlackbox)
    writer.endObject()
  }

  public override fun toString(): String =
      "GeneratedJsonAdapter(AuthPfSubmitPhoneNumberRequestBody)"
}
