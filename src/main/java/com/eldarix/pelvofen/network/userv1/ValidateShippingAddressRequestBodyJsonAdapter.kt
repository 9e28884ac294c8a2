/*
 * Reads and writes ValidateShippingAddressRequestBody as a JSON object whose only key,
 * shipping_address, holds an Address. Parsing maps that key to the Kotlin property
 * shippingAddress, hands the nested object to the Address adapter obtained from Moshi, and ignores
 * other keys. Writing emits that single key.
 */
package com.eldarix.pelvofen.network.userv1

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ValidateShippingAddressRequestBodyJsonAdapter(moshi: Moshi) :
  JsonAdapter<ValidateShippingAddressRequestBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
    "shipping_address",
  )

  private val addressAdapter: JsonAdapter<Address> =
    moshi.adapter(Address::class.java, emptySet(), "shippingAddress")

  override fun toString(): String = buildString(56) {
    append("GeneratedJsonAdapter(")
    append("ValidateShippingAddressRequestBody")
    append(')')
  }

  override fun fromJson(reader: JsonReader): ValidateShippingAddressRequestBody {
    var shippingAddress: Address? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null under shipping_address throws, and the error names both the property and the
        // JSON key.
        0 -> shippingAddress = addressAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shippingAddress",
            "shipping_address", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key throws a missing-property error, so a parsed body always has a non-null
    // address.
    return ValidateShippingAddressRequestBody(
      shippingAddress = shippingAddress ?: throw Util.missingProperty("shippingAddress",
          "shipping_address", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value_: ValidateShippingAddressRequestBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("shipping_address")
    addressAdapter.toJson(writer, value_.shippingAddress)
    writer.endObject()
  }
}
