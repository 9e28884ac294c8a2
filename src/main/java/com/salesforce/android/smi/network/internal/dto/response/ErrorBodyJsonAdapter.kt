/*
 * Reads and writes ErrorBody as a JSON object whose only recognised key is message, and other keys
 * are skipped. fromJson fails if message is absent or null, and toJson refuses a null ErrorBody.
 */
package com.salesforce.android.smi.network.internal.dto.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ErrorBodyJsonAdapter(moshi: Moshi) : JsonAdapter<ErrorBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("message")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  public override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("ErrorBody").append(')') }

  public override fun fromJson(reader: JsonReader): ErrorBody {
    var message: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Index 0 is message, the only entry in options, and an explicit null throws here rather
        // than at construction.
        0 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For an object with no message key, such as {}, missingProperty is thrown after the object
    // has been fully read.
    return ErrorBody(
        message = message ?: throw Util.missingProperty("message", "message", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: ErrorBody?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("message")
    stringAdapter.toJson(writer, value.message)
    writer.endObject()
  }
}
