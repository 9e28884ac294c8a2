/*
 * Reads and writes ErrorResponse as a JSON object, using one Int adapter and one String adapter
 * shared by type, code and message. Every field is optional, so fromJson never fails over missing
 * keys, and it skips unknown keys. toJson rejects a null top-level value and emits all four keys
 * in order.
 */
package com.eldarix.pelvofen.network.loans

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ErrorResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ErrorResponse>() {
  /**
   * Indexes from selectName follow this order: 0 is status_code, 1 is type, 2 is code and 3 is
   * message.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("status_code", "type", "code", "message")
  private val nullableIntAdapter: JsonAdapter<Int?> =
    MoshiAdapterLookup.adapterFor(moshi, Int::class.javaObjectType, "statusCode", "adapter(...)")
  private val nullableStringAdapter: JsonAdapter<String?> =
    MoshiAdapterLookup.adapterFor(moshi, String::class.java, "type", "adapter(...)")

  override fun toString(): String =
    SentryMessageHelper.buildWithCapacity(35, "GeneratedJsonAdapter(ErrorResponse)", "toString(...)")

  override fun fromJson(reader: JsonReader): ErrorResponse {
    reader.beginObject()
    var statusCode: Int? = null
    var type: String? = null
    var code: String? = null
    var message: String? = null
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
    // endObject consumes the closing brace, which leaves the reader positioned after this object
    // for a caller parsing a larger document.
    reader.endObject()
    // For an empty object {}, all four properties stay null.
    return ErrorResponse(
      statusCode = statusCode,
      type = type,
      code = code,
      message = message,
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
