/*
 * Converts ShopResultTile to and from JSON with Moshi. The constructor asks Moshi for one delegate
 * adapter per property type, and three String fields share one nullable adapter. fromJson reads
 * keys in any order into locals, then builds the tile, failing if a required field never appeared.
 * toJson writes every field under its JSON key in a fixed order.
 */
package com.eldarix.shopping.search.network.v2.generated

import com.eldarix.actions.network.models.AppNavigationActionV1
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.network.models.TrackerV3
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION", "unused", "NAME_SHADOWING", "UNCHECKED_CAST", "RedundantSuppression", "RedundantExplicitType", "LocalVariableName", "RedundantVisibilityModifier")
public class ShopResultTileJsonAdapter(moshi: Moshi) : JsonAdapter<ShopResultTile>() {
  /**
   * Positions in this list are the numbers selectName returns in fromJson, so reordering it would
   * send values to the wrong branch; any unlisted key gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "layout", "merchant_ari",
      "title", "background_image_url", "icon_url", "action", "tracker_v3", "banner_overlay",
      "badge_overlay")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val tileLayoutAdapter: JsonAdapter<TileLayout> = moshi.adapter(TileLayout::class.java,
      emptySet(), "layout")

  /**
   * Serves merchant_ari, background_image_url and icon_url alike, and unlike stringAdapter its
   * null result is accepted without error.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "merchantAri")

  private val affirmCopyAdapter: JsonAdapter<AffirmCopy> = moshi.adapter(AffirmCopy::class.java,
      emptySet(), "title")

  private val nullableAppNavigationActionV1Adapter: JsonAdapter<AppNavigationActionV1?> =
      moshi.adapter(AppNavigationActionV1::class.java, emptySet(), "action")

  private val trackerV3Adapter: JsonAdapter<TrackerV3> = moshi.adapter(TrackerV3::class.java,
      emptySet(), "trackerV3")

  private val nullableBannerOverlayAdapter: JsonAdapter<BannerOverlay?> =
      moshi.adapter(BannerOverlay::class.java, emptySet(), "bannerOverlay")

  private val nullableBadgeOverlayAdapter: JsonAdapter<BadgeOverlay?> =
      moshi.adapter(BadgeOverlay::class.java, emptySet(), "badgeOverlay")

  /**
   * Capacity 36 exactly fits the fixed text GeneratedJsonAdapter(ShopResultTile).
   */
  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("ShopResultTile").append(')') }

  public override fun fromJson(reader: JsonReader): ShopResultTile {
    // Each local stays null until its key is read, so after the loop null means the key was absent
    // or, for optional fields, sent as null.
    var id: String? = null
    var layout: TileLayout? = null
    var merchantAri: String? = null
    var title: AffirmCopy? = null
    var backgroundImageUrl: String? = null
    var iconUrl: String? = null
    var action: AppNavigationActionV1? = null
    var trackerV3: TrackerV3? = null
    var bannerOverlay: BannerOverlay? = null
    var badgeOverlay: BadgeOverlay? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key sent with JSON null fails here through unexpectedNull, while a key that never
        // appears fails later through missingProperty; a repeated key simply overwrites the
        // earlier value.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> layout = tileLayoutAdapter.fromJson(reader) ?: throw Util.unexpectedNull("layout", "layout",
            reader)
        // Optional fields store null as given, so a later explicit null replaces an earlier value.
        2 -> merchantAri = nullableStringAdapter.fromJson(reader)
        3 -> title = affirmCopyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        4 -> backgroundImageUrl = nullableStringAdapter.fromJson(reader)
        5 -> iconUrl = nullableStringAdapter.fromJson(reader)
        6 -> action = nullableAppNavigationActionV1Adapter.fromJson(reader)
        // The error names both the Kotlin property and the JSON key, since they differ here.
        7 -> trackerV3 = trackerV3Adapter.fromJson(reader) ?: throw Util.unexpectedNull("trackerV3",
            "tracker_v3", reader)
        8 -> bannerOverlay = nullableBannerOverlayAdapter.fromJson(reader)
        9 -> badgeOverlay = nullableBadgeOverlayAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName drops only the unmatched key; skipValue then consumes its whole value, nested
          // objects included, so the loop resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required fields are checked in the order id, layout, title, tracker_v3, and only the first
    // missing one is reported.
    return ShopResultTile(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        layout = layout ?: throw Util.missingProperty("layout", "layout", reader),
        merchantAri = merchantAri,
        title = title ?: throw Util.missingProperty("title", "title", reader),
        backgroundImageUrl = backgroundImageUrl,
        iconUrl = iconUrl,
        action = action,
        trackerV3 = trackerV3 ?: throw Util.missingProperty("trackerV3", "tracker_v3", reader),
        bannerOverlay = bannerOverlay,
        badgeOverlay = badgeOverlay
    )
  }

  /**
   * Keys are written in the same order as options; whether a null optional field appears in the
   * output depends on the writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value_: ShopResultTile?) {
    // A null tile is never written as JSON null here, so nullable values need an adapter wrapped
    // with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("layout")
    tileLayoutAdapter.toJson(writer, value_.layout)
    writer.name("merchant_ari")
    nullableStringAdapter.toJson(writer, value_.merchantAri)
    writer.name("title")
    affirmCopyAdapter.toJson(writer, value_.title)
    writer.name("background_image_url")
    nullableStringAdapter.toJson(writer, value_.backgroundImageUrl)
    writer.name("icon_url")
    nullableStringAdapter.toJson(writer, value_.iconUrl)
    writer.name("action")
    nullableAppNavigationActionV1Adapter.toJson(writer, value_.action)
    writer.name("tracker_v3")
    trackerV3Adapter.toJson(writer, value_.trackerV3)
    writer.name("banner_overlay")
    nullableBannerOverlayAdapter.toJson(writer, value_.bannerOverlay)
    writer.name("badge_overlay")
    nullableBadgeOverlayAdapter.toJson(writer, value_.badgeOverlay)
    writer.endObject()
  }
}
