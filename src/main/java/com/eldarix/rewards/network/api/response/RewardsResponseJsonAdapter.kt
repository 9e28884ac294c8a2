/*
 * Converts RewardsResponse to and from a JSON object with the keys reward_rows, current_balance
 * and shared_copy. fromJson reads the keys in any order into three nullable locals, sending each
 * to a list, Int or SharedCopy adapter. It requires all three before building the response. toJson
 * writes them back in that fixed order. The three adapters are looked up once in the constructor
 * and reused.
 */
package com.eldarix.rewards.network.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.eldarix.actions.network.models.MoshiAdapterLookup

import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.internal.Util

public class RewardsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RewardsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("reward_rows", "current_balance", "shared_copy")

  private val listOfRewardsRowAdapter: JsonAdapter<List<RewardsRow>> = MoshiAdapterLookup.adapterFor(moshi, Types.newParameterizedType(List::class.java, RewardsRow::class.java), "rewardsRows", "adapter(...)")

  private val intAdapter: JsonAdapter<Int> = MoshiAdapterLookup.adapterFor(moshi, Int::class.java, "currentBalance", "adapter(...)")

  private val sharedCopyAdapter: JsonAdapter<SharedCopy> = MoshiAdapterLookup.adapterFor(moshi, SharedCopy::class.java, "sharedCopy", "adapter(...)")
  /**
   * Example: "current_balance":null throws unexpectedNull for currentBalance at once, while
   * leaving current_balance out entirely throws missingProperty only after endObject. An empty
   * reward_rows array is valid. Unknown keys are skipped, and a repeated key keeps its last value.
   */
  @Suppress("UNUSED_ANONYMOUS_PARAMETER")
  public override fun fromJson(reader: JsonReader): RewardsResponse {
    var rewardsRows: List<RewardsRow>? = null
    // The local is nullable so that null means the key has not been read yet. A balance of 0 is a
    // real value and passes the checks below.
    var currentBalance: Int? = null
    var sharedCopy: SharedCopy? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          rewardsRows = listOfRewardsRowAdapter.fromJson(reader)
          if (rewardsRows == null) {
            throw Util.unexpectedNull("rewardsRows", "reward_rows", reader)
          }
        }
        1 -> {
          currentBalance = intAdapter.fromJson(reader)
          if (currentBalance == null) {
            throw Util.unexpectedNull("currentBalance", "current_balance", reader)
          }
        }
        2 -> {
          sharedCopy = sharedCopyAdapter.fromJson(reader)
          if (sharedCopy == null) {
            throw Util.unexpectedNull("sharedCopy", "shared_copy", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (rewardsRows == null) {
      throw Util.missingProperty("rewardsRows", "reward_rows", reader)
    }
    if (currentBalance == null) {
      throw Util.missingProperty("currentBalance", "current_balance", reader)
    }
    if (sharedCopy == null) {
      throw Util.missingProperty("sharedCopy", "shared_copy", reader)
    }
    return RewardsResponse(
        rewardsRows = rewardsRows,
        currentBalance = currentBalance,
        sharedCopy = sharedCopy,
    )
  }

  /**
   * Null input throws instead of writing JSON null, so nullSafe() is the way to allow it. The
   * balance is written through the Int adapter as a plain number.
   */
  public override fun toJson(writer: JsonWriter, value_: RewardsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("reward_rows")
    listOfRewardsRowAdapter.toJson(writer, value_.rewardsRows)
    writer.name("current_balance")
    intAdapter.toJson(writer, value_.currentBalance)
    writer.name("shared_copy")
    sharedCopyAdapter.toJson(writer, value_.sharedCopy)
    writer.endObject()
  }

  public override fun toString(): String = SentryMessageHelper.buildWithCapacity(37, "GeneratedJsonAdapter(RewardsResponse)", "toString(...)")
}
