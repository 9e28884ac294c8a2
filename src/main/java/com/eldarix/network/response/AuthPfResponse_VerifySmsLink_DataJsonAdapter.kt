/*
 * Converts a VerifySmsLink Data object to and from a JSON object whose single key, phone_number,
 * holds a string read through a String adapter taken from Moshi at construction. fromJson reads
 * names until the object ends and requires phone_number, and toJson writes only that key.
 */
package com.eldarix.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AuthPfResponse_VerifySmsLink_DataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AuthPfResponse.VerifySmsLink.Data>() {

  private val options: JsonReader.Options = JsonReader.Options.of("phone_number")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "phoneNumber")

  override fun toString(): String = buildString(72) {
      append("GeneratedJsonAdapter(").append("AuthPfResponse.VerifySmsLink.Data").append(')')
  }

  override fun fromJson(reader: JsonReader): AuthPfResponse.VerifySmsLink.Data {
    reader.beginObject()
    var phoneNumber: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here throws unexpectedNull, and if the key repeats, the last value is kept.
        0 -> phoneNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phoneNumber", "phone_number", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value leaves the reader at the next key, so unknown
          // fields are ignored instead of failing the parse.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AuthPfResponse.VerifySmsLink.Data(
        phoneNumber = phoneNumber ?: throw Util.missingProperty("phoneNumber", "phone_number", reader)
    )
  }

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
