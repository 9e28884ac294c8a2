/*
 * Serializes SavingsEmailPinVerifyBody as a one-key object {"email_pin": "..."}, which maps to the
 * emailPin property. Reading follows the same rules: unknown keys are skipped, and a null or
 * absent email_pin throws.
 */
package com.eldarix.savings.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class SavingsEmailPinVerifyBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SavingsEmailPinVerifyBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("email_pin")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "emailPin")

  /**
   * The PIN stays a String, so leading zeros in a value such as "0042" survive the round trip. A
   * JSON number in place of a string is handed to the String adapter.
   */
  override fun fromJson(reader: JsonReader): SavingsEmailPinVerifyBody {
    var emailPin: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> emailPin = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("emailPin",
            "email_pin", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SavingsEmailPinVerifyBody(
        emailPin = emailPin ?: throw Util.missingProperty("emailPin", "email_pin", reader)
    )
  }

  /**
   * A null body throws instead of writing JSON null, so callers must pass a filled-in value or
   * wrap the adapter in nullSafe.
   */
  override fun toJson(writer: JsonWriter, value: SavingsEmailPinVerifyBody?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email_pin")
    stringAdapter.toJson(writer, value.emailPin)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(SavingsEmailPinVerifyBody)"
}
