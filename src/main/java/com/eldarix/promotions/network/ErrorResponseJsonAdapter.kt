/*
 * Converts ErrorResponse to and from a JSON object with one required, non-null "message" key.
 * Other keys are skipped. An explicit null fails as soon as it is read, and a missing key fails
 * after the closing brace. So {"error":"x"} is rejected instead of yielding an empty message.
 */
package com.eldarix.promotions.network

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ErrorResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ErrorResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("message")
  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi, String::class.java,
      "message", "adapter(...)")

  override fun toString(): String = SentryMessageHelper.buildWithCapacity(35,
      "GeneratedJsonAdapter(ErrorResponse)", "toString(...)")

  override fun fromJson(reader: JsonReader): ErrorResponse {
    reader.beginObject()
    var message: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A message that is present but null is rejected here instead of becoming a null field.
          message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message", reader)
        }
      }
    }
    reader.endObject()
    return ErrorResponse(
        message = message ?: throw Util.missingProperty("message", "message", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ErrorResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }
}
