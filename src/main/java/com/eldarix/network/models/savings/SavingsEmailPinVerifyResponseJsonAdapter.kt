/*
 * Reads and writes SavingsEmailPinVerifyResponse as a JSON object with "verified" and "message"
 * keys, handing each value to a Boolean or String adapter obtained from Moshi once, at
 * construction. Reading gathers both values into nullable locals, skips unknown keys and builds
 * the object only after endObject, so key order in the input does not matter and a repeated key
 * keeps its last value.
 */
package com.eldarix.network.models.savings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SavingsEmailPinVerifyResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SavingsEmailPinVerifyResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("verified", "message")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "verified")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  override fun toString(): String = "GeneratedJsonAdapter(SavingsEmailPinVerifyResponse)"

  override fun fromJson(reader: JsonReader): SavingsEmailPinVerifyResponse {
    var verified: Boolean? = null
    var message: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is "verified" and 1 is "message", following their order in options; an explicit
      // JSON null for either value throws immediately.
      when (reader.selectName(options)) {
        0 -> verified = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("verified", "verified", reader)
        1 -> message = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("message", "message", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Construction fails if either key never appeared; "verified" is checked first, so an object
    // missing both keys reports "verified".
    return SavingsEmailPinVerifyResponse(
        verified = verified ?: throw Util.missingProperty("verified", "verified", reader),
        message = message ?: throw Util.missingProperty("message", "message", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SavingsEmailPinVerifyResponse?) {
    // A null value is rejected; wrap the adapter with nullSafe() to write null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are always written in the order verified, then message.
    writer.beginObject()
    writer.name("verified")
    booleanAdapter.toJson(writer, value_.verified)
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }
}
