/*
 * Reads and writes ErrorResponse as a JSON object with one optional "code" field, and hands the
 * string itself to Moshi's String adapter.
 */
package com.eldarix.cashflow.network.cashflow.plaid

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ErrorResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ErrorResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code")

  private val nullableStringAdapter: JsonAdapter<String?> =
    moshi.adapter(
      String::class.java,
      emptySet(),
      "code",
    )

  override fun toString(): String = buildString(35) { append("GeneratedJsonAdapter(ErrorResponse)") }

  /**
   * Any key other than "code" is skipped. A missing or null code leaves code null, so {} gives
   * ErrorResponse(null), and if the key repeats, the last value wins.
   */
  override fun fromJson(reader: JsonReader): ErrorResponse {
    reader.beginObject()
    var code: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name: skip it together with its value.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          code = nullableStringAdapter.fromJson(reader)
        }
      }
    }
    reader.endObject()
    return ErrorResponse(code = code)
  }

  override fun toJson(
    writer: JsonWriter,
    value: ErrorResponse?,
  ) {
    // A null value throws rather than writing JSON null; callers wrap the adapter in nullSafe() to
    // get that.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    // The String adapter writes value.code, which may be null.
    nullableStringAdapter.toJson(writer, value.code)
    writer.endObject()
  }
}
