/*
 * Reads and writes SavingsEmailPinVerifyResponse from an object with verified and message keys,
 * using a Boolean adapter and a String adapter. Both keys are required when reading, and other
 * keys are skipped. Writing always emits verified first, then message.
 */
package com.eldarix.savings.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class SavingsEmailPinVerifyResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SavingsEmailPinVerifyResponse>() {
  /**
   * verified is at position 0 and message at position 1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("verified", "message")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "verified")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  /**
   * verified is held as a nullable Boolean so that "not yet seen" is different from false. A
   * missing verified key therefore throws instead of quietly becoming false.
   */
  override fun fromJson(reader: JsonReader): SavingsEmailPinVerifyResponse {
    var verified: Boolean? = null
    var message: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The Boolean adapter accepts only JSON true or false, so a quoted "true" fails instead of
        // being converted.
        0 -> verified = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("verified",
            "verified", reader)
        1 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SavingsEmailPinVerifyResponse(
        verified = verified ?: throw Util.missingProperty("verified", "verified", reader),
        message = message ?: throw Util.missingProperty("message", "message", reader)
    )
  }

  /**
   * Writes the two keys in a fixed order, whatever order they had in the JSON that was read.
   */
  override fun toJson(writer: JsonWriter, value: SavingsEmailPinVerifyResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("verified")
    booleanAdapter.toJson(writer, value.verified)
    writer.name("message")
    stringAdapter.toJson(writer, value.message)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(SavingsEmailPinVerifyResponse)"
}
