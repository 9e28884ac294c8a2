/*
 * Converts the JSON object with a single reward key to and from MerchantDataV2.RewardsSectionData.
 * The nested value goes through a RewardsResponse adapter that is fetched once, when this adapter
 * is built. fromJson reads every key, skipping unknown ones, and builds the object only after
 * endObject; toJson writes the one key back.
 */
package com.eldarix.network.models.merchantdetails

import com.eldarix.network.response.rewards.RewardsResponse
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class MerchantDataV2_RewardsSectionDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MerchantDataV2.RewardsSectionData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("reward")

  private val rewardsResponseAdapter: JsonAdapter<RewardsResponse>
      = MoshiAdapterLookup.adapterFor(moshi, RewardsResponse::class.java, "reward",
      "moshi.adapter(RewardsRes…va, emptySet(), \"reward\")");

  override fun toString(): String = "GeneratedJsonAdapter(MerchantDataV2.RewardsSectionData)"

  override fun fromJson(reader: JsonReader): MerchantDataV2.RewardsSectionData {
    var reward: RewardsResponse? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null for reward fails here with unexpectedNull, while a missing key reaches
        // missingProperty below; if the key repeats, the last value wins.
        0 -> reward = rewardsResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reward",
            "reward", reader)
      }
    }
    reader.endObject()

    // reward can only be non-null if the key was read, because the branch above never stores a
    // null.
    reward?.let {
      return MerchantDataV2.RewardsSectionData(
          reward = it
      )
    }

    throw Util.missingProperty("reward", "reward", reader)
  }

  override fun toJson(writer: JsonWriter, value_: MerchantDataV2.RewardsSectionData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("reward")
    rewardsResponseAdapter.toJson(writer, value_.reward)
    writer.endObject()
  }
}
