/*
 * Converts the Fields part of the full SSN and address Data to and from JSON with exactly two
 * required keys: ssn, a string, and address, which is passed to Moshi's adapter for
 * IdentityPfAddressFields. Unknown keys are skipped. A null or missing value for either key makes
 * fromJson throw.
 */
package com.eldarix.network.response

import com.eldarix.auth.network.response.IdentityPfResponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class IdentityPfResponse_IdentityPfFullSsnAndAddressResponse_Data_FieldsJsonAdapter(
  moshi: Moshi,
) :
    JsonAdapter<IdentityPfResponse.IdentityPfFullSsnAndAddressResponse.Data.Fields>() {
  /**
   * Index 0 is ssn and index 1 is address, which matches the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ssn", "address")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "ssn")

  private val identityPfAddressFieldsAdapter: JsonAdapter<IdentityPfResponse.IdentityPfAddressFields> =
      moshi.adapter(IdentityPfResponse.IdentityPfAddressFields::class.java, emptySet(), "address")

  override fun fromJson(reader: JsonReader):
      IdentityPfResponse.IdentityPfFullSsnAndAddressResponse.Data.Fields {
    reader.beginObject()
    var ssn: String? = null
    var address: IdentityPfResponse.IdentityPfAddressFields? = null
    while (reader.hasNext()) {
      // -1 means the key is neither ssn nor address; its name and value are skipped.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null for ssn throws unexpectedNull instead of storing null.
        0 -> ssn = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ssn", "ssn", reader)
        1 -> address = identityPfAddressFieldsAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("address", "address", reader)
      }
    }
    reader.endObject()
    // Both values are needed: an object holding only ssn throws missingProperty for address after
    // endObject.
    return IdentityPfResponse.IdentityPfFullSsnAndAddressResponse.Data.Fields(
        ssn = ssn ?: throw Util.missingProperty("ssn", "ssn", reader),
        address = address ?: throw Util.missingProperty("address", "address", reader)
    )
  }

  override fun toJson(writer: JsonWriter,
      value_: IdentityPfResponse.IdentityPfFullSsnAndAddressResponse.Data.Fields?) {
    // Null is refused here, so nullable writes need nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes ssn and then address, always both.
    writer.beginObject()
    writer.name("ssn")
    stringAdapter.toJson(writer, value_.ssn)
    writer.name("address")
    identityPfAddressFieldsAdapter.toJson(writer, value_.address)
    writer.endObject()
  }

  override fun toString(): String =
      "GeneratedJsonAdapter(IdentityPfResponse.IdentityPfFullSsnAndAddressResponse.Data.Fields)"
}
