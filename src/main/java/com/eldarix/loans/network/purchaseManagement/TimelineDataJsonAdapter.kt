/*
 * Converts TimelineData to and from a JSON object with the keys "timeline" and "timelineMessage".
 * Each value is handed to an adapter that is fetched from Moshi once, when this adapter is
 * constructed. fromJson collects fields in any key order and skips unknown keys. It builds the
 * object only after the closing brace, so a missing required field is caught at the end. toJson
 * always writes both keys in a fixed order.
 */
package com.eldarix.loans.network.purchaseManagement

import app.json.AdapterResolver
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * ```kotlin
 * @JsonClass(generateAdapter = true)
 * data class TimelineData(
 *   val timeline: List<TimelineEvent>,
 *   val timelineMessage: ScheduleMessageData?
 * )
 * ```
 *
 */
class TimelineDataJsonAdapter(moshi: Moshi) : JsonAdapter<TimelineData>() {
  /**
   * Names are matched by position: selectName returns 0 for "timeline", 1 for "timelineMessage"
   * and -1 for any other key, so this order must match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("timeline", "timelineMessage")

  private val listOfTimelineEventAdapter: JsonAdapter<List<TimelineEvent>> =
    AdapterResolver.resolveAdapter(moshi, Types.newParameterizedType(List::class.java, TimelineEvent::class.java), "timeline", "adapter(...)")

  private val nullableScheduleMessageDataAdapter: JsonAdapter<ScheduleMessageData?> =
    MoshiAdapterLookup.adapterFor(moshi, ScheduleMessageData::class.java, "timelineMessage", "adapter(...)")

  override fun toString(): String {
    return SentryMessageHelper.buildWithCapacity(34, "GeneratedJsonAdapter(TimelineData)", "toString(...)")
  }

  override fun fromJson(reader: JsonReader): TimelineData {
    reader.beginObject()
    var timeline: List<TimelineEvent>? = null
    var timelineMessage: ScheduleMessageData? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null throws here, while an absent key is caught after the loop; a
        // repeated key overwrites the earlier value.
        0 -> timeline = listOfTimelineEventAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timeline", "timeline", reader)
        1 -> timelineMessage = nullableScheduleMessageDataAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    val result = TimelineData(
      timeline = timeline ?: throw Util.missingProperty("timeline", "timeline", reader),
      timelineMessage = timelineMessage
    )
    return result
  }

  override fun toJson(writer: JsonWriter, value_: TimelineData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("timeline")
    listOfTimelineEventAdapter.toJson(writer, value_.timeline)
    writer.name("timelineMessage")
    nullableScheduleMessageDataAdapter.toJson(writer, value_.timelineMessage)
    writer.endObject()
  }
}
