/*
 * Maps the JSON key challenge_token to the token property of SavingsEmailPinCreateResponse and
 * back. Kotlin code uses the name token, while the JSON keeps challenge_token.
 */
package com.eldarix.savings.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class SavingsEmailPinCreateResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SavingsEmailPinCreateResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("challenge_token")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "token")

  /**
   * Other keys next to challenge_token are skipped. For {"challenge_token": null} or {}, it
   * throws: the first names the null value and the second the missing property, and both quote
   * token and challenge_token.
   */
  override fun fromJson(reader: JsonReader): SavingsEmailPinCreateResponse {
    var token: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token",
            "challenge_token", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SavingsEmailPinCreateResponse(
        token = token ?: throw Util.missingProperty("token", "challenge_token", reader)
    )
  }

  /**
   * Writes exactly one key, so any key that was skipped while reading is not written back.
   */
  override fun toJson(writer: JsonWriter, value: SavingsEmailPinCreateResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("challenge_token")
    stringAdapter.toJson(writer, value.token)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(SavingsEmailPinCreateResponse)"
}
