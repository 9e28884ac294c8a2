/*
 * Converts PromotionImageV2 to and from a JSON object with seven snake_case keys, handing each
 * value to a typed adapter taken from the Moshi instance at construction. fromJson reads the keys
 * in any order, parks each value in a local nullable slot and builds the object only once the
 * whole JSON object has been consumed. All seven fields are required: an explicit JSON null fails
 * at that key, and an absent key fails when the object is built. toJson writes the same seven keys
 * in one fixed order.
 */
package com.eldarix.mobile.api

import com.eldarix.actions.network.models.AppNavigationActionV1
import com.eldarix.network.models.TrackerV3
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.eldarix.promotions.network.AnchorElement
import promotions.ImageRatio

class PromotionImageV2JsonAdapter(
    moshi: Moshi
) : JsonAdapter<PromotionImageV2>() {
  /**
   * The position of each name here is the branch number matched in fromJson, so "ari" at index 2
   * goes to branch 2; reordering this list without renumbering those branches would put values
   * into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "background_image_url", "image_ratio", "ari", "primary_action", "tracker_v3",
      "dismissable", "anchor_element")

  /**
   * This single String adapter is shared by both background_image_url and ari.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "backgroundImageUrl")

  private val imageRatioAdapter: JsonAdapter<ImageRatio> = moshi.adapter(ImageRatio::class.java,
      emptySet(), "imageRatio")

  private val primaryActionAdapter: JsonAdapter<AppNavigationActionV1> =
      moshi.adapter(AppNavigationActionV1::class.java, emptySet(), "primaryAction")

  private val trackerV3Adapter: JsonAdapter<TrackerV3> = moshi.adapter(TrackerV3::class.java,
      emptySet(), "trackerV3")

  /**
   * The adapter is built for the primitive boolean, but its fromJson result is still nullable, so
   * fromJson keeps its own null check.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "dismissable")

  private val anchorElementAdapter: JsonAdapter<AnchorElement> =
      moshi.adapter(AnchorElement::class.java, emptySet(), "anchorElement")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("PromotionImageV2").append(')')
  }

  override fun fromJson(reader: JsonReader): PromotionImageV2 {
    var backgroundImageUrl: String? = null
    var imageRatio: ImageRatio? = null
    var ari: String? = null
    var primaryAction: AppNavigationActionV1? = null
    var trackerV3: TrackerV3? = null
    var dismissable: Boolean? = null
    var anchorElement: AnchorElement? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the index of a matching name in options, or -1 for any other key; if a
      // key appears twice, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        // A present key with a null value throws unexpectedNull right away instead of being
        // treated as missing.
        0 -> backgroundImageUrl = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("backgroundImageUrl", "background_image_url", reader)
        1 -> imageRatio = imageRatioAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageRatio",
            "image_ratio", reader)
        2 -> ari = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ari", "ari", reader)
        3 -> primaryAction = primaryActionAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("primaryAction", "primary_action", reader)
        4 -> trackerV3 = trackerV3Adapter.fromJson(reader) ?: throw Util.unexpectedNull("trackerV3",
            "tracker_v3", reader)
        5 -> dismissable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dismissable",
            "dismissable", reader)
        6 -> anchorElement = anchorElementAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("anchorElement", "anchor_element", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value too, including any nested object or array, leaves the reader at the
          // next name, so the following selectName does not read a value as a name.
          reader.skipValue()
        }
      }
    }
    // The closing brace is consumed before the required-field checks below run.
    reader.endObject()
    // Each slot still null here means its key never appeared; for example, an object holding every
    // key except "dismissable" passes the loop and then fails on dismissable with missingProperty.
    return PromotionImageV2(
        backgroundImageUrl = backgroundImageUrl ?: throw Util.missingProperty("backgroundImageUrl",
            "background_image_url", reader),
        imageRatio = imageRatio ?: throw Util.missingProperty("imageRatio", "image_ratio", reader),
        ari = ari ?: throw Util.missingProperty("ari", "ari", reader),
        primaryAction = primaryAction ?: throw Util.missingProperty("primaryAction", "primary_action",
            reader),
        trackerV3 = trackerV3 ?: throw Util.missingProperty("trackerV3", "tracker_v3", reader),
        dismissable = dismissable ?: throw Util.missingProperty("dismissable", "dismissable", reader),
        anchorElement = anchorElement ?: throw Util.missingProperty("anchorElement", "anchor_element",
            reader)
    )
  }

  /**
   * A null value is rejected; callers that need null output must wrap this adapter with
   * nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: PromotionImageV2?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as in options, and each nested value is written by its
    // own adapter.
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
    trackerV3Adapter.toJson(writer, value_.trackerV3)
    writer.name("dismissable")
    booleanAdapter.toJson(writer, value_.dismissable)
    writer.name("anchor_element")
    anchorElementAdapter.toJson(writer, value_.anchorElement)
    writer.endObject()
  }
}
