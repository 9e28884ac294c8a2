/*
 * Converts IconRowItem to and from JSON through Moshi, using one adapter per field type that is
 * obtained from the Moshi instance at construction. fromJson reads keys in any order into locals
 * and builds the item only after the object closes. toJson writes all six keys in a fixed order.
 * The layout field is never read or written.
 */
package com.eldarix.shopping.search.network.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.eldarix.actions.network.models.AppNavigationActionV1
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.network.models.TrackerV3
import com.eldarix.shopping.network.api.anywhere.OverlayContext
import com.eldarix.shopping.network.api.merchantdetails.TrackingData
import com.squareup.moshi.internal.Util

public class IconRowItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<IconRowItem>() {
  /**
   * Each name's position is the index selectName returns, so this order must match the branches in
   * fromJson: "action" is 0 and "overlays" is 5.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("action", "icon_url", "title",
      "tracking_data", "tracker_v3", "overlays")

  private val appNavigationActionV1Adapter: JsonAdapter<AppNavigationActionV1> =
      moshi.adapter(AppNavigationActionV1::class.java, emptySet(), "action")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "iconUrl")

  private val affirmCopyAdapter: JsonAdapter<AffirmCopy> = moshi.adapter(AffirmCopy::class.java,
      emptySet(), "title")

  private val nullableTrackingDataAdapter: JsonAdapter<TrackingData?> =
      moshi.adapter(TrackingData::class.java, emptySet(), "trackingData")

  private val trackerV3Adapter: JsonAdapter<TrackerV3> = moshi.adapter(TrackerV3::class.java,
      emptySet(), "trackerV3")

  private val nullableOverlayContextAdapter: JsonAdapter<OverlayContext?> =
      moshi.adapter(OverlayContext::class.java, emptySet(), "overlays")

  public override fun toString(): String = buildString(33) {
    append("GeneratedJsonAdapter(").append("IconRowItem").append(')')
  }

  /**
   * Every local starts as null so a missing key can be detected after the loop. If a key appears
   * twice, the later value replaces the earlier one.
   */
  public override fun fromJson(reader: JsonReader): IconRowItem {
    var action: AppNavigationActionV1? = null
    var iconUrl: String? = null
    var title: AffirmCopy? = null
    var trackingData: TrackingData? = null
    var trackerV3: TrackerV3? = null
    var overlays: OverlayContext? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for a required field fails at once, naming both the Kotlin property and
          // the JSON key.
          action = appNavigationActionV1Adapter.fromJson(reader)
              ?: throw Util.unexpectedNull("action", "action", reader)
        }
        1 -> {
          iconUrl = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("iconUrl", "icon_url", reader)
        }
        2 -> {
          title = affirmCopyAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("title", "title", reader)
        }
        // Tracking data and overlays use nullable adapters, so an explicit JSON null is accepted
        // and stored as null.
        3 -> trackingData = nullableTrackingDataAdapter.fromJson(reader)
        4 -> {
          trackerV3 = trackerV3Adapter.fromJson(reader) ?: throw Util.unexpectedNull("trackerV3",
              "tracker_v3", reader)
        }
        5 -> overlays = nullableOverlayContextAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required fields that never appeared throw missingProperty, and arguments are checked in
    // order. For example, a body holding only "icon_url" fails on action first, although title and
    // tracker_v3 are also missing.
    return IconRowItem(
      action = action ?: throw Util.missingProperty("action", "action", reader),
      iconUrl = iconUrl ?: throw Util.missingProperty("iconUrl", "icon_url", reader),
      title = title ?: throw Util.missingProperty("title", "title", reader),
      trackingData = trackingData,
      trackerV3 = trackerV3 ?: throw Util.missingProperty("trackerV3", "tracker_v3", reader),
      overlays = overlays
    )
  }

  /**
   * A null item is rejected rather than written as JSON null, so callers must wrap the adapter
   * with nullSafe. Null optional fields are passed on as null values, and the writer's
   * serializeNulls setting decides whether those pairs appear.
   */
  public override fun toJson(writer: JsonWriter, value_: IconRowItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("action")
    appNavigationActionV1Adapter.toJson(writer, value_.action)
    writer.name("icon_url")
    stringAdapter.toJson(writer, value_.iconUrl)
    writer.name("title")
    affirmCopyAdapter.toJson(writer, value_.title)
    writer.name("tracking_data")
    nullableTrackingDataAdapter.toJson(writer, value_.trackingData)
    writer.name("tracker_v3")
    trackerV3Adapter.toJson(writer, value_.trackerV3)
    writer.name("overlays")
    nullableOverlayContextAdapter.toJson(writer, value_.overlays)
    writer.endObject()
  }
}
