/*
 * Reads and writes PollUnderwritingRequest as a JSON object with a single "timeout" number, using
 * Moshi's Int adapter for the value and skipping unknown fields on input. fromJson collects the
 * value in a nullable local and builds the object only after endObject, so a missing field is
 * caught once the whole object is consumed.
 */
package com.eldarix.guarantee.api.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GuaranteePfRequest_PollUnderwritingRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<GuaranteePfRequest.PollUnderwritingRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("timeout")

  private val timeoutAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "timeout")

  /**
   * Sized to 64, the exact length of the resulting text.
   */
  override fun toString(): String = buildString(64) {
      append("GeneratedJsonAdapter(").append("GuaranteePfRequest.PollUnderwritingRequest").append(')') }

  override fun fromJson(reader: JsonReader): GuaranteePfRequest.PollUnderwritingRequest {
    var timeout: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> timeout = timeoutAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timeout",
            "timeout", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both a missing timeout and, above, a null one throw, so the result always has a value.
    return GuaranteePfRequest.PollUnderwritingRequest(
        timeout = timeout ?: throw Util.missingProperty("timeout", "timeout", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: GuaranteePfRequest.PollUnderwritingRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("timeout")
    timeoutAdapter.toJson(writer, value_.timeout)
    writer.endObject()
  }
}
