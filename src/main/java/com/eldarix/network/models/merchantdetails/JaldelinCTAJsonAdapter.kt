/*
 * Maps JaldelinCTA to and from a JSON object with the keys label, action and tracking_data.
 * fromJson collects each known key into a nullable local through its delegate adapter and skips
 * any other key. After endObject it requires all three values, so a missing or null value throws a
 * JsonDataException built by Util. toJson writes the three keys in the same order.
 */
package com.eldarix.network.models.merchantdetails

import com.eldarix.network.models.anywhere.Action
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class JaldelinCTAJsonAdapter(moshi: Moshi) : JsonAdapter<JaldelinCTA>() {
  /**
   * selectName returns 0, 1 or 2 in this order (label, action, tracking_data) and returns -1 for
   * any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("label", "action", "tracking_data")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "label")

  private val actionAdapter: JsonAdapter<Action> = moshi.adapter(Action::class.java, emptySet(), "action")

  /**
   * Action and TrackingData are delegated to the adapters that the Moshi instance passed to the
   * constructor resolves.
   */
  private val trackingDataAdapter: JsonAdapter<TrackingData> = moshi.adapter(TrackingData::class.java, emptySet(), "trackingData")

  public override fun fromJson(reader: JsonReader): JaldelinCTA {
    reader.beginObject()
    var label: String? = null
    var action: Action? = null
    var trackingData: TrackingData? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label", reader)
        1 -> action = actionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action", "action", reader)
        // A null tracking_data value fails here, and the error names both trackingData and the
        // JSON key tracking_data.
        2 -> trackingData = trackingDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("trackingData",
            "tracking_data", reader)
        -1 -> {
          // Unknown name: skip it and its value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are checked in declaration order, so an object lacking both label and action
    // reports label.
    return JaldelinCTA(
        label = label ?: throw Util.missingProperty("label", "label", reader),
        action = action ?: throw Util.missingProperty("action", "action", reader),
        trackingData = trackingData ?: throw Util.missingProperty("trackingData", "tracking_data", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: JaldelinCTA?) {
    // Writing null is refused with a NullPointerException; callers that want JSON null wrap the
    // adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("label")
    stringAdapter.toJson(writer, value_.label)
    writer.name("action")
    actionAdapter.toJson(writer, value_.action)
    writer.name("tracking_data")
    trackingDataAdapter.toJson(writer, value_.trackingData)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(JaldelinCTA)"
}
