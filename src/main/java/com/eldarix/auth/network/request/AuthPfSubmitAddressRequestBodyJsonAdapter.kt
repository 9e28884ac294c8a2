/*
 * Serializes AuthPfSubmitAddressRequestBody to and from a JSON object with the keys
 * iovation_blackbox, address and disclosures. fromJson loops over the keys in any order, hands
 * each value to the adapter for its type and keeps it in a nullable local. After endObject it
 * requires all three. toJson writes the keys in a fixed order, and their nested adapters produce
 * the address object and the disclosures array.
 */
package com.eldarix.auth.network.request

import app.json.AdapterResolver
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.eldarix.auth.network.api.request.AuthPfDisclosure
import com.eldarix.network.models.Address
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class AuthPfSubmitAddressRequestBodyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AuthPfSubmitAddressRequestBody>() {
  /**
   * selectName returns the position in this list, 0 to 2, or -1 for keys not listed, which the -1
   * branch skips along with their values.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("iovation_blackbox", "address", "disclosures")

  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi, String::class.java, "iovationBlackbox",
      "adapter(...)")

  private val addressAdapter: JsonAdapter<Address> = MoshiAdapterLookup.adapterFor(moshi, Address::class.java, "address", "adapter(...)")

  /**
   * The list type is built with Types.newParameterizedType so the element type AuthPfDisclosure is
   * kept at runtime; List::class.java alone would lose it to erasure.
   */
  private val listOfAuthPfDisclosureAdapter: JsonAdapter<List<AuthPfDisclosure>> =
      AdapterResolver.resolveAdapter(moshi, Types.newParameterizedType(List::class.java, AuthPfDisclosure::class.java), "disclosures",
      "adapter(...)")

  override fun toString(): String = SentryMessageHelper.buildWithCapacity(52, "GeneratedJsonAdapter(AuthPfSubmitAddressRequestBody)",
      "toString(...)")

  override fun fromJson(reader: JsonReader): AuthPfSubmitAddressRequestBody {
    reader.beginObject()
    var iovationBlackbox: String? = null
    var address: Address? = null
    var disclosures: List<AuthPfDisclosure>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          iovationBlackbox = stringAdapter.fromJson(reader)
          if (iovationBlackbox == null) throw Util.unexpectedNull("iovationBlackbox", "iovation_blackbox", reader)
        }

        1 -> {
          address = addressAdapter.fromJson(reader)
          if (address == null) throw Util.unexpectedNull("address", "address", reader)
        }

        2 -> {
          disclosures = listOfAuthPfDisclosureAdapter.fromJson(reader)
          // Only a null result is rejected, such as "disclosures": null; the entries themselves
          // are left to the list adapter.
          if (disclosures == null) throw Util.unexpectedNull("disclosures", "disclosures", reader)
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A body missing any key fails here with missingProperty naming the first absent field in
    // argument order: iovationBlackbox, then address, then disclosures.
    return AuthPfSubmitAddressRequestBody(
      iovationBlackbox = iovationBlackbox ?: throw Util.missingProperty("iovationBlackbox", "iovation_blackbox", reader),
      address = address ?: throw Util.missingProperty("address", "address", reader),
      disclosures = disclosures ?: throw Util.missingProperty("disclosures", "disclosures", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AuthPfSubmitAddressRequestBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("iovation_blackbox")
    stringAdapter.toJson(writer, value_.iovationBlackbox)
    writer.name("address")
    addressAdapter.toJson(writer, value_.address)
    writer.name("disclosures")
    listOfAuthPfDisclosureAdapter.toJson(writer, value_.disclosures)
    writer.endObject()
  }
}
