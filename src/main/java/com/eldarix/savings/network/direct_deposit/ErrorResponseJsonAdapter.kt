/*
 * Converts the error-response JSON object to and from ErrorResponse with Moshi, and every field is
 * optional. fromJson accepts the four keys in any order and leaves an absent key as null. toJson
 * writes the four names in a fixed order.
 */
package com.eldarix.savings.network.direct_deposit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ErrorResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ErrorResponse>() {
  /**
   * The position of each key here is the index that selectName returns, so this order must match
   * the when branches in fromJson: status_code is 0 and message is 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("status_code", "type",
      "code", "message")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "statusCode")

  /**
   * One string adapter is shared by type, code and message.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "type")

  override fun toString(): String = "GeneratedJsonAdapter(ErrorResponse)"

  override fun fromJson(reader: JsonReader): ErrorResponse {
    reader.beginObject()
    var statusCode: Int? = null
    var type: String? = null
    var code: String? = null
    var message: String? = null
    while (reader.hasNext()) {
      // If a key repeats, the later value overwrites the earlier one, so the last occurrence wins.
      when (reader.selectName(options)) {
        0 -> statusCode = nullableIntAdapter.fromJson(reader)
        1 -> type = nullableStringAdapter.fromJson(reader)
        2 -> code = nullableStringAdapter.fromJson(reader)
        3 -> message = nullableStringAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ErrorResponse(statusCode, type, code, message)
  }

  override fun toJson(writer: JsonWriter, value: ErrorResponse?) {
    // A null value is rejected with an exception instead of being written as a JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status_code")
    nullableIntAdapter.toJson(writer, value.statusCode)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value.type)
    writer.name("code")
    nullableStringAdapter.toJson(writer, value.code)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value.message)
    writer.endObject()
  }
}
