/*
 * Maps Tracking to and from a JSON object with four optional keys, each holding a list of
 * TrackerEvent. A single list adapter, built once, serves all four fields, so every list is
 * decoded the same way. No key is required: an empty object {} reads as Tracking with all four
 * lists null, and toJson always writes the four keys in declaration order.
 */
package com.eldarix.loans.network.purchaseManagement

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import app.json.AdapterResolver
import com.eldarix.actions.network.models.SentryMessageHelper

internal class TrackingJsonAdapter(moshi: Moshi) : JsonAdapter<Tracking>() {

  private val options: JsonReader.Options = JsonReader.Options.of("pageView", "impression", "interaction",
      "stateChange")

  /**
   * The adapter is labeled pageView but is also used for impression, interaction and stateChange.
   */
  private val nullableListOfTrackerEventAdapter: JsonAdapter<List<TrackerEvent>?> =
      AdapterResolver.resolveAdapter(moshi, Types.newParameterizedType(List::class.java, TrackerEvent::class.java),
          "pageView", "adapter(...)")

  override fun toString(): String =
      SentryMessageHelper.buildWithCapacity(30, "GeneratedJsonAdapter(Tracking)", "toString(...)")

  override fun fromJson(reader: JsonReader): Tracking {
    var pageView: List<TrackerEvent>? = null
    var impression: List<TrackerEvent>? = null
    var interaction: List<TrackerEvent>? = null
    var stateChange: List<TrackerEvent>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's position in options, so 0 to 3 follow pageView, impression,
      // interaction, stateChange; the options list and these branches must stay in the same order.
      when (reader.selectName(options)) {
        0 -> pageView = nullableListOfTrackerEventAdapter.fromJson(reader)
        1 -> impression = nullableListOfTrackerEventAdapter.fromJson(reader)
        2 -> interaction = nullableListOfTrackerEventAdapter.fromJson(reader)
        3 -> stateChange = nullableListOfTrackerEventAdapter.fromJson(reader)
        -1 -> {
          // Unknown keys are dropped together with their values.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The arguments are positional, so they must follow the property order declared in Tracking.
    return Tracking(pageView, impression, interaction, stateChange)
  }

  override fun toJson(writer: JsonWriter, value_: Tracking?) {
    if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

    writer.beginObject()
    writer.name("pageView")
    nullableListOfTrackerEventAdapter.toJson(writer, value_.pageView)
    writer.name("impression")
    nullableListOfTrackerEventAdapter.toJson(writer, value_.impression)
    writer.name("interaction")
    nullableListOfTrackerEventAdapter.toJson(writer, value_.interaction)
    writer.name("stateChange")
    nullableListOfTrackerEventAdapter.toJson(writer, value_.stateChange)
    writer.endObject()
  }
}
