/*
 * Converts RejectedEvent to and from a JSON object with two required keys: event, an object of
 * arbitrary values, and errors, a list of strings. fromJson accepts the keys in any order, holds
 * each in a local, skips unknown keys, and checks both only after endObject. toJson always writes
 * event before errors.
 */
package com.eldarix.mobile.analytics.tracking.service

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class RejectedEventJsonAdapter(moshi: Moshi) : JsonAdapter<RejectedEvent>() {
  /**
   * selectName returns 0 for event, 1 for errors and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("event", "errors")
  /**
   * The value type is Any, so nested values of any JSON kind are accepted.
   */
  private val eventAdapter: JsonAdapter<Map<String, Any>> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java), emptySet(), "event")
  private val errorsAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "errors")

  override fun fromJson(reader: JsonReader): RejectedEvent {
    var event: Map<String, Any>? = null
    var errors: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          event = eventAdapter.fromJson(reader) ?: throw Util.unexpectedNull("event", "event", reader)
        }
        1 -> {
          errors = errorsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errors", "errors", reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"errors":[]} on its own fails here because event is missing.
    return RejectedEvent(
      event = event ?: throw Util.missingProperty("event", "event", reader),
      errors = errors ?: throw Util.missingProperty("errors", "errors", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: RejectedEvent?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()

    writer.name("event")
    eventAdapter.toJson(writer, value.event)

    writer.name("errors")
    errorsAdapter.toJson(writer, value.errors)

    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(RejectedEvent)"
}
