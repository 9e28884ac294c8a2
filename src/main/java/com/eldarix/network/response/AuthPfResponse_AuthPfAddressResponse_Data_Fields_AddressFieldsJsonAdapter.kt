/*
 * Converts the address object to and from AddressFields, which has five required string keys:
 * line1, line2, city, state and zipcode. One String adapter reads and writes every value. Each key
 * fills its own nullable local, and the object is built after the closing brace. Because of this,
 * key order in the input does not matter, but a missing key or a null value fails the whole parse.
 */
package com.eldarix.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class AuthPfResponse_AuthPfAddressResponse_Data_Fields_AddressFieldsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AuthPfResponse.AuthPfAddressResponse.Data.Fields.AddressFields>() {
  /**
   * Indices 0 through 4 map to line1, line2, city, state and zipcode, matching the when branches
   * below; any change here must be mirrored there.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("line1", "line2",
      "city", "state", "zipcode")

  /**
   * Every field is a string, so this one adapter handles all five.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "line1")

  override fun fromJson(reader: JsonReader): AuthPfResponse.AuthPfAddressResponse.Data.Fields.AddressFields {
    // Each local stays null only if its key is absent, which the constructor call below turns into
    // a missingProperty error.
    var line1: String? = null
    var line2: String? = null
    var city: String? = null
    var state: String? = null
    var zipcode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A JSON null for any listed key, such as "line2": null, throws unexpectedNull here, so a
      // present key can never be null.
      when (reader.selectName(options)) {
        0 -> line1 = stringAdapter.fromJson(reader) ?: throw unexpectedNull("line1", "line1",
            reader)
        1 -> line2 = stringAdapter.fromJson(reader) ?: throw unexpectedNull("line2", "line2",
            reader)
        2 -> city = stringAdapter.fromJson(reader) ?: throw unexpectedNull("city", "city", reader)
        3 -> state = stringAdapter.fromJson(reader) ?: throw unexpectedNull("state", "state",
            reader)
        4 -> zipcode = stringAdapter.fromJson(reader) ?: throw unexpectedNull("zipcode", "zipcode",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Checks run in declaration order, so input lacking both city and zipcode reports city first.
    return AuthPfResponse.AuthPfAddressResponse.Data.Fields.AddressFields(
        line1 = line1 ?: throw missingProperty("line1", "line1", reader),
        line2 = line2 ?: throw missingProperty("line2", "line2", reader),
        city = city ?: throw missingProperty("city", "city", reader),
        state = state ?: throw missingProperty("state", "state", reader),
        zipcode = zipcode ?: throw missingProperty("zipcode", "zipcode", reader)
    )
  }

  /**
   * Writes the five keys in a fixed order no matter how they appeared when read; a null value
   * throws instead of writing JSON null.
   */
  override fun toJson(writer: JsonWriter,
      value_: AuthPfResponse.AuthPfAddressResponse.Data.Fields.AddressFields?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("line1")
    stringAdapter.toJson(writer, value_.line1)
    writer.name("line2")
    stringAdapter.toJson(writer, value_.line2)
    writer.name("city")
    stringAdapter.toJson(writer, value_.city)
    writer.name("state")
    stringAdapter.toJson(writer, value_.state)
    writer.name("zipcode")
    stringAdapter.toJson(writer, value_.zipcode)
    writer.endObject()
  }

  override fun toString(): String =
      "GeneratedJsonAdapter(AuthPfResponse.AuthPfAddressResponse.Data.Fields.AddressFields)"
}
