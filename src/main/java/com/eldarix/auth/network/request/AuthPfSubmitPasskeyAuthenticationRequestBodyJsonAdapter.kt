/*
 * Moshi adapter for the passkey request body. Reading walks one JSON object and routes each key by
 * its index in options to either the string adapter or the AuthenticationData adapter. It builds
 * the body only if both fields were seen. Writing emits iovation_blackbox and then
 * authentication_data, always in that fixed order.
 */
package com.eldarix.auth.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AuthPfSubmitPasskeyAuthenticationRequestBodyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AuthPfSubmitPasskeyAuthenticationRequestBody>() {
  /**
   * selectName returns 0 or 1 by position in this list, or -1 for any other key, so the when
   * branches below depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("iovation_blackbox",
      "authentication_data")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "iovationBlackbox")

  private val authenticationDataAdapter: JsonAdapter<AuthenticationData> =
      moshi.adapter(AuthenticationData::class.java, emptySet(), "authenticationData")

  /**
   * 66 is the exact length: 21 prefix characters, 44 for the class name and 1 closing parenthesis.
   */
  override fun toString(): String = buildString(capacity = 66) {
      append("GeneratedJsonAdapter(").append("AuthPfSubmitPasskeyAuthenticationRequestBody")
          .append(')')
  }

  @Suppress("UNCHECKED_CAST")
  override fun fromJson(reader: JsonReader): AuthPfSubmitPasskeyAuthenticationRequestBody {
    var iovationBlackbox: String? = null
    var authenticationData: AuthenticationData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> iovationBlackbox = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("iovationBlackbox", "iovation_blackbox", reader)
        // A present key with a JSON null value fails at once here, before any later key is read.
        1 -> authenticationData = authenticationDataAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("authenticationData", "authentication_data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // The checks run in argument order, so when both keys are missing the error names
    // iovation_blackbox.
    return AuthPfSubmitPasskeyAuthenticationRequestBody(iovationBlackbox = iovationBlackbox ?:
        throw Util.missingProperty("iovationBlackbox", "iovation_blackbox", reader),
        authenticationData = authenticationData ?: throw
            Util.missingProperty("authenticationData", "authentication_data", reader))
  }

  override
      fun toJson(writer: JsonWriter, value_: AuthPfSubmitPasskeyAuthenticationRequestBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("iovation_blackbox")
    stringAdapter.toJson(writer, value_.iovationBlackbox)
    writer.name("authentication_data")
    authenticationDataAdapter.toJson(writer, value_.authenticationData)
    writer.endObject()
  }
}
