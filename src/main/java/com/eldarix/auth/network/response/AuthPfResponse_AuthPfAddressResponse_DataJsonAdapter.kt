/*
 * Converts AuthPfAddressResponse.Data to and from JSON: header and cta are strings, body is a list
 * of strings, and fields is a nested Fields object. fromJson gathers the four values from keys in
 * any order. It rejects explicit nulls as each value is read and missing keys once the object
 * closes, then calls the constructor. toJson writes the four keys in a fixed order through the
 * same adapters.
 */
package com.eldarix.auth.network.response

import app.json.AdapterResolver
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class AuthPfResponse_AuthPfAddressResponse_DataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AuthPfResponse.AuthPfAddressResponse.Data>() {
  /**
   * Indexes 0 to 3 map to header, body, fields and cta in the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("header", "body", "fields", "cta")

  /**
   * Shared by header and cta, the two plain string keys.
   */
  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi,
      String::class.java, "header", "adapter(...)")

  /**
   * List<String> is a parameterized type, so the adapter is resolved from a
   * Types.newParameterizedType description rather than a plain class. Only a null list is rejected
   * below; the elements are left to this adapter.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> = AdapterResolver.resolveAdapter(moshi,
      Types.newParameterizedType(List::class.java, String::class.java), "body", "adapter(...)")

  private val fieldsAdapter: JsonAdapter<AuthPfResponse.AuthPfAddressResponse.Data.Fields> =
      MoshiAdapterLookup.adapterFor(moshi,
      AuthPfResponse.AuthPfAddressResponse.Data.Fields::class.java, "fields", "adapter(...)")

  public override fun toString(): String = SentryMessageHelper.buildWithCapacity(63,
      "GeneratedJsonAdapter(AuthPfResponse.AuthPfAddressResponse.Data)", "toString(...)")

  public override fun fromJson(reader: JsonReader): AuthPfResponse.AuthPfAddressResponse.Data {
    reader.beginObject()
    var header: String? = null
    var body: List<String>? = null
    var fields: AuthPfResponse.AuthPfAddressResponse.Data.Fields? = null
    var cta: String? = null
    // Unknown keys are skipped, and a repeated key keeps its last value.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          header = stringAdapter.fromJson(reader)
          if (header == null) {
            throw Util.unexpectedNull("header_", "header", reader)
          }
        }
        1 -> {
          body = listOfStringAdapter.fromJson(reader)
          if (body == null) {
            throw Util.unexpectedNull("body", "body", reader)
          }
        }
        2 -> {
          // The whole nested object is consumed by fieldsAdapter, which leaves the reader at this
          // object's next key.
          fields = fieldsAdapter.fromJson(reader)
          if (fields == null) {
            throw Util.unexpectedNull("fields", "fields", reader)
          }
        }
        3 -> {
          cta = stringAdapter.fromJson(reader)
          if (cta == null) {
            throw Util.unexpectedNull("cta", "cta", reader)
          }
        }
      }
    }
    reader.endObject()
    // All four properties are required. When several are absent, the first in argument order
    // (header, body, fields, cta) is the one reported.
    return AuthPfResponse.AuthPfAddressResponse.Data(
        header ?: throw Util.missingProperty("header_", "header", reader),
        body ?: throw Util.missingProperty("body", "body", reader),
        fields ?: throw Util.missingProperty("fields", "fields", reader),
        cta ?: throw Util.missingProperty("cta", "cta", reader)
    )
  }

  public override fun toJson(writer: JsonWriter,
      value_: AuthPfResponse.AuthPfAddressResponse.Data?): Unit {
    // Null values are refused rather than written; nullSafe() is the way to allow them.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("header")
    stringAdapter.toJson(writer, value_.header)

    writer.name("body")
    listOfStringAdapter.toJson(writer, value_.body)

    writer.name("fields")
    fieldsAdapter.toJson(writer, value_.fields)

    writer.name("cta")
    stringAdapter.toJson(writer, value_.cta)

    writer.endObject()
  }
}
