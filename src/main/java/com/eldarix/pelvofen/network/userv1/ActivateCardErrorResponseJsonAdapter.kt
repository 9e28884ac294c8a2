/*
 * Reads and writes ActivateCardErrorResponse as a JSON object with a single required "message"
 * string. fromJson fails when message is explicitly null or missing, and uses Moshi's Util helpers
 * so the error names both the Kotlin property and the JSON key. Unknown keys are skipped.
 */
package com.eldarix.pelvofen.network.userv1

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ActivateCardErrorResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ActivateCardErrorResponse>()
    {
  private val options: JsonReader.Options = JsonReader.Options.of("message")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  override fun toString(): String = "GeneratedJsonAdapter(ActivateCardErrorResponse)"

  override fun fromJson(reader: JsonReader): ActivateCardErrorResponse {
    reader.beginObject()
    var message: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null fails immediately, before the rest of the object is read.
          message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing message is only detected after endObject, so any unknown keys have already been
    // consumed by then.
    return ActivateCardErrorResponse(
        message = message ?: throw Util.missingProperty("message", "message", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ActivateCardErrorResponse?) {
    // Null input is refused; use nullSafe() to write null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    stringAdapter.toJson(writer, value.message)
    writer.endObject()
  }
}
