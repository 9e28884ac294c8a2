/*
 * Converts ErrorResponse to and from a JSON object, mapping the key status_code to statusCode and
 * the other three keys by their own names. Reading walks the object key by key, matches each key
 * against options, and keeps the values in locals until the object closes. Writing emits all four
 * keys in a fixed order. Every field is nullable, so a missing key never makes parsing fail.
 */
package com.eldarix.pelvofen.network.superapp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ErrorResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ErrorResponse>() {
  /**
   * The order matters: selectName returns positions 0 to 3 in this order, and the when branches in
   * fromJson rely on those positions.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("status_code", "type", "code",
      "message")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "statusCode")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "type")

  /**
   * Capacity 35 equals the length of the built text: 21 for the prefix, 13 for the name and 1 for
   * the closing parenthesis.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ErrorResponse").append(')')
    }

  override fun fromJson(reader: JsonReader): ErrorResponse {
    var statusCode: Int? = null
    var type: String? = null
    var code: String? = null
    var message: String? = null
    reader.beginObject()
    // A key seen twice overwrites the earlier value, and a key never seen leaves its local null.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> statusCode = nullableIntAdapter.fromJson(reader)
        1 -> type = nullableStringAdapter.fromJson(reader)
        2 -> code = nullableStringAdapter.fromJson(reader)
        3 -> message = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ErrorResponse(
      statusCode = statusCode,
      type = type,
      code = code,
      message = message
    )
  }

  override fun toJson(writer: JsonWriter, value_: ErrorResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status_code")
    nullableIntAdapter.toJson(writer, value_.statusCode)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("code")
    nullableStringAdapter.toJson(writer, value_.code)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }
}
