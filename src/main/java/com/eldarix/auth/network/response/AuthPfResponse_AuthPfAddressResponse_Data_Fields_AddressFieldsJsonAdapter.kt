/*
 * Converts AuthPfAddressResponse.Data.Fields.AddressFields, which holds five required strings
 * (line1, line2, city, state and zipcode), to and from JSON. One string adapter serves all five
 * keys. fromJson checks each value for null as it is read and each key for presence once the
 * object ends. toJson writes the keys in the same order as the options list.
 */
package com.eldarix.auth.network.response

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AuthPfResponse_AuthPfAddressResponse_Data_Fields_AddressFieldsJsonAdapter(
    moshi: Moshi
  ) :
    JsonAdapter<AuthPfResponse.AuthPfAddressResponse.Data.Fields.AddressFields>() {
  /**
   * Indexes 0 to 4 map to line1, line2, city, state and zipcode in the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("line1", "line2", "city", "state",
      "zipcode")

  /**
   * Named after line1 in the lookup, but used for every key in both directions.
   */
  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi,
      String::class.java, "line1", "adapter(...)")

  public override fun toString(): String = SentryMessageHelper.buildWithCapacity(84,
      "GeneratedJsonAdapter(AuthPfResponse.AuthPfAddressResponse.Data.Fields.AddressFields)",
      "toString(...)")

  public override
      fun fromJson(reader: JsonReader): AuthPfResponse.AuthPfAddressResponse.Data.Fields.AddressFields {
    reader.beginObject()
    var line1: String? = null
    var line2: String? = null
    var city: String? = null
    var state: String? = null
    var zipcode: String? = null
    // Keys may arrive in any order. A repeated key keeps its last value, and unknown keys are
    // skipped.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          line1 = stringAdapter.fromJson(reader)
          if (line1 == null) {
            throw Util.unexpectedNull("line1", "line1", reader)
          }
        }
        1 -> {
          // line2 is as required as the other fields: a JSON null throws here instead of becoming
          // a null property.
          line2 = stringAdapter.fromJson(reader)
          if (line2 == null) {
            throw Util.unexpectedNull("line2", "line2", reader)
          }
        }
        2 -> {
          city = stringAdapter.fromJson(reader)
          if (city == null) {
            throw Util.unexpectedNull("city", "city", reader)
          }
        }
        3 -> {
          state = stringAdapter.fromJson(reader)
          if (state == null) {
            throw Util.unexpectedNull("state", "state", reader)
          }
        }
        4 -> {
          zipcode = stringAdapter.fromJson(reader)
          if (zipcode == null) {
            throw Util.unexpectedNull("zipcode", "zipcode", reader)
          }
        }
      }
    }
    reader.endObject()
    // Only null and absent values are rejected; the string contents are passed on as read. When
    // several keys are missing, the first in argument order is reported.
    return AuthPfResponse.AuthPfAddressResponse.Data.Fields.AddressFields(
        line1 ?: throw Util.missingProperty("line1", "line1", reader),
        line2 ?: throw Util.missingProperty("line2", "line2", reader),
        city ?: throw Util.missingProperty("city", "city", reader),
        state ?: throw Util.missingProperty("state", "state", reader),
        zipcode ?: throw Util.missingProperty("zipcode", "zipcode", reader)
    )
  }

  public override fun toJson(writer: JsonWriter,
      value_: AuthPfResponse.AuthPfAddressResponse.Data.Fields.AddressFields?): Unit {
    // Null values are refused rather than written; callers needing null use nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All five keys are always written, so fromJson can read the output back.
    writer.beginObject()
    writer.name("line1")
    stringAdapter.toJson(writer, value_.line1)

    writer.name("line2")
    stringAdapter.toJson(writer, value_.line2)

    writer.name("city")
    stringAdapter.toJson(writer, value_.city)

    writer.name("state")
    stringAdapter.toJson(writer, value_.state)

    writer.name("zipcode")
    stringAdapter.toJson(writer, value_.zipcode)

    writer.endObject()
  }
}
