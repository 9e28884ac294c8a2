/*
 * Reads and writes AuthPfResendEmailPinRequestBody as a JSON object with one known key, delegating
 * its value to Moshi's String adapter; unknown keys are skipped, and toJson always emits that key.
 */
package com.eldarix.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

@Suppress("unused")
internal class AuthPfResendEmailPinRequestBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AuthPfResendEmailPinRequestBody>() {
  /**
   * selectName returns 0 for the only known key and -1 for anything else.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("iovation_blackbox")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "iovationBlackbox")

  override fun fromJson(reader: JsonReader): AuthPfResendEmailPinRequestBody {
    var iovationBlackbox: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, and a JSON null throws here instead of
      // reaching the missing-key check.
      when (reader.selectName(options)) {
        0 -> iovationBlackbox = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
            "iovationBlackbox", "iovation_blackbox", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Runs only after endObject, so an object lacking the key, such as {}, fails here with
    // missingProperty.
    return AuthPfResendEmailPinRequestBody(
        iovationBlackbox = iovationBlackbox ?: throw missingProperty("iovationBlackbox",
        "iovation_blackbox", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AuthPfResendEmailPinRequestBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // The key is always written, so this output reads back through fromJson without error.
    writer.beginObject()
    writer.name("iovation_blackbox")
    stringAdapter.toJson(writer, value_.iovationBlackbox)

    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(AuthPfResendEmailPinRequestBody)"
}
