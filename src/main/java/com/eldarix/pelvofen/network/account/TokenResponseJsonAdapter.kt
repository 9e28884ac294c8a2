/*
 * Reads and writes TokenResponse, the body of the change-linked-account token call, as a JSON
 * object with one required string, token. Other names are skipped, and the response is built only
 * after the object ends.
 */
package com.eldarix.pelvofen.network.account

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class TokenResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TokenResponse>() {
  public override fun toString(): String = buildString(35) {
    append("GeneratedJsonAdapter(").append("TokenResponse").append(')')
  }

  private val options: JsonReader.Options = JsonReader.Options.of("token")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(
      String::class.java,
      emptySet(),
      "token",
      )

  public override fun fromJson(reader: JsonReader): TokenResponse {
    var token: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for token throws at once; a repeated token keeps the last value.
        0 -> token =
            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // If token never appeared, construction throws a missing-property error instead of building a
    // response.
    return TokenResponse(
        token = token ?: throw Util.missingProperty("token", "token", reader)
        )
  }

  public override fun toJson(writer: JsonWriter, value_: TokenResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Output holds exactly one pair, token, since the field is non-null.
    writer.beginObject()
    writer.name("token")
    stringAdapter.toJson(writer, value_.token)
    writer.endObject()
  }
}
