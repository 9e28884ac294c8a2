/*
 * Reads and writes the Fields wrapper inside the data object, which holds exactly one required
 * key, address. The value of address is decoded by the IdentityPfResponse.IdentityPfAddressFields
 * adapter from Moshi. That adapter in turn requires all five address lines, so a partial address
 * fails there.
 */
package com.eldarix.auth.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class IdentityPfResponse_IdentityPfAddressConfirmationResponse_Data_FieldsJsonAdapter(moshi:
    Moshi) :
    JsonAdapter<IdentityPfResponse.IdentityPfAddressConfirmationResponse.Data.Fields>() {
  private val options: JsonReader.Options = JsonReader.Options.of("address")

  private val identityPfAddressFieldsAdapter: JsonAdapter<IdentityPfResponse.IdentityPfAddressFields>
      =
      moshi.adapter(IdentityPfResponse.IdentityPfAddressFields::class.java, emptySet(),
      "address")

  override fun toString(): String = buildString(90) {
      append("GeneratedJsonAdapter(").append("IdentityPfResponse.IdentityPfAddressConfirmationResponse.Data.Fields").append(')')
      }

  override fun fromJson(reader: JsonReader):
      IdentityPfResponse.IdentityPfAddressConfirmationResponse.Data.Fields {
    var address: IdentityPfResponse.IdentityPfAddressFields? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for address throws here instead of giving an empty Fields.
        0 -> address = identityPfAddressFieldsAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("address", "address", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object such as {} that has no address key throws missingProperty. Unknown keys alone do
    // not make the object valid.
    return IdentityPfResponse.IdentityPfAddressConfirmationResponse.Data.Fields(address ?:
            throw Util.missingProperty("address", "address", reader))
  }

  /**
   * Writes a single address key. Nulls are rejected up front, so a missing Fields has to be
   * handled by a caller using nullSafe().
   */
  override fun toJson(writer: JsonWriter,
      value_: IdentityPfResponse.IdentityPfAddressConfirmationResponse.Data.Fields?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("address")
    identityPfAddressFieldsAdapter.toJson(writer, value_.address)
    writer.endObject()
  }
}
