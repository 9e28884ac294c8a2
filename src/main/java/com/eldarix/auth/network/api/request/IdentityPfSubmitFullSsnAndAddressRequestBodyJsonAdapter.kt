/*
 * Converts IdentityPfSubmitFullSsnAndAddressRequestBody to and from JSON. It uses a String adapter
 * for ssn and an Address adapter for address, both fetched from Moshi once per adapter instance.
 * fromJson accepts the two keys in either order and builds the body only after the object closes.
 * toJson always writes ssn before address.
 */
package com.eldarix.auth.network.api.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.eldarix.network.models.Address
import com.squareup.moshi.internal.Util

class IdentityPfSubmitFullSsnAndAddressRequestBodyJsonAdapter(moshi: Moshi) :
    JsonAdapter<IdentityPfSubmitFullSsnAndAddressRequestBody>() {
  /**
   * In selectName, index 0 is ssn and index 1 is address, which matches the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ssn", "address")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "ssn")

  private val addressAdapter: JsonAdapter<Address> = moshi.adapter(Address::class.java,
      emptySet(), "address")

  override fun toString(): String =
      "GeneratedJsonAdapter(IdentityPfSubmitFullSsnAndAddressRequestBody)"

  override fun fromJson(reader: JsonReader): IdentityPfSubmitFullSsnAndAddressRequestBody {
    reader.beginObject()
    var ssn: String? = null
    var address: Address? = null
    // Keys not in options are skipped along with their values. A duplicate key overwrites the
    // earlier value.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> ssn = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ssn", "ssn",
            reader)
        1 -> address = addressAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address",
            "address", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The properties are checked for null in argument order, so an object with neither key reports
    // ssn as missing, not address.
    return IdentityPfSubmitFullSsnAndAddressRequestBody(
        ssn = ssn ?: throw Util.missingProperty("ssn", "ssn", reader),
        address = address ?: throw Util.missingProperty("address", "address", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: IdentityPfSubmitFullSsnAndAddressRequestBody?):
      Unit {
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
}
