/*
 * Reads and writes IdentityPfSubmitAddressConfirmationRequestBody as a JSON object whose single
 * key, address, is handled by an Address adapter obtained from Moshi at construction. fromJson
 * keeps the last address value seen, skips any other key along with its value, and fails if
 * address is null or absent. toJson writes that one key.
 */
package com.eldarix.network.request

import com.eldarix.network.models.Address

import com.eldarix.actions.network.models.MoshiAdapterLookup

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class IdentityPfSubmitAddressConfirmationRequestBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<IdentityPfSubmitAddressConfirmationRequestBody>() {

  private val options: JsonReader.Options = JsonReader.Options.of("address")

  private val addressAdapter: JsonAdapter<Address> =
      MoshiAdapterLookup.adapterFor(moshi, Address::class.java, "address",
          "moshi.adapter(Address::c\u2026tySet(),\n      \"address\")")

  /**
   * An empty object {} reaches endObject with address still null, so missingProperty is thrown
   * rather than a body with no address being returned.
   */
  override fun fromJson(reader: JsonReader): IdentityPfSubmitAddressConfirmationRequestBody {
    reader.beginObject()

    var address: Address? = null

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> address = addressAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("address", "address", reader)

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


  /**
   * A null body is rejected before beginObject, so nothing is written to the writer in that case.
   */
  override fun toJson(writer: JsonWriter, value_: IdentityPfSubmitAddressConfirmationRequestBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("address")
    addressAdapter.toJson(writer, value_.address)
    writer.endObject()
  }

  override fun toString(): String =
      "GeneratedJsonAdapter(IdentityPfSubmitAddressConfirmationRequestBody)"
}
