/*
 * Converts a JSON object holding one phone_number string to and from
 * AuthPfResponse.VerifySmsLink.Data through Moshi's String adapter. fromJson skips any other key
 * and requires phone_number to be present and non-null. toJson writes phone_number back and
 * rejects a null Data value.
 */
package com.eldarix.auth.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class AuthPfResponse_VerifySmsLink_DataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AuthPfResponse.VerifySmsLink.Data>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "phone_number"
  )

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "phoneNumber")

  override fun toString(): String = buildString(55) {
    append("GeneratedJsonAdapter(AuthPfResponse.VerifySmsLink.Data)")
  }

  override fun fromJson(reader: JsonReader): AuthPfResponse.VerifySmsLink.Data {
    var phoneNumber: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          phoneNumber = stringAdapter.fromJson(reader)
          // A JSON null such as {"phone_number": null} throws here. An absent key is only caught
          // after endObject, by missingProperty.
          if (phoneNumber == null) {
            throw Util.unexpectedNull("phoneNumber", "phone_number", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AuthPfResponse.VerifySmsLink.Data(
        phoneNumber = phoneNumber ?: throw Util.missingProperty("phoneNumber", "phone_number",
            reader)
    )
  }

  /**
   * To write a nullable Data, this adapter must be wrapped with nullSafe(). Otherwise a null value
   * throws before anything is written.
   */
  override fun toJson(writer: JsonWriter, value_: AuthPfResponse.VerifySmsLink.Data?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("phone_number")
    stringAdapter.toJson(writer, value_.phoneNumber)
    writer.endObject()
  }
}
