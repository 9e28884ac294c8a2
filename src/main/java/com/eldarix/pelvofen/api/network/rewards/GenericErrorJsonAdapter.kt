/*
 * Converts GenericError to and from a one-key JSON object with Moshi, using one String adapter for
 * both reading and writing.
 */
package com.eldarix.pelvofen.api.network.rewards

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GenericErrorJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GenericError>() {
  /**
   * Only error_reason maps to index 0, and selectName returns -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("error_reason")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "errorReason")

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("GenericError").append(')')
    }

  override fun fromJson(reader: JsonReader): GenericError {
    var errorReason: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null value throws here, while a missing key throws only after the loop.
        0 -> errorReason = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("errorReason", "error_reason", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"code":5} skips code and then fails here because errorReason is still null.
    return GenericError(
        errorReason = errorReason ?: throw Util.missingProperty("errorReason", "error_reason", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: GenericError?) {
    // Null input is rejected rather than written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("error_reason")
    stringAdapter.toJson(writer, value_.errorReason)
    writer.endObject()
  }
}
