/*
 * Converts RewardsSectionData to and from JSON with Moshi, mapping the single reward key onto a
 * RewardsResponse. fromJson skips unknown keys and needs reward to be present and non-null,
 * failing with unexpectedNull for an explicit null and missingProperty for an absent key. toJson
 * writes reward back under the same name.
 */
package com.eldarix.feed.api.network.response.merchantdetails

import com.eldarix.feed.api.network.response.merchantdetails.MerchantDataV2.RewardsSectionData
import com.eldarix.rewards.network.api.response.RewardsResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class MerchantDataV2_RewardsSectionDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RewardsSectionData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("reward")

  private val rewardsResponseAdapter: JsonAdapter<RewardsResponse> =
      moshi.adapter(RewardsResponse::class.java, emptySet(), "reward")

  override fun fromJson(reader: JsonReader): RewardsSectionData {
    var reward: RewardsResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          reward = rewardsResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reward",
              "reward", reader)
        }
      }
    }
    reader.endObject()
    // Reached only after the whole object is consumed, so an absent reward is reported here.
    return RewardsSectionData(
      reward = reward ?: throw Util.missingProperty("reward", "reward", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RewardsSectionData?) {
    // Null input is refused; callers needing null support must wrap the adapter with nullSafe().
    value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("reward")
    rewardsResponseAdapter.toJson(writer, value_.reward)

    writer.endObject()
  }

  /**
   * 55 is the exact length: 21 for the prefix, 33 for the class name, 1 for the parenthesis.
   */
  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("MerchantDataV2.RewardsSectionData").append(')') }
}
