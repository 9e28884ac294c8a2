/*
 * Converts IdentityPfSubmitFullSsnAndAddressRequestBody to and from a JSON object holding ssn, a
 * string, and address, an Address. Each key has its own delegate adapter resolved from Moshi in
 * the constructor. options maps ssn to index 0 and address to index 1, the numbers fromJson
 * branches on. fromJson collects both values in any order, skipping unknown keys, and builds the
 * body only if both were read as non-null. toJson always writes ssn before address.
 */
package com.eldarix.network.request

import com.eldarix.network.models.Address

import com.eldarix.actions.network.models.MoshiAdapterLookup

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class IdentityPfSubmitFullSsnAndAddressRequestBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<IdentityPfSubmitFullSsnAndAddressRequestBody>() {

  private val options: JsonReader.Options = JsonReader.Options.of("ssn", "address")

  private val stringAdapter: JsonAdapter<String> =
      MoshiAdapterLookup.adapterFor(moshi, String::class.java, "ssn",
          "moshi.adapter(String::cl\u2026 emptySet(),\n      \"ssn\")")

  private val addressAdapter: JsonAdapter<Address> =
      MoshiAdapterLookup.adapterFor(moshi, Address::class.java, "address",
          "moshi.adapter(Address::c\u2026tySet(),\n      \"address\")")

  override fun fromJson(reader: JsonReader): IdentityPfSubmitFullSsnAndAddressRequestBody {
    reader.beginObject()

    var ssn: String? = null
    var address: Address? = null

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // ssn is decoded as a plain string, with no length or digit check in this adapter.
        0 -> ssn = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("ssn", "ssn", reader)

        1 -> address = addressAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("address", "address", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With only {"address":{...}} in the input, ssn is still null here and missingProperty names
    // ssn; address is checked only after ssn passes.
    return IdentityPfSubmitFullSsnAndAddressRequestBody(
        ssn = ssn ?: throw Util.missingProperty("ssn", "ssn", reader),
        address = address ?: throw Util.missingProperty("address", "address", reader)
    )
  }


  override fun toJson(writer: JsonWriter, value_: IdentityPfSubmitFullSsnAndAddressRequestBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ssn")
    stringAdapter.toJson(writer, value_.ssn)
    writer.name("address")
    addressAdapter.toJson(writer, value_.address)
    writer.endObject()
  }

  override fun toString(): String =
      "GeneratedJsonAdapter(IdentityPfSubmitFullSsnAndAddressRequestBody)"
}
