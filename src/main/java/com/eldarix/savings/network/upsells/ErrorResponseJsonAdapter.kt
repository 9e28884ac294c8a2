/*
 * Converts ErrorResponse to and from a JSON object with the keys status_code, type, code and
 * message. fromJson matches each key by its index in options and sends status_code to an Int
 * adapter and the other three keys to one shared String adapter. toJson writes all four keys in
 * that same fixed order.
 */
package com.eldarix.savings.network.upsells

import com.eldarix.actions.network.models.SentryMessageHelper
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ErrorResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ErrorResponse>() {
  /**
   * The positions here, from 0 for status_code to 3 for message, must match the branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("status_code", "type", "code",
      "message")

  /**
   * Int::class.javaObjectType asks for the boxed Integer type, because the primitive int cannot
   * hold null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = MoshiAdapterLookup.adapterFor(moshi,
      Int::class.javaObjectType, "statusCode", "adapter(...)")

  /**
   * This adapter is shared by type, code and message, although it is looked up under the label
   * type.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = MoshiAdapterLookup.adapterFor(moshi,
      String::class.java, "type", "adapter(...)")

  override fun toString(): String =
      SentryMessageHelper.buildWithCapacity(35, "GeneratedJsonAdapter(ErrorResponse)", "toString(...)")

  override fun fromJson(reader: JsonReader): ErrorResponse {
    var statusCode: Int? = null
    var type: String? = null
    var code: String? = null
    var message: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Any unrecognised key returns -1 and is skipped. A repeated key keeps its last value.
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
    // Each absent key leaves its field null. For example, {"status_code":404} becomes
    // ErrorResponse(404, null, null, null).
    return ErrorResponse(
      statusCode = statusCode,
      type = type,
      code = code,
      message = message,
    )
  }

  override fun toJson(writer: JsonWriter, value_: ErrorResponse?) {
    // Only a null ErrorResponse throws. Its null fields are still passed to the field adapters.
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
