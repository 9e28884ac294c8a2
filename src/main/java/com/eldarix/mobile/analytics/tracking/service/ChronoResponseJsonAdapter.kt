/*
 * Converts ChronoResponse to and from a JSON object with one required key, rejectedEvents. The
 * list adapter is requested from Moshi once, at construction, and handles each element as a
 * RejectedEvent. fromJson skips unknown keys and fails if the list is null or absent.
 */
package com.eldarix.mobile.analytics.tracking.service

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class ChronoResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ChronoResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("rejectedEvents")
  /**
   * The list type is built with Types.newParameterizedType because the generic element type is
   * erased at runtime and Moshi needs it to choose an element adapter.
   */
  private val rejectedEventsAdapter: JsonAdapter<List<RejectedEvent>> = moshi.adapter(Types.newParameterizedType(List::class.java, RejectedEvent::class.java), emptySet(), "rejectedEvents")

  override fun fromJson(reader: JsonReader): ChronoResponse {
    var rejectedEvents: List<RejectedEvent>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An empty array is accepted, and only an explicit null fails.
          rejectedEvents = rejectedEventsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rejectedEvents", "rejectedEvents", reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ChronoResponse(
      rejectedEvents = rejectedEvents ?: throw Util.missingProperty("rejectedEvents", "rejectedEvents", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ChronoResponse?) {
    // Callers that need null output must wrap this adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()

    writer.name("rejectedEvents")
    rejectedEventsAdapter.toJson(writer, value.rejectedEvents)

    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ChronoResponse)"
}
