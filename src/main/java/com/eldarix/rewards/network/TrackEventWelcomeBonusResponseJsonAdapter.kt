/*
 * Converts TrackEventWelcomeBonusResponse to and from a JSON object whose one required "action"
 * key is passed to Moshi's adapter for Action. Reading keeps the field in a nullable local and
 * builds the response only after the object closes, so a missing key fails at construction.
 */
package com.eldarix.rewards.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class TrackEventWelcomeBonusResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TrackEventWelcomeBonusResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("action")
  private val actionAdapter: JsonAdapter<Action> =
      moshi.adapter(Action::class.java, emptySet(), "action")

  override fun toString(): String = "GeneratedJsonAdapter(TrackEventWelcomeBonusResponse)"

  override fun fromJson(reader: JsonReader): TrackEventWelcomeBonusResponse {
    reader.beginObject()
    var action: Action? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws at once, and a repeated key keeps the last value read.
        0 -> action = actionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action", "action", reader)
        -1 -> {
          // selectName leaves an unmatched name unconsumed, so the name is skipped before its
          // value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TrackEventWelcomeBonusResponse(
        action = action ?: throw Util.missingProperty("action", "action", reader))
  }

  override fun toJson(writer: JsonWriter, value_: TrackEventWelcomeBonusResponse?) {
    if (value_ == null) {
      // Null is rejected rather than written as JSON null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("action")
    actionAdapter.toJson(writer, value_.action)
    writer.endObject()
  }
}
