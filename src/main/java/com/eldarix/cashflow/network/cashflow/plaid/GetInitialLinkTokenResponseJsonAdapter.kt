/*
 * Turns GetInitialLinkTokenResponse into JSON and back, as an object whose single key link_token
 * maps to linkToken and must be present and non-null.
 */
package com.eldarix.cashflow.network.cashflow.plaid

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetInitialLinkTokenResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetInitialLinkTokenResponse>() {
  /**
   * selectName returns 0 for link_token and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("link_token")

  private val stringAdapter: JsonAdapter<String> =
    moshi.adapter(
      String::class.java,
      emptySet(),
      "linkToken",
    )

  override fun toString(): String = buildString(49) {
    append("GeneratedJsonAdapter(GetInitialLinkTokenResponse)")
  }

  /**
   * It scans every key and keeps the last link_token it sees. For example,
   * {"x":1,"link_token":"t"} skips x and returns linkToken "t".
   */
  override fun fromJson(reader: JsonReader): GetInitialLinkTokenResponse {
    reader.beginObject()
    var linkToken: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name: skip it together with its value.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null fails here with unexpectedNull, which names both linkToken and
          // link_token.
          linkToken =
            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "linkToken",
              "link_token",
              reader,
            )
        }
      }
    }
    reader.endObject()
    return GetInitialLinkTokenResponse(
      linkToken = linkToken ?: throw Util.missingProperty("linkToken", "link_token", reader),
    )
  }

  override fun toJson(
    writer: JsonWriter,
    value: GetInitialLinkTokenResponse?,
  ) {
    // A null value throws rather than writing JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("link_token")
    stringAdapter.toJson(writer, value.linkToken)
    writer.endObject()
  }
}
