/*
 * Converts ShopActionItem objects to and from JSON objects with the keys label, action,
 * tracking_data and tracker_v3. Each value is passed to its own adapter, which Moshi supplies when
 * this adapter is built. fromJson reads the entries into local variables and builds the item only
 * after the closing brace, so key order in the input does not matter. toJson always writes the
 * four keys in the same order.
 */
package com.eldarix.network.models.merchantdetails

import com.eldarix.network.models.TrackerV3
import com.eldarix.network.models.anywhere.Action
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ShopActionItemJsonAdapter(moshi: Moshi) : JsonAdapter<ShopActionItem>() {
  /**
   * The position of each name here is the number selectName returns in fromJson, so reordering
   * these strings needs matching changes to the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("label", "action",
      "tracking_data", "tracker_v3")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "label")

  private val actionAdapter: JsonAdapter<Action> =
      moshi.adapter(Action::class.java, emptySet(), "action")

  private val trackingDataAdapter: JsonAdapter<TrackingData> =
      moshi.adapter(TrackingData::class.java, emptySet(), "trackingData")

  private val trackerV3Adapter: JsonAdapter<TrackerV3?> =
      moshi.adapter(TrackerV3::class.java, emptySet(), "trackerV3")

  public override fun fromJson(reader: JsonReader): ShopActionItem {
    var label: String? = null
    var action: Action? = null
    var trackingData: TrackingData? = null
    var trackerV3: TrackerV3? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value. An explicit JSON null for label, action or
      // tracking_data throws at once, while a missing key throws only after the object ends.
      when (reader.selectName(options)) {
        0 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label", reader)
        1 -> action = actionAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("action", "action", reader)
        2 -> trackingData = trackingDataAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("trackingData", "tracking_data", reader)
        // tracker_v3 is optional, so a null or absent value leaves trackerV3 null.
        3 -> trackerV3 = trackerV3Adapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ShopActionItem(
        label = label ?: throw Util.missingProperty("label", "label", reader),
        action = action ?: throw Util.missingProperty("action", "action", reader),
        trackingData = trackingData ?: throw Util.missingProperty("trackingData", "tracking_data", reader),
        trackerV3 = trackerV3
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ShopActionItem?) {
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
    writer.name("tracker_v3")
    trackerV3Adapter.toJson(writer, value_.trackerV3)
    writer.endObject()
  }

  /**
   * The capacity of 36 is the 21-character prefix, plus 14 for the type name, plus 1 for the
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("ShopActionItem").append(')') }
}
