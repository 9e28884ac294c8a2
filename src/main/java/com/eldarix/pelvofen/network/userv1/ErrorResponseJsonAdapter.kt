/*
 * Reads and writes ErrorResponse as a JSON object with status_code and message, both required.
 * fromJson accepts the keys in any order and skips unknown ones. It rejects an explicit null at
 * once and checks that both fields were seen only after endObject. toJson writes the keys in a
 * fixed order and refuses a null value.
 */
package com.eldarix.pelvofen.network.userv1

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * @see [ErrorResponse]: Adapter for ErrorResponse without
 * reflection.
 */
public class ErrorResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ErrorResponse>() {
  /**
   * Position 0 maps to statusCode and position 1 to message in the selectName branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("status_code", "message")

  private val intAdapter: JsonAdapter<Int> =
    MoshiAdapterLookup.adapterFor(moshi, Int::class.java, "statusCode", "adapter(...)")

  private val stringAdapter: JsonAdapter<String> =
    MoshiAdapterLookup.adapterFor(moshi, String::class.java, "message", "adapter(...)")

  override fun fromJson(reader: JsonReader): ErrorResponse {
    // Nullable locals tell "not yet seen" apart from a real value, because 0 is a valid status
    // code.
    var statusCode: Int? = null
    var message: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Example: {"status_code":null} throws here, and the error names both the Kotlin name and
        // the JSON name.
        0 -> statusCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
          "statusCode",
          "status_code",
          reader,
        )
        1 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
          "message",
          "message",
          reader,
        )
        -1 -> {
          // Example: an extra "code":7 entry is skipped as a whole, value included.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"status_code":404} gets this far and then throws a missing-property error for
    // message.
    return ErrorResponse(
      statusCode = statusCode ?: throw Util.missingProperty("statusCode", "status_code", reader),
      message = message ?: throw Util.missingProperty("message", "message", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value_: ErrorResponse?) {
    // Callers that need null support must wrap this adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status_code")
    intAdapter.toJson(writer, value_.statusCode)
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }

  override fun toString(): String =
    SentryMessageHelper.buildWithCapacity(35, "GeneratedJsonAdapter(ErrorResponse)", "toString(...)")
}
