/*
 * Converts RewardsSelectedResponse to and from JSON by handing each of its two nested objects to
 * an adapter obtained from the supplied Moshi. A malformed nested object therefore fails inside
 * that adapter. Keys may arrive in either order, and unknown keys are skipped. The response is
 * built only after the outer object closes, and writing always puts reward_amount before
 * total_with_reward.
 */
package com.eldarix.checkout.api.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class RewardsSelectedResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RewardsSelectedResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("reward_amount", "total_with_reward")

  /**
   * Both adapters are looked up once at construction and reused for every call. The last argument
   * names the property for Moshi's error reporting.
   */
  private val rewardAmountAdapter: JsonAdapter<RewardAmount> =
      moshi.adapter(RewardAmount::class.java, emptySet(), "rewardAmount")

  private val totalWithRewardsAdapter: JsonAdapter<TotalWithRewards> =
      moshi.adapter(TotalWithRewards::class.java, emptySet(), "totalWithReward")

  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("RewardsSelectedResponse").append(')') }

  public override fun fromJson(reader: JsonReader): RewardsSelectedResponse {
    var rewardAmount: RewardAmount? = null
    var totalWithReward: TotalWithRewards? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // 0 is reward_amount and 1 is total_with_reward, following the order in options. -1 is any
      // other key, whose value is discarded whole, nested objects included.
      when (reader.selectName(options)) {
        0 -> rewardAmount = rewardAmountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rewardAmount",
            "reward_amount", reader)
        1 -> totalWithReward = totalWithRewardsAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("totalWithReward", "total_with_reward", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For input holding only reward_amount, reading succeeds up to this point and then fails here
    // because totalWithReward is missing.
    return RewardsSelectedResponse(
        rewardAmount = rewardAmount ?: throw Util.missingProperty("rewardAmount", "reward_amount", reader),
        totalWithReward = totalWithReward ?: throw Util.missingProperty("totalWithReward", "total_with_reward",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: RewardsSelectedResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("reward_amount")
    rewardAmountAdapter.toJson(writer, value_.rewardAmount)
    writer.name("total_with_reward")
    totalWithRewardsAdapter.toJson(writer, value_.totalWithReward)
    writer.endObject()
  }
}
