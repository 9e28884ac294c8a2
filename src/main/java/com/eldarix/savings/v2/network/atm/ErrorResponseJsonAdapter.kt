/*
 * Reads and writes ErrorResponse, the error type paired with ATM location results, as a JSON
 * object with the keys status_code, type, code and message. Every field is nullable, so unlike the
 * other adapters here, a missing or null key is not an error. One Int adapter and one String
 * adapter cover all four fields.
 */
package com.eldarix.savings.v2.network.atm

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ErrorResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ErrorResponse>() {

  private val options = JsonReader.Options.of("status_code", "type", "code", "message")
  private val nullableIntAdapter: JsonAdapter<Int?> =
      MoshiAdapterLookup.adapterFor(moshi, Int::class.javaObjectType, "statusCode", "adapter(...)")
  private val nullableStringAdapter: JsonAdapter<String?> =
      MoshiAdapterLookup.adapterFor(moshi, String::class.java, "type", "adapter(...)")
  override fun toString(): String =
      SentryMessageHelper.buildWithCapacity(35, "GeneratedJsonAdapter(ErrorResponse)",
          "toString(...)")

  override fun fromJson(reader: JsonReader): ErrorResponse {
    var statusCode: Int? = null
    var type: String? = null
    var code: String? = null
    var message: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // An absent key leaves its local at null, and a JSON null assigns null, so both cases end up
      // the same; for {"code":"E1"} the result has only code set.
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
    // All four names are written even when a value is null; whether a null actually appears in the
    // output depends on the adapters and on the writer's settings.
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
