/*
 * Converts CloseReorderPhysicalCardErrorResponse to and from a JSON object holding a single
 * required string under the key message. fromJson ignores any other key, throws if message is
 * null, and throws after the object closes if message never appeared; toJson writes only that key.
 */
package com.eldarix.pelvofen.network.userv1

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CloseReorderPhysicalCardErrorResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CloseReorderPhysicalCardErrorResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("message")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "message")

  /**
   * 59 is 21 prefix characters plus the 37-character type name plus the closing parenthesis.
   */
  override fun toString() = buildString(59) {
    append("GeneratedJsonAdapter(")
        .append("CloseReorderPhysicalCardErrorResponse")
        .append(')')
  }

  override fun fromJson(reader: JsonReader): CloseReorderPhysicalCardErrorResponse {
    reader.beginObject()
    var message: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
          0 -> {
            message = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("message", "message", reader)
          }
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            // Both calls are needed: skipName drops the unknown key and skipValue its whole value,
            // nested objects included, so the loop resumes at the next key.
            reader.skipValue()
          }
      }
    }
    reader.endObject()
    return CloseReorderPhysicalCardErrorResponse(
        message = message ?: throw Util.missingProperty("message", "message", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value_: CloseReorderPhysicalCardErrorResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }
}
