/*
 * Converts ListInAppNotificationsErrorResponse to and from JSON through Moshi; the object carries
 * one string, message, which must be present and non-null when read, while other keys are skipped.
 */
package com.eldarix.pelvofen.network.userv1

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ListInAppNotificationsErrorResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ListInAppNotificationsErrorResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("message")

  private val stringAdapter: JsonAdapter<kotlin.String> =
      moshi.adapter(kotlin.String::class.java, emptySet(), "message")

  /**
   * The capacity of 57 characters is 21 for "GeneratedJsonAdapter(", 35 for the class name and 1
   * for the closing parenthesis.
   */
  override fun toString(): String = buildString(57) {
    append("GeneratedJsonAdapter(").append("ListInAppNotificationsErrorResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): ListInAppNotificationsErrorResponse {
    var message: kotlin.String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // Null from the string adapter means the JSON value was null, which is rejected rather
          // than stored.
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
    // A message that is still null here was never in the object, so missingProperty raises the
    // error for an absent key.
    return ListInAppNotificationsErrorResponse(
        message = message ?: throw Util.missingProperty("message", "message", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ListInAppNotificationsErrorResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)

    writer.endObject()
  }
}
