/*
 * Converts the nested error data object to and from JSON. Both fields are optional strings read
 * through one shared string adapter, and unknown keys are skipped.
 */
package com.eldarix.pelvofen.network.onboarding

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class APIErrorResponse_DataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<APIErrorResponse.Data>() {
  private val options: JsonReader.Options = JsonReader.Options.of("error_type", "error_message")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "errorType")

  override fun fromJson(reader: JsonReader): APIErrorResponse.Data {
    reader.beginObject()

    var errorType: String? = null
    var errorMessage: String? = null

    while (reader.hasNext()) {
      // Index 0 is error_type and 1 is error_message, following the options order; any other key
      // gives -1.
      when (reader.selectName(options)) {
        0 -> {
          errorType = stringAdapter.fromJson(reader)
        }
        1 -> {
          errorMessage = stringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // An empty object {} yields Data with both fields null, and a repeated key keeps its last
    // value.
    return APIErrorResponse.Data(
        errorType = errorType,
        errorMessage = errorMessage
    )
  }

  override fun toJson(writer: JsonWriter, value_: APIErrorResponse.Data?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Both keys are always passed to the writer, even when their values are null.
    writer.beginObject()
    writer.name("error_type")
    stringAdapter.toJson(writer, value_.errorType)
    writer.name("error_message")
    stringAdapter.toJson(writer, value_.errorMessage)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(APIErrorResponse.Data)"
}
