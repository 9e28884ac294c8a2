/*
 * Converts PromotionImageV3 to and from a JSON object with seven snake_case keys, using typed
 * adapters taken from Moshi at construction. fromJson collects values in nullable locals keyed by
 * their index in options, then builds the object after the JSON object ends. Six fields must be
 * present and non-null, while tracker_v3 may be null or absent. layout is not among the keys, so
 * it is never read or written and takes its constructor default.
 */
package com.eldarix.mobile.api

import com.eldarix.actions.network.models.AppNavigationActionV1
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.eldarix.promotions.network.AnchorElement
import promotions.ImageRatio

class PromotionImageV3JsonAdapter(
    moshi: Moshi
) : JsonAdapter<PromotionImageV3>() {
  /**
   * Each name's position is the branch number in fromJson's when, so tracker_v3 at index 4 is
   * handled by branch 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "background_image_url", "image_ratio", "ari", "primary_action", "tracker_v3",
      "dismissable", "anchor_element")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "backgroundImageUrl")

  private val imageRatioAdapter: JsonAdapter<ImageRatio> = moshi.adapter(ImageRatio::class.java,
      emptySet(), "imageRatio")

  private val primaryActionAdapter: JsonAdapter<AppNavigationActionV1> =
      moshi.adapter(AppNavigationActionV1::class.java, emptySet(), "primaryAction")

  /**
   * The adapter is typed nullable, so a JSON null for tracker_v3 can be stored without an error.
   */
  private val trackerV3Adapter: JsonAdapter<PromotionTrackerV1?> =
      moshi.adapter(PromotionTrackerV1::class.java, emptySet(), "trackerV3")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "dismissable")

  private val anchorElementAdapter: JsonAdapter<AnchorElement> =
      moshi.adapter(AnchorElement::class.java, emptySet(), "anchorElement")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("PromotionImageV3").append(')')
  }

  /**
   * Unlike the other fields, trackerV3 ends up null both when its key is absent and when its value
   * is null.
   */
  override fun fromJson(reader: JsonReader): PromotionImageV3 {
    var backgroundImageUrl: String? = null
    var imageRatio: ImageRatio? = null
    var ari: String? = null
    var primaryAction: AppNavigationActionV1? = null
    var trackerV3: PromotionTrackerV1? = null
    var dismissable: Boolean? = null
    var anchorElement: AnchorElement? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys map to -1; for a repeated key, the last value read wins.
      when (reader.selectName(options)) {
        0 -> backgroundImageUrl = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("backgroundImageUrl", "background_image_url", reader)
        1 -> imageRatio = imageRatioAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageRatio",
            "image_ratio", reader)
        2 -> ari = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ari", "ari", reader)
        3 -> primaryAction = primaryActionAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("primaryAction", "primary_action", reader)
        // There is no null check here, unlike every other branch, which is what makes the tracker
        // optional.
        4 -> trackerV3 = trackerV3Adapter.fromJson(reader)
        5 -> dismissable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dismissable",
            "dismissable", reader)
        6 -> anchorElement = anchorElementAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("anchorElement", "anchor_element", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Consuming the unknown value keeps the reader aligned on the next name.
          reader.skipValue()
        }
      }
    }
    // The object is fully consumed before any required field is checked.
    reader.endObject()
    // layout is not passed, so it takes its default, and trackerV3 is passed through as is, while
    // each other missing slot throws missingProperty naming both its property and its JSON key.
    return PromotionImageV3(
        backgroundImageUrl = backgroundImageUrl ?: throw Util.missingProperty("backgroundImageUrl",
            "background_image_url", reader),
        imageRatio = imageRatio ?: throw Util.missingProperty("imageRatio", "image_ratio", reader),
        ari = ari ?: throw Util.missingProperty("ari", "ari", reader),
        primaryAction = primaryAction ?: throw Util.missingProperty("primaryAction", "primary_action",
            reader),
        trackerV3 = trackerV3,
        dismissable = dismissable ?: throw Util.missingProperty("dismissable", "dismissable", reader),
        anchorElement = anchorElement ?: throw Util.missingProperty("anchorElement", "anchor_element",
            reader)
    )
  }

  /**
   * A null value throws; wrap the adapter with nullSafe() to write null.
   */
  override fun toJson(writer: JsonWriter, value_: PromotionImageV3?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("background_image_url")
    stringAdapter.toJson(writer, value_.backgroundImageUrl)
    writer.name("image_ratio")
    imageRatioAdapter.toJson(writer, value_.imageRatio)
    writer.name("ari")
    stringAdapter.toJson(writer, value_.ari)
    writer.name("primary_action")
    primaryActionAdapter.toJson(writer, value_.primaryAction)
    writer.name("tracker_v3")
    // The tracker_v3 key is written even when trackerV3 is null, and the null is handed to the
    // adapter.
    trackerV3Adapter.toJson(writer, value_.trackerV3)
    writer.name("dismissable")
    booleanAdapter.toJson(writer, value_.dismissable)
    writer.name("anchor_element")
    anchorElementAdapter.toJson(writer, value_.anchorElement)
    writer.endObject()
  }
}
