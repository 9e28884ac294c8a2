/*
 * Reads and writes IdentityPfSubmitAddressConfirmationRequestBody as a JSON object with the single
 * key address. That key is handled by an Address adapter, fetched from Moshi when this adapter is
 * built.
 */
package com.eldarix.auth.network.api.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.eldarix.network.models.Address
import com.squareup.moshi.internal.Util

class IdentityPfSubmitAddressConfirmationRequestBodyJsonAdapter(moshi: Moshi) :
    JsonAdapter<IdentityPfSubmitAddressConfirmationRequestBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("address")

  private val addressAdapter: JsonAdapter<Address> = moshi.adapter(Address::class.java,
      emptySet(), "address")

  override fun toString(): String =
      "GeneratedJsonAdapter(IdentityPfSubmitAddressConfirmationRequestBody)"

  override fun fromJson(reader: JsonReader): IdentityPfSubmitAddressConfirmationRequestBody {
    reader.beginObject()
    var address: Address? = null
    while (reader.hasNext()) {
      // Index 0 is the address key. Any other key is skipped along with its value, and a repeated
      // address key keeps its last value.
      when (reader.selectName(options)) {
        // An address that is present but null throws right away. An absent address throws later,
        // from the missingProperty check after endObject.
        0 -> address = addressAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address",
            "address", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return IdentityPfSubmitAddressConfirmationRequestBody(
        address = address ?: throw Util.missingProperty("address", "address", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: IdentityPfSubmitAddressConfirmationRequestBody?):
      Unit {
    // Writing needs a non-null body, and the output is always exactly {"address": ...}.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("address")
    addressAdapter.toJson(writer, value_.address)
    writer.endObject()
  }
}
