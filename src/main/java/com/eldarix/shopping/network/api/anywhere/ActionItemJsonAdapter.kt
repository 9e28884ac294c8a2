/*
 * Converts ActionItem to and from a JSON object with the keys label, action, tracking_data and
 * tracker_v3. The constructor fetches one delegate adapter per field from the Moshi instance.
 * fromJson reads the names in any order, passes each value to its delegate, and builds the
 * ActionItem only after endObject. toJson writes the four keys in a fixed order through the same
 * delegates.
 */
package com.eldarix.shopping.network.api.anywhere

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.eldarix.network.models.TrackerV3
import com.eldarix.shopping.network.api.merchantdetails.TrackingData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ActionItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ActionItem>() {
  /**
   * selectName returns a key's index in this list, and the branches in fromJson depend on it:
   * label is 0 and tracker_v3 is 3. Reordering the list without changing the branches would send
   * values to the wrong delegate.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("label", "action", "tracking_data", "tracker_v3")

  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi, String::class.java, "label",
      "adapter(...)")

  private val actionAdapter: JsonAdapter<Action> = MoshiAdapterLookup.adapterFor(moshi, Action::class.java, "action",
      "adapter(...)")

  private val trackingDataAdapter: JsonAdapter<TrackingData> =
      MoshiAdapterLookup.adapterFor(moshi, TrackingData::class.java, "trackingData", "adapter(...)")

  /**
   * The type is nullable, so a JSON null for tracker_v3 is kept as null rather than rejected.
   */
  private val nullableTrackerV3Adapter: JsonAdapter<TrackerV3?> =
      MoshiAdapterLookup.adapterFor(moshi, TrackerV3::class.java, "trackerV3", "adapter(...)")

  override fun toString(): String {
    return SentryMessageHelper.buildWithCapacity(32, "GeneratedJsonAdapter(ActionItem)", "toString(...)")
  }

  override fun fromJson(reader: JsonReader): ActionItem {
    var label: String? = null
    var action: Action? = null
    var trackingData: TrackingData? = null
    var trackerV3: TrackerV3? = null
    reader.beginObject()
    // A key that appears twice is read twice, and the later value wins. Names missing from options
    // give -1 and are skipped together with their whole value, nested or not.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit null for a required field fails here at once, with a different error from
          // the missing-key check after the loop.
          label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label", reader)
        }
        1 -> {
          action = actionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action", "action", reader)
        }
        2 -> {
          trackingData = trackingDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("trackingData",
              "tracking_data", reader)
        }
        3 -> {
          trackerV3 = nullableTrackerV3Adapter.fromJson(reader)
        }
        else -> {}
      }
    }
    reader.endObject()
    // A required field that is still null means its key never appeared, so missingProperty reports
    // its JSON name. For example, {"label":"a","action":{...}} fails naming tracking_data.
    // trackerV3 may stay null when it is absent.
    return ActionItem(
        label = label ?: throw Util.missingProperty("label", "label", reader),
        action = action ?: throw Util.missingProperty("action", "action", reader),
        trackingData = trackingData ?: throw Util.missingProperty("trackingData", "tracking_data", reader),
        trackerV3 = trackerV3,
    )
  }

  override fun toJson(writer: JsonWriter, value_: ActionItem?) {
    value_ ?: throw NullPointerException(
        """
              |value_ was null! Wrap in .nullSafe() to write nullable values.
                """.trimMargin())
    writer.beginObject()
    writer.name("label")
    stringAdapter.toJson(writer, value_.label)
    writer.name("action")
    actionAdapter.toJson(writer, value_.action)
    writer.name("tracking_data")
    trackingDataAdapter.toJson(writer, value_.trackingData)
    // tracker_v3 is passed to its delegate even when the value is null.
    writer.name("tracker_v3")
    nullableTrackerV3Adapter.toJson(writer, value_.trackerV3)
    writer.endObject()
  }
}
