/*
 * Moshi adapter that reads and writes AuthPfVerifySmsLinkRequestBody as a one-key JSON object.
 * fromJson keeps the iovation_blackbox value, skips any other key, and builds the object after the
 * closing brace; toJson writes the single key back.
 */
package com.eldarix.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class AuthPfVerifySmsLinkRequestBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AuthPfVerifySmsLinkRequestBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("iovation_blackbox")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "iovationBlackbox")

  override fun fromJson(reader: JsonReader): AuthPfVerifySmsLinkRequestBody {
    var iovationBlackbox: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for this key throws unexpectedNull at once; a repeated key overwrites the
        // earlier value.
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
    // If the key never appeared, missingProperty throws, since the constructor has no default for
    // it.
    return AuthPfVerifySmsLinkRequestBody(
        iovationBlackbox = iovationBlackbox ?: throw missingProperty("iovationBlackbox",
            "iovation_blackbox", reader)
    )
  }

  /**
   * A null value throws rather than writing JSON null; callers that need null output wrap the
   * adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: AuthPfVerifySmsLinkRequestBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("iovation_blackbox")
    stringAdapter.toJson(writer, value_.iovationBlackbox)
    writer.endObject()
  }

  override fun toString(): String = buildString(71) {
      append("GeneratedJsonAdapter(").append("AuthPfVerifySmsLinkRequestBody").append(')') }
}
