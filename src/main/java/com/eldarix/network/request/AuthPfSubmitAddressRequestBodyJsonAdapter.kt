/*
 * Converts AuthPfSubmitAddressRequestBody to and from a JSON object whose keys iovation_blackbox,
 * address and disclosures are all required and non-null. fromJson walks the object and puts each
 * value into a nullable local. It builds the body only after endObject, so a missing key is
 * reported by name. toJson writes the three keys in a fixed order through the same adapters, which
 * the constructor builds once.
 */
package com.eldarix.network.request

import com.eldarix.network.models.Address
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class AuthPfSubmitAddressRequestBodyJsonAdapter(moshi: Moshi) :
    JsonAdapter<AuthPfSubmitAddressRequestBody>() {
  /**
   * The key order here fixes the indexes that selectName returns: 0 is iovation_blackbox, 1 is
   * address and 2 is disclosures.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("iovation_blackbox", "address", "disclosures")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "iovationBlackbox")

  private val addressAdapter: JsonAdapter<Address> = moshi.adapter(Address::class.java,
      emptySet(), "address")

  /**
   * Moshi is given the full parameterized List<AuthPfDisclosure> type so that each element goes
   * through the AuthPfDisclosure adapter.
   */
  private val listOfAuthPfDisclosureAdapter: JsonAdapter<List<AuthPfDisclosure>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AuthPfDisclosure::class.java),
      emptySet(), "disclosures")

  public override fun fromJson(reader: JsonReader): AuthPfSubmitAddressRequestBody {
    var iovationBlackbox: String? = null
    var address: Address? = null
    var disclosures: List<AuthPfDisclosure>? = null
    reader.beginObject()
    // If a key appears twice, its later value overwrites the earlier one. An explicit JSON null
    // for any known key throws at once rather than counting as absent.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> iovationBlackbox = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "iovationBlackbox", "iovation_blackbox", reader)
        1 -> address = addressAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address",
            "address", reader)
        2 -> disclosures = listOfAuthPfDisclosureAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "disclosures", "disclosures", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are checked here, after the whole object has been read, so an object without
    // address fails even if its other keys were valid.
    return AuthPfSubmitAddressRequestBody(
        iovationBlackbox = iovationBlackbox ?: throw Util.missingProperty("iovationBlackbox",
            "iovation_blackbox", reader),
        address = address ?: throw Util.missingProperty("address", "address", reader),
        disclosures = disclosures ?: throw Util.missingProperty("disclosures", "disclosures",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, `value_`: AuthPfSubmitAddressRequestBody?) {
    if (`value_` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("iovation_blackbox")
    stringAdapter.toJson(writer, `value_`.iovationBlackbox)
    writer.name("address")
    addressAdapter.toJson(writer, `value_`.address)
    writer.name("disclosures")
    listOfAuthPfDisclosureAdapter.toJson(writer, `value_`.disclosures)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(AuthPfSubmitAddressRequestBody)"
}
