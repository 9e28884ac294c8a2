/*
 * Converts LinkedUpdateErrorResponse, an object with a single required string named message, to
 * and from JSON with Moshi; reading ignores other keys and fails if message is absent or null.
 */
package com.eldarix.pelvofen.network.userv1

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class LinkedUpdateErrorResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LinkedUpdateErrorResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("message")

  private val stringAdapter: JsonAdapter<kotlin.String> =
      moshi.adapter(kotlin.String::class.java, emptySet(), "message")

  /**
   * Capacity 47 is 21 for the prefix, 25 for the class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("LinkedUpdateErrorResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): LinkedUpdateErrorResponse {
    var message: kotlin.String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for message is rejected here with a JsonDataException from
          // Util.unexpectedNull that names the property and the reader path.
          message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Message is still null here only when the key never appeared, which Util.missingProperty
    // reports instead.
    return LinkedUpdateErrorResponse(
        message = message ?: throw Util.missingProperty("message", "message", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: LinkedUpdateErrorResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)

    writer.endObject()
  }
}
