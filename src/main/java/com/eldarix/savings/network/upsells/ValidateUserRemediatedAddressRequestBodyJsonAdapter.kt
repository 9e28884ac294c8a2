/*
 * Converts ValidateUserRemediatedAddressRequestBody to and from a JSON object with one key,
 * "address", and hands the nested value to an Address adapter obtained from Moshi. fromJson scans
 * the object's keys, keeps the address and skips anything else, then builds the body only if a
 * non-null address was seen. toJson writes the same single key.
 */
package com.eldarix.savings.network.upsells

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.internal.Util

class ValidateUserRemediatedAddressRequestBodyJsonAdapter(moshi: Moshi) :
  JsonAdapter<ValidateUserRemediatedAddressRequestBody>() {
  /**
   * selectName returns 0 for "address" and -1 for any other key, which selects the when branch
   * below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("address")

  private val addressAdapter: JsonAdapter<Address> =
      MoshiAdapterLookup.adapterFor(moshi, Address::class.java, "address", "adapter(...)")

  override fun toString(): String = SentryMessageHelper.buildWithCapacity(62,
      "GeneratedJsonAdapter(ValidateUserRemediatedAddressRequestBody)", "toString(...)")

  override fun fromJson(reader: JsonReader): ValidateUserRemediatedAddressRequestBody {
    reader.beginObject()
    var address: Address? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          address = addressAdapter.fromJson(reader)
          if (address == null) {
            // An explicit JSON null fails here at once instead of falling through to the
            // missing-property check.
            throw Util.unexpectedNull("address", "address", reader)
          }
        }
        -1 -> {
          // Both the unknown name and its whole value must be consumed, or the next hasNext and
          // selectName would read from the wrong position.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object with no "address" key, such as {}, leaves address null and throws missingProperty
    // here.
    return ValidateUserRemediatedAddressRequestBody(
        address = address ?: throw Util.missingProperty("address", "address", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ValidateUserRemediatedAddressRequestBody?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("address")
    addressAdapter.toJson(writer, value.address)
    writer.endObject()
  }
}
