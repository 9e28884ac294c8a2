/*
 * Converts ShopTrackerV3 to and from a JSON object with Moshi, passing each property to a nested
 * adapter that is fetched once at construction. fromJson matches each key by its index in the
 * options table and hands its value to that key's adapter. toJson writes the four keys in a fixed
 * order through the same adapters.
 */
package com.eldarix.promotions.network

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ShopTrackerV3JsonAdapter(moshi: Moshi) : JsonAdapter<ShopTrackerV3>() {
  /**
   * selectName returns a name's index in this list, so the when branches in fromJson depend on
   * this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("impression",
      "impression_metadata", "interaction", "interaction_metadata")

  private val nullableUserImpressesElementAdapter: JsonAdapter<UserImpressesElement?> = MoshiAdapterLookup.adapterFor(moshi, UserImpressesElement::class.java,
      "impression", "adapter(...)")

  /**
   * One metadata adapter serves both impression_metadata and interaction_metadata, so a change to
   * its behaviour affects both keys.
   */
  private val nullableMarketplaceEntityMetadataAdapter: JsonAdapter<MarketplaceEntityMetadata?> = MoshiAdapterLookup.adapterFor(moshi, MarketplaceEntityMetadata::class.java,
      "impressionMetadata", "adapter(...)")

  private val nullableUserInteractsElementAdapter: JsonAdapter<UserInteractsElement?> = MoshiAdapterLookup.adapterFor(moshi, UserInteractsElement::class.java,
      "interaction", "adapter(...)")

  override fun toString(): String = SentryMessageHelper.buildWithCapacity(35, "GeneratedJsonAdapter(ShopTrackerV3)",
      "toString(...)")

  override fun fromJson(reader: JsonReader): ShopTrackerV3 {
    var impression: UserImpressesElement? = null
    var impressionMetadata: MarketplaceEntityMetadata? = null
    var interaction: UserInteractsElement? = null
    var interactionMetadata: MarketplaceEntityMetadata? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // An unlisted key yields -1. A repeated key overwrites the earlier value, and an absent key
      // leaves its variable null.
      when (reader.selectName(options)) {
        0 -> impression = nullableUserImpressesElementAdapter.fromJson(reader)
        1 -> impressionMetadata = nullableMarketplaceEntityMetadataAdapter.fromJson(reader)
        2 -> interaction = nullableUserInteractsElementAdapter.fromJson(reader)
        3 -> interactionMetadata = nullableMarketplaceEntityMetadataAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every property is nullable, so missing keys never fail here; an empty object {} produces a
    // ShopTrackerV3 with all four fields null.
    return ShopTrackerV3(
        impression = impression,
        impressionMetadata = impressionMetadata,
        interaction = interaction,
        interactionMetadata = interactionMetadata
    )
  }

  override fun toJson(writer: JsonWriter, value_: ShopTrackerV3?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All four names are written even when a property is null; that property's adapter decides
    // what value follows.
    writer.beginObject()
    writer.name("impression")
    nullableUserImpressesElementAdapter.toJson(writer, value_.impression)
    writer.name("impression_metadata")
    nullableMarketplaceEntityMetadataAdapter.toJson(writer, value_.impressionMetadata)
    writer.name("interaction")
    nullableUserInteractsElementAdapter.toJson(writer, value_.interaction)
    writer.name("interaction_metadata")
    nullableMarketplaceEntityMetadataAdapter.toJson(writer, value_.interactionMetadata)
    writer.endObject()
  }
}
