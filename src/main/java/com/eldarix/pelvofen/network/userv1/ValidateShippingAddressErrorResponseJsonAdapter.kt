/*
 * Reads and writes ValidateShippingAddressErrorResponse as a JSON object whose only required key
 * is the string message. fromJson scans the names, reads message through the String adapter and
 * skips any other key. toJson writes only the message key.
 */
package com.eldarix.pelvofen.network.userv1

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ValidateShippingAddressErrorResponseJsonAdapter(moshi: Moshi) :
  JsonAdapter<ValidateShippingAddressErrorResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
    "message",
  )

  private val stringAdapter: JsonAdapter<String> =
    moshi.adapter(String::class.java, emptySet(), "message")

  override fun toString(): String = buildString(58) {
    append("GeneratedJsonAdapter(")
    append("ValidateShippingAddressErrorResponse")
    append(')')
  }

  override fun fromJson(reader: JsonReader): ValidateShippingAddressErrorResponse {
    var message: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for message fails at once with an unexpected-null error instead of
        // being stored.
        0 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
            "message", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the loop never saw message, construction throws a missing-property error, so an empty
    // object {} is rejected.
    return ValidateShippingAddressErrorResponse(
      message = message ?: throw Util.missingProperty("message", "message", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value_: ValidateShippingAddressErrorResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }
}
