/*
 * Converts JSON objects to and from AuthPfResponse.AuthPfAddressResponse.Data using four keys:
 * header, body, fields and cta. Reading matches each key to its position in options and passes the
 * value to a delegate adapter. Each result is held in a nullable local, and the object is built
 * only after the closing brace, once all four keys have been seen. The nested fields value is
 * handled by whatever adapter the Moshi instance supplies for the Fields type.
 */
package com.eldarix.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class AuthPfResponse_AuthPfAddressResponse_DataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AuthPfResponse.AuthPfAddressResponse.Data>() {
  /**
   * The index of each name here must match the when branches in fromJson (header 0, body 1, fields
   * 2, cta 3); reordering one without the other stores values in the wrong variables.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("header", "body",
      "fields", "cta")

  /**
   * This single String adapter serves both header and cta.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "header")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "body")

  private val fieldsAdapter: JsonAdapter<AuthPfResponse.AuthPfAddressResponse.Data.Fields> =
      moshi.adapter(AuthPfResponse.AuthPfAddressResponse.Data.Fields::class.java, emptySet(),
      "fields")

  override fun fromJson(reader: JsonReader): AuthPfResponse.AuthPfAddressResponse.Data {
    // A local that is still null after the loop means its key never appeared, because an explicit
    // JSON null is rejected inside the loop by unexpectedNull.
    var header: String? = null
    var body: List<String>? = null
    var fields: AuthPfResponse.AuthPfAddressResponse.Data.Fields? = null
    var cta: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any key that is not in options.
      when (reader.selectName(options)) {
        0 -> header = stringAdapter.fromJson(reader) ?: throw unexpectedNull("header", "header",
            reader)
        1 -> body = listOfStringAdapter.fromJson(reader) ?: throw unexpectedNull("body", "body",
            reader)
        2 -> fields = fieldsAdapter.fromJson(reader) ?: throw unexpectedNull("fields", "fields",
            reader)
        3 -> cta = stringAdapter.fromJson(reader) ?: throw unexpectedNull("cta", "cta", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every key is required, so input without cta throws missingProperty for cta; if a key
    // repeats, the last value wins.
    return AuthPfResponse.AuthPfAddressResponse.Data(
        header = header ?: throw missingProperty("header", "header", reader),
        body = body ?: throw missingProperty("body", "body", reader),
        fields = fields ?: throw missingProperty("fields", "fields", reader),
        cta = cta ?: throw missingProperty("cta", "cta", reader)
    )
  }

  /**
   * All four keys are always written, in a fixed order; a null value throws instead of producing
   * JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: AuthPfResponse.AuthPfAddressResponse.Data?) {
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

  override fun toString(): String = "GeneratedJsonAdapter(AuthPfResponse.AuthPfAddressResponse.Data)"
}
