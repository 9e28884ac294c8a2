/*
 * Converts AuthPfAddressResponse.Data.Fields to and from JSON. The object has one required key,
 * address, whose value the AddressFields adapter reads and writes. fromJson skips every other key,
 * and toJson writes only address.
 */
package com.eldarix.auth.network.response

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AuthPfResponse_AuthPfAddressResponse_Data_FieldsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AuthPfResponse.AuthPfAddressResponse.Data.Fields>() {
  /**
   * With a single name, selectName can return only 0 for address or -1 for anything else.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("address")

  private val addressFieldsAdapter: JsonAdapter<AuthPfResponse.AuthPfAddressResponse.Data.Fields.AddressFields> =
      MoshiAdapterLookup.adapterFor(moshi,
      AuthPfResponse.AuthPfAddressResponse.Data.Fields.AddressFields::class.java, "address",
      "adapter(...)")

  public override fun toString(): String = SentryMessageHelper.buildWithCapacity(70,
      "GeneratedJsonAdapter(AuthPfResponse.AuthPfAddressResponse.Data.Fields)", "toString(...)")

  public override fun fromJson(reader: JsonReader): AuthPfResponse.AuthPfAddressResponse.Data.Fields {
    reader.beginObject()
    var address: AuthPfResponse.AuthPfAddressResponse.Data.Fields.AddressFields? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are dropped with their values, however deeply nested.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // addressFieldsAdapter consumes the nested object. A JSON null value throws
          // unexpectedNull at once.
          address = addressFieldsAdapter.fromJson(reader)
          if (address == null) {
            throw Util.unexpectedNull("address", "address", reader)
          }
        }
      }
    }
    reader.endObject()
    // If address never appeared, for example in {}, missingProperty is thrown here. A repeated
    // address keeps the last value read.
    return AuthPfResponse.AuthPfAddressResponse.Data.Fields(
        address ?: throw Util.missingProperty("address", "address", reader)
    )
  }

  public override fun toJson(writer: JsonWriter,
      value_: AuthPfResponse.AuthPfAddressResponse.Data.Fields?): Unit {
    // Null values are refused rather than written; nullSafe() is the way to allow them.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("address")
    addressFieldsAdapter.toJson(writer, value_.address)

    writer.endObject()
  }
}
