/*
 * Converts TrackingV3 to and from a JSON object with four optional keys, each holding a list of
 * one tracker event type. In fromJson, selectName maps each key to its index in the options table,
 * and the matching case hands the value to the list adapter built for that key. toJson writes the
 * same four keys back in the same order.
 */
package com.eldarix.loans.network.purchaseManagement

import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import app.json.AdapterResolver

/** [JsonAdapter] for [TrackingV3]. */
public class TrackingV3JsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TrackingV3>() {

  /**
   * The index order here must match the when cases in fromJson: "pageView" is 0 and "stateChange"
   * is 3, so reordering this list without the cases would send values to the wrong list adapter.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("pageView", "impression",
      "interaction", "stateChange")

  /**
   * Each list adapter comes from the List type parameterized with its event class, is created once
   * with this adapter and is reused on every call.
   */
  private val nullableListOfPageViewTrackerEventAdapter:
      JsonAdapter<List<PageViewTrackerEvent>?> = AdapterResolver.resolveAdapter(moshi,
      Types.newParameterizedType(List::class.java, PageViewTrackerEvent::class.java), "pageView", "adapter(...)")

  private val nullableListOfImpressionTrackerEventAdapter:
      JsonAdapter<List<ImpressionTrackerEvent>?> = AdapterResolver.resolveAdapter(moshi,
      Types.newParameterizedType(List::class.java, ImpressionTrackerEvent::class.java), "impression", "adapter(...)")

  private val nullableListOfInteractionTrackerEventAdapter:
      JsonAdapter<List<InteractionTrackerEvent>?> = AdapterResolver.resolveAdapter(moshi,
      Types.newParameterizedType(List::class.java, InteractionTrackerEvent::class.java), "interaction", "adapter(...)")

  private val nullableListOfStateChangeTrackerEventAdapter:
      JsonAdapter<List<StateChangeTrackerEvent>?> = AdapterResolver.resolveAdapter(moshi,
      Types.newParameterizedType(List::class.java, StateChangeTrackerEvent::class.java), "stateChange", "adapter(...)")

  override fun toString(): String = SentryMessageHelper.buildWithCapacity(32,
      "GeneratedJsonAdapter(TrackingV3)", "toString(...)")

  override fun fromJson(reader: JsonReader): TrackingV3 {
    reader.beginObject()
    // Every list starts as null, so a key absent from the input leaves its property null in the
    // result, and a key repeated in one object keeps the last value read.
    var pageView: List<PageViewTrackerEvent>? = null
    var impression: List<ImpressionTrackerEvent>? = null
    var interaction: List<InteractionTrackerEvent>? = null
    var stateChange: List<StateChangeTrackerEvent>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys give -1. Both the name and its whole value, however deeply nested, are
          // skipped so the loop resumes at the next key.
          reader.skipName()
          reader.skipValue()
        }
        0 -> pageView = nullableListOfPageViewTrackerEventAdapter.fromJson(reader)
        1 -> impression = nullableListOfImpressionTrackerEventAdapter.fromJson(reader)
        2 -> interaction = nullableListOfInteractionTrackerEventAdapter.fromJson(reader)
        3 -> stateChange = nullableListOfStateChangeTrackerEventAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return TrackingV3(
        pageView = pageView,
        impression = impression,
        interaction = interaction,
        stateChange = stateChange
    )
  }

  override fun toJson(writer: JsonWriter, value_: TrackingV3?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pageView")
    nullableListOfPageViewTrackerEventAdapter.toJson(writer, value_.pageView)
    writer.name("impression")
    nullableListOfImpressionTrackerEventAdapter.toJson(writer, value_.impression)
    writer.name("interaction")
    nullableListOfInteractionTrackerEventAdapter.toJson(writer, value_.interaction)
    writer.name("stateChange")
    nullableListOfStateChangeTrackerEventAdapter.toJson(writer, value_.stateChange)
    writer.endObject()
  }
}
