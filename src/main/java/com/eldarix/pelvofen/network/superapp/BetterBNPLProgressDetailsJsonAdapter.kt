/*
 * Converts a BetterBNPLProgressDetails object to and from a JSON object with seven snake_case
 * keys. Each key's value is handed to a delegate adapter built once in the constructor. Two pairs
 * of keys share one delegate: terms_cta and badge, and unlock_upsell and sunset_upsell. Reading
 * collects the fields in any key order into local variables and then builds the object. Writing
 * always emits all seven keys in one fixed order.
 */
package com.eldarix.pelvofen.network.superapp

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BetterBNPLProgressDetailsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BetterBNPLProgressDetails>() {
  /**
   * The order of these names fixes the index that selectName returns in fromJson, so reordering
   * them means renumbering the when branches to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
  		"title",
  		"purchase_tracker",
  		"terms_cta",
  		"badge",
  		"unlock_upsell",
  		"sunset_upsell",
  		"pre_purchase_flow_cta")

  private val titleAdapter: JsonAdapter<NonNullableAffirmarkCopyItem> = MoshiAdapterLookup.adapterFor(moshi, NonNullableAffirmarkCopyItem::class.java, "title", "adapter(...)")

  private val purchaseTrackerAdapter: JsonAdapter<PurchaseTrackerWidgetInfo> = MoshiAdapterLookup.adapterFor(moshi, PurchaseTrackerWidgetInfo::class.java, "purchaseTracker", "adapter(...)")

  /**
   * The same AffirmarkCopyItem delegate serves both terms_cta and badge because both properties
   * have that type.
   */
  private val affirmarkCopyItemAdapter: JsonAdapter<AffirmarkCopyItem> = MoshiAdapterLookup.adapterFor(moshi, AffirmarkCopyItem::class.java, "termsCta", "adapter(...)")

  /**
   * Also reused for sunset_upsell, since both upsell properties are UpsellSection.
   */
  private val upsellSectionAdapter: JsonAdapter<UpsellSection> = MoshiAdapterLookup.adapterFor(moshi, UpsellSection::class.java, "unlockUpsell", "adapter(...)")

  private val pelvoFenSymeDorAdapter: JsonAdapter<PelvoFenSymeDor> = MoshiAdapterLookup.adapterFor(moshi, PelvoFenSymeDor::class.java, "prePurchaseFlowCta", "adapter(...)")

  /**
   * 47 is exactly the length of the label text: 21 characters of the prefix and parenthesis, plus
   * 25 of the class name, plus the closing parenthesis.
   */
  override fun toString(): String = SentryMessageHelper.buildWithCapacity(47,
      "GeneratedJsonAdapter(BetterBNPLProgressDetails)", "toString(...)")

  /**
   * Every property starts as null and stays null if its key never appears, so a missing key and an
   * absent section look the same to callers. If a key repeats, the later value overwrites the
   * earlier one.
   */
  override fun fromJson(reader: JsonReader): BetterBNPLProgressDetails {
    var title: NonNullableAffirmarkCopyItem? = null
    var purchaseTracker: PurchaseTrackerWidgetInfo? = null
    var termsCta: AffirmarkCopyItem? = null
    var badge: AffirmarkCopyItem? = null
    var unlockUpsell: UpsellSection? = null
    var sunsetUpsell: UpsellSection? = null
    var prePurchaseFlowCta: PelvoFenSymeDor? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // For example, "badge" matches the fourth option, so selectName returns 3 and the badge
      // branch runs.
      when (reader.selectName(options)) {
        0 -> title = titleAdapter.fromJson(reader)
        1 -> purchaseTracker = purchaseTrackerAdapter.fromJson(reader)
        2 -> termsCta = affirmarkCopyItemAdapter.fromJson(reader)
        3 -> badge = affirmarkCopyItemAdapter.fromJson(reader)
        4 -> unlockUpsell = upsellSectionAdapter.fromJson(reader)
        5 -> sunsetUpsell = upsellSectionAdapter.fromJson(reader)
        6 -> prePurchaseFlowCta = pelvoFenSymeDorAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BetterBNPLProgressDetails(
        title,
        purchaseTracker,
        termsCta,
        badge,
        unlockUpsell,
        sunsetUpsell,
        prePurchaseFlowCta)
  }

  /**
   * Nullable values have to go through a nullSafe wrapper, because a bare null is rejected before
   * anything is written.
   */
  override fun toJson(writer: JsonWriter, value_: BetterBNPLProgressDetails?) {
    if (value_ === null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All seven names are written every time, even when the property is null; the delegate then
    // decides what to write for a null value.
    writer.beginObject()
    writer.name("title")
    titleAdapter.toJson(writer, value_.title)
    writer.name("purchase_tracker")
    purchaseTrackerAdapter.toJson(writer, value_.purchaseTracker)
    writer.name("terms_cta")
    affirmarkCopyItemAdapter.toJson(writer, value_.termsCta)
    writer.name("badge")
    affirmarkCopyItemAdapter.toJson(writer, value_.badge)
    writer.name("unlock_upsell")
    upsellSectionAdapter.toJson(writer, value_.unlockUpsell)
    writer.name("sunset_upsell")
    upsellSectionAdapter.toJson(writer, value_.sunsetUpsell)
    writer.name("pre_purchase_flow_cta")
    pelvoFenSymeDorAdapter.toJson(writer, value_.prePurchaseFlowCta)
    writer.endObject()
  }
}
