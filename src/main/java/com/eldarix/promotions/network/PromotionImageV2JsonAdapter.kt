/*
 * Converts between JSON objects and PromotionImageV2 values using Moshi. The constructor fetches
 * one delegate adapter per property type, and fromJson and toJson reuse those adapters for every
 * object. fromJson matches each key by its position in the options list, keeps each decoded value
 * in a local, and builds the result only after the whole object is read. A required key that is
 * absent or explicitly null therefore throws instead of yielding a partial value. toJson writes
 * the same seven keys in options order.
 */
package com.eldarix.promotions.network

import com.eldarix.actions.network.models.AppNavigationActionV1
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.promotions.network.PromotionImageV2.ImageRatio
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class PromotionImageV2JsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PromotionImageV2>() {
  /**
   * The index of each name here is what selectName returns, so this order must match the numbered
   * branches in fromJson; for example "ari" is 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "background_image_url",
      "image_ratio",
      "ari",
      "primary_action",
      "tracker_v3",
      "dismissable",
      "anchor_element"
  )

  /**
   * Shared by both string properties, background_image_url and ari.
   */
  private val stringAdapter: JsonAdapter<String> =
      MoshiAdapterLookup.adapterFor(moshi, String::class.java, "backgroundImageUrl", "adapter(...)")

  private val imageRatioAdapter: JsonAdapter<ImageRatio> =
      MoshiAdapterLookup.adapterFor(moshi, ImageRatio::class.java, "imageRatio", "adapter(...)")

  private val appNavigationActionV1Adapter: JsonAdapter<AppNavigationActionV1> =
      MoshiAdapterLookup.adapterFor(moshi, AppNavigationActionV1::class.java, "primaryAction", "adapter(...)")

  private val shopTrackerV3Adapter: JsonAdapter<ShopTrackerV3> =
      MoshiAdapterLookup.adapterFor(moshi, ShopTrackerV3::class.java, "trackerV3", "adapter(...)")

  private val booleanAdapter: JsonAdapter<Boolean> =
      MoshiAdapterLookup.adapterFor(moshi, Boolean::class.java, "dismissable", "adapter(...)")

  private val anchorElementAdapter: JsonAdapter<AnchorElement> =
      MoshiAdapterLookup.adapterFor(moshi, AnchorElement::class.java, "anchorElement", "adapter(...)")

  @Volatile
  private var constructorRef: Constructor<PromotionImageV2>? = null

  override fun toString(): String =
      "GeneratedJsonAdapter(PromotionImageV2)"

  /**
   * Keys may arrive in any order, and a repeated key replaces the earlier value because each
   * branch simply reassigns its local.
   */
  override fun fromJson(reader: JsonReader): PromotionImageV2 {
    var backgroundImageUrl: String? = null
    var imageRatio: ImageRatio? = null
    var ari: String? = null
    var primaryAction: AppNavigationActionV1? = null
    var trackerV3: ShopTrackerV3? = null
    var dismissable: Boolean? = null
    var anchorElement: AnchorElement? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a known key fails immediately here, while a key that never appears is
        // caught later by missingProperty, so the two cases raise different errors.
        0 -> backgroundImageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "backgroundImageUrl", "background_image_url", reader)
        1 -> imageRatio = imageRatioAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("imageRatio", "image_ratio", reader)
        2 -> ari = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("ari", "ari", reader)
        3 -> primaryAction = appNavigationActionV1Adapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "primaryAction", "primary_action", reader)
        4 -> trackerV3 = shopTrackerV3Adapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "trackerV3", "tracker_v3", reader)
        5 -> dismissable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "dismissable", "dismissable", reader)
        6 -> anchorElement = anchorElementAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "anchorElement", "anchor_element", reader)
        -1 -> {
        // Unknown name, skip it.
          reader.skipName()
          // skipName must come first because selectName leaves an unmatched name unconsumed;
          // skipValue then drops a value of any shape, including a nested object.
          reader.skipValue()
        }
      }
    }
    // The object is closed before the required checks below, so a key counts as missing only after
    // every key has been seen.
    reader.endObject()
    // Any local still null here means its key never appeared; the first such property in argument
    // order raises the missing-property error.
    return PromotionImageV2(
        backgroundImageUrl = backgroundImageUrl ?:
            throw Util.missingProperty("backgroundImageUrl", "background_image_url", reader),
        imageRatio = imageRatio ?:
            throw Util.missingProperty("imageRatio", "image_ratio", reader),
        ari = ari ?:
            throw Util.missingProperty("ari", "ari", reader),
        primaryAction = primaryAction ?:
            throw Util.missingProperty("primaryAction", "primary_action", reader),
        trackerV3 = trackerV3 ?:
            throw Util.missingProperty("trackerV3", "tracker_v3", reader),
        dismissable = dismissable ?:
            throw Util.missingProperty("dismissable", "dismissable", reader),
        anchorElement = anchorElement ?:
            throw Util.missingProperty("anchorElement", "anchor_element", reader)
    )
  }

  override
      fun toJson(writer: JsonWriter, value_: PromotionImageV2?) {
    // Null input is rejected rather than written as JSON null; the message points callers to
    // nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All seven keys are written without condition, using the same delegate adapters fromJson
    // reads with, so the output maps back onto the same branches.
    writer.beginObject()
    writer.name("background_image_url")
    stringAdapter.toJson(writer, value_.backgroundImageUrl)
    writer.name("image_ratio")
    imageRatioAdapter.toJson(writer, value_.imageRatio)
    writer.name("ari")
    stringAdapter.toJson(writer, value_.ari)
    writer.name("primary_action")
    appNavigationActionV1Adapter.toJson(writer, value_.primaryAction)
    writer.name("tracker_v3")
    shopTrackerV3Adapter.toJson(writer, value_.trackerV3)
    writer.name("dismissable")
    booleanAdapter.toJson(writer, value_.dismissable)
    writer.name("anchor_element")
    anchorElementAdapter.toJson(writer, value_.anchorElement)
    writer.endObject()
  }
}
