/*
 * Converts between JSON objects and PromotionImageV3 values with Moshi, reading every key into
 * locals first and building the value only after the object ends. Seven keys are required and fail
 * when absent or explicitly null. dismiss_url and show_confirmation are optional and end up null
 * when missing or null. The transient layout property is neither read nor written, so each decoded
 * value gets the constructor default. toJson emits all nine keys in options order.
 */
package com.eldarix.promotions.network

import com.eldarix.actions.network.models.AppNavigationActionV1
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class PromotionImageV3JsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PromotionImageV3>() {
  /**
   * Positions here are the selectName results matched by fromJson's branches, for example
   * "dismiss_url" is 6 and "show_confirmation" is 8.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "background_image_url",
      "image_ratio",
      "ari",
      "primary_action",
      "tracker_v3",
      "dismissable",
      "dismiss_url",
      "anchor_element",
      "show_confirmation"
  )

  private val stringAdapter: JsonAdapter<String> =
      MoshiAdapterLookup.adapterFor(moshi, String::class.java, "backgroundImageUrl", "adapter(...)")

  /**
   * image_ratio is decoded as a plain number, so a JSON value such as 1.5 becomes the Float 1.5f.
   */
  private val floatAdapter: JsonAdapter<Float> =
      MoshiAdapterLookup.adapterFor(moshi, Float::class.java, "imageRatio", "adapter(...)")

  private val appNavigationActionV1Adapter: JsonAdapter<AppNavigationActionV1> =
      MoshiAdapterLookup.adapterFor(moshi, AppNavigationActionV1::class.java, "primaryAction", "adapter(...)")

  private val promotionTrackerV1Adapter: JsonAdapter<PromotionTrackerV1> =
      MoshiAdapterLookup.adapterFor(moshi, PromotionTrackerV1::class.java, "trackerV3", "adapter(...)")

  private val booleanAdapter: JsonAdapter<Boolean> =
      MoshiAdapterLookup.adapterFor(moshi, Boolean::class.java, "dismissable", "adapter(...)")

  /**
   * Kept apart from stringAdapter because dismiss_url may hold JSON null, and its result is stored
   * without a null check.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      MoshiAdapterLookup.adapterFor(moshi, String::class.java, "dismissUrl", "adapter(...)")

  private val anchorElementAdapter: JsonAdapter<AnchorElement> =
      MoshiAdapterLookup.adapterFor(moshi, AnchorElement::class.java, "anchorElement", "adapter(...)")

  /**
   * Uses the boxed Boolean type so show_confirmation can be null, unlike dismissable, which goes
   * through booleanAdapter.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      MoshiAdapterLookup.adapterFor(moshi, Boolean::class.javaObjectType, "showConfirmation", "adapter(...)")

  @Volatile
  private var constructorRef: Constructor<PromotionImageV3>? = null

  override fun toString(): String =
      "GeneratedJsonAdapter(PromotionImageV3)"

  override fun fromJson(reader: JsonReader): PromotionImageV3 {
    var backgroundImageUrl: String? = null
    var imageRatio: Float? = null
    var ari: String? = null
    var primaryAction: AppNavigationActionV1? = null
    var trackerV3: PromotionTrackerV1? = null
    var dismissable: Boolean? = null
    var dismissUrl: String? = null
    var anchorElement: AnchorElement? = null
    // dismissUrl and showConfirmation start null and stay null if their keys are absent, which is
    // an accepted outcome for them.
    var showConfirmation: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> backgroundImageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "backgroundImageUrl", "background_image_url", reader)
        1 -> imageRatio = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "imageRatio", "image_ratio", reader)
        2 -> ari = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "ari", "ari", reader)
        3 -> primaryAction = appNavigationActionV1Adapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "primaryAction", "primary_action", reader)
        4 -> trackerV3 = promotionTrackerV1Adapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "trackerV3", "tracker_v3", reader)
        5 -> dismissable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "dismissable", "dismissable", reader)
        // With no null check, a JSON null leaves dismissUrl null just as an absent key does, and a
        // repeated key with null overwrites an earlier string.
        6 -> dismissUrl = nullableStringAdapter.fromJson(reader) 
        7 -> anchorElement = anchorElementAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "anchorElement", "anchor_element", reader)
        // As with dismiss_url, a null or missing show_confirmation is accepted and passed through
        // as null.
        8 -> showConfirmation = nullableBooleanAdapter.fromJson(reader) 
        -1 -> {
        // Unknown name, skip it.
          reader.skipName()
          // skipName must run first because selectName does not consume an unmatched name;
          // skipValue then discards a value of any shape.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // layout is not passed, so the constructor default applies; only the seven required locals are
    // checked, and the first absent one in argument order is reported.
    return PromotionImageV3(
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
        dismissUrl = dismissUrl,
        anchorElement = anchorElement ?:
            throw Util.missingProperty("anchorElement", "anchor_element", reader),
        showConfirmation = showConfirmation
    )
  }

  override
      fun toJson(writer: JsonWriter, value_: PromotionImageV3?) {
    // Null input throws instead of producing JSON null; per the message, nullSafe is how to allow
    // it.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("background_image_url")
    stringAdapter.toJson(writer, value_.backgroundImageUrl)
    writer.name("image_ratio")
    floatAdapter.toJson(writer, value_.imageRatio)
    writer.name("ari")
    stringAdapter.toJson(writer, value_.ari)
    writer.name("primary_action")
    appNavigationActionV1Adapter.toJson(writer, value_.primaryAction)
    writer.name("tracker_v3")
    promotionTrackerV1Adapter.toJson(writer, value_.trackerV3)
    writer.name("dismissable")
    booleanAdapter.toJson(writer, value_.dismissable)
    // dismiss_url and show_confirmation go through the nullable adapters, so their null values are
    // passed on rather than rejected; layout is never written.
    writer.name("dismiss_url")
    nullableStringAdapter.toJson(writer, value_.dismissUrl)
    writer.name("anchor_element")
    anchorElementAdapter.toJson(writer, value_.anchorElement)
    writer.name("show_confirmation")
    nullableBooleanAdapter.toJson(writer, value_.showConfirmation)
    writer.endObject()
  }
}
