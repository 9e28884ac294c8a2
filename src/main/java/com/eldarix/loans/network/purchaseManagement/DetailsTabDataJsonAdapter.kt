/*
 * Converts DetailsTabData to and from JSON by handing each of its four keys to a per-field adapter
 * built once in the constructor. fromJson reads the object's keys in any order and keeps each
 * value in a local until the object closes. It then builds the data class and rejects a missing
 * title or modules. toJson writes all four keys in a fixed order.
 */
package com.eldarix.loans.network.purchaseManagement

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.internal.Util

/**
 * The [com.squareup.moshi.JsonAdapter] for [DetailsTabData].
 */
public class DetailsTabDataJsonAdapter(moshi: Moshi) : JsonAdapter<DetailsTabData>() {
  /**
   * selectName returns a name's index in this list, so this order must match branches 0 to 3 in
   * fromJson; reordering would put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title",
      "modules", "tracking", "trackingV3")

  private val affirmCopyAdapter: JsonAdapter<AffirmCopy> =
          MoshiAdapterLookup.adapterFor(moshi, AffirmCopy::class.java, "title", "adapter(...)")

  private val detailsTabModulesAdapter: JsonAdapter<DetailsTabModules> =
          MoshiAdapterLookup.adapterFor(moshi, DetailsTabModules::class.java, "modules", "adapter(...)")

  private val nullableTrackingAdapter: JsonAdapter<Tracking?> =
          MoshiAdapterLookup.adapterFor(moshi, Tracking::class.java, "tracking", "adapter(...)")

  private val nullableTrackingV3Adapter: JsonAdapter<TrackingV3?> =
          MoshiAdapterLookup.adapterFor(moshi, TrackingV3::class.java, "trackingV3", "adapter(...)")

  /**
   * 36 is the label's length: 21 characters for GeneratedJsonAdapter and its opening parenthesis,
   * 14 for DetailsTabData, 1 for the closing one.
   */
  public override fun toString(): String = SentryMessageHelper.buildWithCapacity(36,
      "GeneratedJsonAdapter(DetailsTabData)", "toString(...)")

  public override fun fromJson(reader: JsonReader): DetailsTabData {
    // Locals start null so that, after the loop, null means the key never appeared; a repeated key
    // overwrites the earlier value, so the last occurrence wins.
    var title: AffirmCopy? = null
    var modules: DetailsTabModules? = null
    var tracking: Tracking? = null
    var trackingV3: TrackingV3? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A title key holding a JSON null is rejected here, separately from the missing-key check
        // after the loop.
        0 ->
            title = affirmCopyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                "title", reader)
        1 ->
            modules = detailsTabModulesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("modules", "modules", reader)
        // An explicit null is accepted for tracking and trackingV3, and it also replaces a value
        // read from an earlier duplicate key.
        2 ->
            tracking = nullableTrackingAdapter.fromJson(reader)
        3 ->
            trackingV3 = nullableTrackingV3Adapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName does not consume an unrecognised name when it returns -1, so skipName must
          // come first; skipValue then discards the whole value, nested objects included.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // title and modules throw missingProperty when their key never appeared, while the tracking
    // fields simply stay null.
    return DetailsTabData(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        modules = modules ?: throw Util.missingProperty("modules", "modules", reader),
        tracking = tracking,
        trackingV3 = trackingV3
    )
  }

  public override fun toJson(writer: JsonWriter, value_: DetailsTabData?) {
    // A null value is refused rather than written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    affirmCopyAdapter.toJson(writer, value_.title)
    writer.name("modules")
    detailsTabModulesAdapter.toJson(writer, value_.modules)
    // The tracking names are written even when their values are null; what follows them is left to
    // the nullable adapters.
    writer.name("tracking")
    nullableTrackingAdapter.toJson(writer, value_.tracking)
    writer.name("trackingV3")
    nullableTrackingV3Adapter.toJson(writer, value_.trackingV3)
    writer.endObject()
  }
}
