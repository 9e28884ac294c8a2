/*
 * Converts SubmitUserRemediatedAddressRequestBody to and from a JSON object whose only key,
 * "address", is required and handled by an Address adapter resolved once from the supplied Moshi.
 * fromJson ignores unknown keys, and toJson rejects a null body.
 */
package com.eldarix.savings.network.upsells

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SubmitUserRemediatedAddressRequestBodyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SubmitUserRemediatedAddressRequestBody>() {
  /**
   * selectName maps "address" to index 0 and every other key to -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("address")

  private val addressAdapter: JsonAdapter<Address> =
      MoshiAdapterLookup.adapterFor(moshi, Address::class.java, "address", "adapter(...)")

  override fun toString(): String = SentryMessageHelper.buildWithCapacity(
      60,
      "GeneratedJsonAdapter(SubmitUserRemediatedAddressRequestBody)",
      "toString(...)",
  )

  override fun fromJson(reader: JsonReader): SubmitUserRemediatedAddressRequestBody {
    reader.beginObject()
    var address: Address? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null fails here with a JsonDataException; a repeated "address" key
          // overwrites the earlier value.
          address = addressAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address", "address", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // Absence is checked only after endObject, so e.g. {"other":1} is read completely and then
    // fails for the missing address.
    return SubmitUserRemediatedAddressRequestBody(
        address = address ?: throw Util.missingProperty("address", "address", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value_: SubmitUserRemediatedAddressRequestBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("address")
    addressAdapter.toJson(writer, value_.address)
    writer.endObject()
  }
}
