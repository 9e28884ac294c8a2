/*
 * Converts GetPromosResponseV3 to and from a JSON object with the keys container_type, promotions
 * and tracker_v3. Each value goes through an adapter fetched from Moshi once, at construction.
 * fromJson gathers fields in any key order and builds the response after endObject. toJson writes
 * the three keys in a fixed order.
 */
package com.eldarix.promotions.network

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.eldarix.promotions.network.GetPromosResponseV3.PromotionV3
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import app.json.AdapterResolver

public class GetPromosResponseV3JsonAdapter(moshi: Moshi) :
  JsonAdapter<GetPromosResponseV3>() {
  /**
   * selectName returns the position in this list, so indices 0 to 2 pick the when branches below
   * and reordering changes the mapping.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("container_type",
      "promotions", "tracker_v3")

  private val containerTypeAdapter: JsonAdapter<ContainerType> =
      MoshiAdapterLookup.adapterFor(moshi, ContainerType::class.java, "containerType",
      "adapter(...)")

  /**
   * The element type is the sealed PromotionV3, so decoding each element depends on the adapter
   * the resolver returns for that type.
   */
  private val listOfPromotionV3Adapter: JsonAdapter<List<PromotionV3>> =
      AdapterResolver.resolveAdapter(moshi, Types.newParameterizedType(MutableList::class.java,
      PromotionV3::class.java), "promotions", "adapter(...)")

  private val nullablePromotionTrackerV1Adapter: JsonAdapter<PromotionTrackerV1?> =
      MoshiAdapterLookup.adapterFor(moshi, PromotionTrackerV1::class.java, "trackerV3",
      "adapter(...)")

  /**
   * 41 is the length of the label string.
   */
  override fun toString(): String = SentryMessageHelper.buildWithCapacity(41,
      "GeneratedJsonAdapter(GetPromosResponseV3)", "toString(...)")

  override fun fromJson(reader: JsonReader): GetPromosResponseV3 {
    reader.beginObject()

    var containerType: ContainerType? = null
    var promotions: List<PromotionV3>? = null
    var trackerV3: PromotionTrackerV1? = null
    while (reader.hasNext()) {
      // Unknown keys give -1 and have both name and value skipped, and a repeated key overwrites
      // the earlier value.
      when (reader.selectName(this.options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }

        // An explicit JSON null fails here with unexpectedNull, while a missing key fails after
        // the loop with missingProperty.
        0 -> containerType = this.containerTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("containerType", "container_type", reader)

        1 -> promotions = this.listOfPromotionV3Adapter.fromJson(reader) ?:
            throw Util.unexpectedNull("promotions", "promotions", reader)

        // A tracker_v3 that is null or absent yields a null trackerV3.
        2 -> trackerV3 = this.nullablePromotionTrackerV1Adapter.fromJson(reader)
        else -> {}
      }
    }
    reader.endObject()
    return GetPromosResponseV3(
        containerType = containerType ?: throw Util.missingProperty("containerType", "container_type",
            reader),
        promotions = promotions ?: throw Util.missingProperty("promotions", "promotions", reader),
        trackerV3 = trackerV3,
    )
  }

  override fun toJson(writer: JsonWriter, value_: GetPromosResponseV3?) {
    if (value_ == null) {
      // Null is rejected here, so callers that may pass null must use the nullSafe wrapper.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("container_type")
    this.containerTypeAdapter.toJson(writer, value_.containerType)

    writer.name("promotions")
    this.listOfPromotionV3Adapter.toJson(writer, value_.promotions)

    writer.name("tracker_v3")
    this.nullablePromotionTrackerV1Adapter.toJson(writer, value_.trackerV3)

    writer.endObject()
  }
}
