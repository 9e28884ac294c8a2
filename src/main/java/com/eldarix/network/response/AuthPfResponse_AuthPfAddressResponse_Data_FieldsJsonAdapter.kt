/*
 * Converts the JSON object under the fields key to and from
 * AuthPfResponse.AuthPfAddressResponse.Data.Fields, which has a single required key, address. Its
 * value is read and written by the adapter Moshi supplies for AddressFields, while any other keys
 * in the object are skipped. As a result, {"address":{...},"other":1} parses the same as
 * {"address":{...}}.
 */
package com.eldarix.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class AuthPfResponse_AuthPfAddressResponse_Data_FieldsJsonAdapter(
  moshi: Moshi
) :
    JsonAdapter<AuthPfResponse.AuthPfAddressResponse.Data.Fields>() {
  /**
   * Index 0 in the when branch of fromJson refers to "address".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("address")

  private val addressFieldsAdapter:
      JsonAdapter<AuthPfResponse.AuthPfAddressResponse.Data.Fields.AddressFields> =
      moshi.adapter(AuthPfResponse.AuthPfAddressResponse.Data.Fields.AddressFields::class.java,
      emptySet(), "address")

  override fun fromJson(reader: JsonReader): AuthPfResponse.AuthPfAddressResponse.Data.Fields {
    // Stays null unless an address key holding a non-null value is read.
    var address: AuthPfResponse.AuthPfAddressResponse.Data.Fields.AddressFields? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> address = addressFieldsAdapter.fromJson(reader) ?: throw unexpectedNull("address",
            "address", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An empty object {} throws missingProperty for address here, after endObject has consumed the
    // closing brace.
    return AuthPfResponse.AuthPfAddressResponse.Data.Fields(
        address = address ?: throw missingProperty("address", "address", reader)
    )
  }

  /**
   * A null value throws and is not written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: AuthPfResponse.AuthPfAddressResponse.Data.Fields?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("address")
    addressFieldsAdapter.toJson(writer, value_.address)
    writer.endObject()
  }

  override fun toString(): String =
      "GeneratedJsonAdapter(AuthPfResponse.AuthPfAddressResponse.Data.Fields)"
}
