package com.eldarix.network.request

import com.eldarix.network.models.Address

import h6.AdapterLookup

import l20.JsonAdapter
import l20.JsonReader
import l20.JsonWriter
import l20.Moshi

import n20.Util

/**
 * Has a single required key, address. Any other key in the object is ignored.
 */
class IdentityPfSubmitAddressConfirmationRequestBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<IdentityPfSubmitAddressConfirmationRequestBody>() {

  private val options: JsonReader.Options = JsonReader.Options.of("address")

  private val addressAdapter: JsonAdapter<Address> =
      AdapterLookup.adapter(moshi, Address::class.java, "address",
          "moshi.adapter(Address::c\u2026tySet(),\n      \"address\")")

  override fun fromJson(reader: JsonReader): IdentityPfSubmitAddressConfirmationRequestBody {
    reader.d()

    var address: Address? = null

    while (reader.g()) {
      when (reader.h0(options)) {
        // An explicit JSON null fails here with unexpectedNull. An absent key fails only after the
        // loop.
        0 -> address = addressAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("address", "address", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.q0()
          reader.z0()
        }
      }
    }
    reader.f()
    // A repeated address key keeps the last value read.
    return IdentityPfSubmitAddressConfirmationRequestBody(
        address = address ?: throw Util.missingProperty("address", "address", reader)
    )
  }


  override fun toJson(writer: JsonWriter, value_: IdentityPfSubmitAddressConfirmationRequestBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.d()
    writer.h("address")
    addressAdapter.toJson(writer, value_.address)
    writer.g()
  }

  override fun toString(): String =
      "GeneratedJsonAdapter(IdentityPfSubmitAddressConfirmationRequestBody)"
}
