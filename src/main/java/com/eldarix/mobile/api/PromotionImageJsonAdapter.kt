/*
 * Converts PromotionImage to and from a JSON object with snake_case keys. fromJson gathers each
 * recognised key into a nullable local while scanning, then builds the object after the closing
 * brace, so key order in the input does not matter. toJson writes all seven keys in a fixed order.
 * Nested values go through per-type adapters fetched once from the Moshi instance when the adapter
 * is constructed. The layout property is neither read nor written.
 */
package com.eldarix.mobile.api

import com.eldarix.promotions.network.AnchorElement

import com.eldarix.actions.network.models.AppNavigationActionV1
import com.eldarix.network.models.TrackerV3
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PromotionImageJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PromotionImage>() {
  /**
   * The position of each name here is the index selectName returns, and it must line up with the
   * when branches in fromJson; for example "ari" yields 2 and "anchor_element" yields 6.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("background_image_url",
      "image_ratio", "ari", "primary_action", "tracker_v3", "dismissable", "anchor_element")

  /**
   * One string adapter serves both background_image_url and ari.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "backgroundImageUrl")

  private val imageRatioAdapter: JsonAdapter<PromotionImage.ImageRatio> =
      moshi.adapter(PromotionImage.ImageRatio::class.java, emptySet(), "imageRatio")

  private val primaryActionAdapter: JsonAdapter<AppNavigationActionV1> =
      moshi.adapter(AppNavigationActionV1::class.java, emptySet(), "primaryAction")

  private val trackerV3Adapter: JsonAdapter<TrackerV3> =
      moshi.adapter(TrackerV3::class.java, emptySet(), "trackerV3")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "dismissable")

  private val anchorElementAdapter: JsonAdapter<AnchorElement> =
      moshi.adapter(AnchorElement::class.java, emptySet(), "anchorElement")


  /**
   * A known key holding JSON null throws at once via unexpectedNull, while an absent key throws
   * only after the object is fully read; a key that appears twice keeps its last value.
   */
  override fun fromJson(reader: JsonReader): PromotionImage {
    var backgroundImageUrl: String? = null
    var imageRatio: PromotionImage.ImageRatio? = null
    var ari: String? = null
    var primaryAction: AppNavigationActionV1? = null
    var trackerV3: TrackerV3? = null
    var dismissable: Boolean? = null
    var anchorElement: AnchorElement? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any key not in options, including differently cased ones.
      when (reader.selectName(options)) {
        0 -> backgroundImageUrl = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("backgroundImageUrl", "background_image_url", reader)
        1 -> imageRatio = imageRatioAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("imageRatio", "image_ratio", reader)
        2 -> ari = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("ari", "ari", reader)
        3 -> primaryAction = primaryActionAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("primaryAction", "primary_action", reader)
        4 -> trackerV3 = trackerV3Adapter.fromJson(reader)
            ?: throw Util.unexpectedNull("trackerV3", "tracker_v3", reader)
        5 -> dismissable = booleanAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("dismissable", "dismissable", reader)
        6 -> anchorElement = anchorElementAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("anchorElement", "anchor_element", reader)
        -1 -> {
          // Unknown keys are skipped together with their values, so extra fields in the payload do
          // not break parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject must run before construction so the reader sits past this object even when a later
    // check throws.
    reader.endObject()

    // Missing fields are checked in argument order, so if both ari and dismissable are absent the
    // error names ari; layout is omitted and falls back to its default.
    return PromotionImage(
        backgroundImageUrl = backgroundImageUrl
            ?: throw Util.missingProperty("backgroundImageUrl", "background_image_url", reader),
        imageRatio = imageRatio
            ?: throw Util.missingProperty("imageRatio", "image_ratio", reader),
        ari = ari
            ?: throw Util.missingProperty("ari", "ari", reader),
        primaryAction = primaryAction
            ?: throw Util.missingProperty("primaryAction", "primary_action", reader),
        trackerV3 = trackerV3
            ?: throw Util.missingProperty("trackerV3", "tracker_v3", reader),
        dismissable = dismissable
            ?: throw Util.missingProperty("dismissable", "dismissable", reader),
        anchorElement = anchorElement
            ?: throw Util.missingProperty("anchorElement", "anchor_element", reader)
    )
  }

  /**
   * This adapter refuses null outright; callers that need nullable values must wrap it with
   * nullSafe.
   */
  override fun toJson(writer: JsonWriter, value: PromotionImage?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Every field is written, so a fromJson of this output restores an equal object, since layout
    // always returns as the same default.
    writer.beginObject()
    writer.name("background_image_url")
    stringAdapter.toJson(writer, value.backgroundImageUrl)
    writer.name("image_ratio")
    imageRatioAdapter.toJson(writer, value.imageRatio)
    writer.name("ari")
    stringAdapter.toJson(writer, value.ari)
    writer.name("primary_action")
    primaryActionAdapter.toJson(writer, value.primaryAction)
    writer.name("tracker_v3")
    trackerV3Adapter.toJson(writer, value.trackerV3)
    writer.name("dismissable")
    booleanAdapter.toJson(writer, value.dismissable)
    writer.name("anchor_element")
    anchorElementAdapter.toJson(writer, value.anchorElement)
    writer.endObject()
  }

  override fun toString(): String {
    // The capacity 36 matches the length of "GeneratedJsonAdapter(PromotionImage)", so the builder
    // never needs to grow.
    return buildString(36) { append("GeneratedJsonAdapter(").append("PromotionImage").append(')') }
  }

}
