/*
 * Moshi adapter for NormalizedAddressData, mapping the JSON keys normalized_address and
 * normalized_address_ari onto normalizedAddress and addressAri. Both are required: a null value
 * throws during the read loop and an absent key throws when the object is built, so no mask or
 * defaults constructor is needed. The nested address is read and written by the addressAdapter
 * field.
 */
package com.eldarix.network.response

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.eldarix.network.models.Address
import com.squareup.moshi.internal.Util

class ErrorResponse_Data_NormalizedAddressDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ErrorResponse.Data.NormalizedAddressData>() {
  /**
   * The position of each name fixes the selectName result: 0 for normalized_address and 1 for
   * normalized_address_ari.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("normalized_address",
      "normalized_address_ari")

  private val addressAdapter: JsonAdapter<Address> =
      MoshiAdapterLookup.adapterFor(moshi, Address::class.java, "normalizedAddress", "adapter(...)")

  private val stringAdapter: JsonAdapter<String> =
      MoshiAdapterLookup.adapterFor(moshi, String::class.java, "addressAri", "adapter(...)")

  override fun toString(): String = SentryMessageHelper.buildWithCapacity(62,
      "GeneratedJsonAdapter(ErrorResponse.Data.NormalizedAddressData)", "toString(...)")

  override fun fromJson(reader: JsonReader): ErrorResponse.Data.NormalizedAddressData {
    var normalizedAddress: Address? = null
    var addressAri: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Keys may arrive in either order, and a repeated key overwrites the earlier value.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> normalizedAddress = addressAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("normalizedAddress", "normalized_address", reader)
        1 -> addressAri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("addressAri",
            "normalized_address_ari", reader)
      }
    }
    reader.endObject()
    // Example: {"normalized_address":{...}} with no normalized_address_ari passes the first check
    // and then throws missingProperty for addressAri.
    return ErrorResponse.Data.NormalizedAddressData(
        normalizedAddress = normalizedAddress ?: throw Util.missingProperty("normalizedAddress",
            "normalized_address", reader),
        addressAri = addressAri ?: throw Util.missingProperty("addressAri", "normalized_address_ari", reader)
    )
  }

  /**
   * Writes normalized_address first, then normalized_address_ari; a null value_ throws.
   */
  override fun toJson(writer: JsonWriter, value_: ErrorResponse.Data.NormalizedAddressData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("normalized_address")
    addressAdapter.toJson(writer, value_.normalizedAddress)
    writer.name("normalized_address_ari")
    stringAdapter.toJson(writer, value_.addressAri)
    writer.endObject()
  }
}
