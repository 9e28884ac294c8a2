/*
 * Converts GetPromosResponseV2 to and from JSON with the keys container_type, promotions and
 * tracker_v3. fromJson reads the keys in any order and skips unknown ones. It requires
 * container_type and promotions to be present and non-null, while tracker_v3 may be missing or
 * null. The promotions list is decoded by an adapter resolved for the parameterized type
 * List<PromotionV2>, so that resolved adapter decides how each element becomes a concrete
 * PromotionV2. toJson writes all three keys in a fixed order and writes null when there is no
 * tracker.
 */
package com.eldarix.promotions.network

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import app.json.AdapterResolver

class GetPromosResponseV2JsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetPromosResponseV2>() {
  /**
   * The order here fixes the indices 0 to 2 used in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("container_type", "promotions",
      "tracker_v3")
  private val containerTypeAdapter: JsonAdapter<ContainerType> =
      MoshiAdapterLookup.adapterFor(moshi, ContainerType::class.java, "containerType", "adapter(...)")
  /**
   * The element type is wrapped in a parameterized List type so that the adapter is requested for
   * the whole list, not for a single promotion.
   */
  private val listOfPromotionV2Adapter: JsonAdapter<List<GetPromosResponseV2.PromotionV2>> =
      AdapterResolver.resolveAdapter(moshi, Types.newParameterizedType(List::class.java, GetPromosResponseV2.PromotionV2::class.java),
      "promotions", "adapter(...)")
  private val nullableShopTrackerV3Adapter: JsonAdapter<ShopTrackerV3?> =
      MoshiAdapterLookup.adapterFor(moshi, ShopTrackerV3::class.java, "trackerV3", "adapter(...)")

  override fun toString(): String = SentryMessageHelper.buildWithCapacity(41,
      "GeneratedJsonAdapter(GetPromosResponseV2)", "toString(...)")

  override fun fromJson(reader: JsonReader): GetPromosResponseV2 {
    reader.beginObject()
    var containerType: ContainerType? = null
    var promotions: List<GetPromosResponseV2.PromotionV2>? = null
    var trackerV3: ShopTrackerV3? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          containerType = containerTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("containerType",
              "container_type", reader)
        }
        1 -> {
          promotions = listOfPromotionV2Adapter.fromJson(reader) ?: throw Util.unexpectedNull("promotions",
              "promotions", reader)
        }
        // There is no null check here: a missing or null tracker_v3 leaves trackerV3 null.
        2 -> trackerV3 = nullableShopTrackerV3Adapter.fromJson(reader)
      }
    }
    reader.endObject()
    return GetPromosResponseV2(
        containerType = containerType ?: throw Util.missingProperty("containerType", "container_type",
            reader),
        promotions = promotions ?: throw Util.missingProperty("promotions", "promotions", reader),
        trackerV3 = trackerV3
    )
  }

  override fun toJson(writer: JsonWriter, value_: GetPromosResponseV2?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("container_type")
    containerTypeAdapter.toJson(writer, value_.containerType)
    writer.name("promotions")
    listOfPromotionV2Adapter.toJson(writer, value_.promotions)
    writer.name("tracker_v3")
    nullableShopTrackerV3Adapter.toJson(writer, value_.trackerV3)
    writer.endObject()
  }
}
