/*
 * Reads and writes LandingPageContent as a JSON object with a required bottom_sheet_content object
 * and an optional tracker_v3. Nested values go through adapters fetched from Moshi when this
 * adapter is built. fromJson collects them while skipping unknown keys and constructs the result
 * only after the closing brace.
 */
package com.eldarix.promotions.network

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.eldarix.promotions.network.LandingPageContent.BottomSheetContent
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class LandingPageContentJsonAdapter(moshi: Moshi) : JsonAdapter<LandingPageContent>() {
  /**
   * Index 0 is bottom_sheet_content and index 1 is tracker_v3, and the when branches depend on
   * this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("bottom_sheet_content",
      "tracker_v3")

  private val bottomSheetContentAdapter: JsonAdapter<BottomSheetContent> =
      MoshiAdapterLookup.adapterFor(moshi, BottomSheetContent::class.java,
      "bottomSheetContent", "adapter(...)")

  private val nullableShopTrackerV3Adapter: JsonAdapter<ShopTrackerV3?> =
      MoshiAdapterLookup.adapterFor(moshi, ShopTrackerV3::class.java, "trackerV3",
      "adapter(...)")

  /**
   * 40 is the length of the label string.
   */
  override fun toString(): String = SentryMessageHelper.buildWithCapacity(40,
      "GeneratedJsonAdapter(LandingPageContent)", "toString(...)")

  override fun fromJson(reader: JsonReader): LandingPageContent {
    reader.beginObject()

    var bottomSheetContent: BottomSheetContent? = null
    var trackerV3: ShopTrackerV3? = null
    // A repeated key overwrites the earlier value, so the last occurrence wins.
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }

        // An explicit JSON null fails immediately with unexpectedNull, whereas a missing key fails
        // later with missingProperty.
        0 -> bottomSheetContent = this.bottomSheetContentAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("bottomSheetContent", "bottom_sheet_content", reader)

        // tracker_v3 stays null when it is absent or null in the input.
        1 -> trackerV3 = this.nullableShopTrackerV3Adapter.fromJson(reader)
        else -> {}
      }
    }
    reader.endObject()
    return LandingPageContent(
        bottomSheetContent = bottomSheetContent ?: throw Util.missingProperty("bottomSheetContent",
            "bottom_sheet_content", reader),
        trackerV3 = trackerV3,
    )
  }

  override fun toJson(writer: JsonWriter, value_: LandingPageContent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("bottom_sheet_content")
    this.bottomSheetContentAdapter.toJson(writer, value_.bottomSheetContent)

    writer.name("tracker_v3")
    this.nullableShopTrackerV3Adapter.toJson(writer, value_.trackerV3)

    writer.endObject()
  }
}
