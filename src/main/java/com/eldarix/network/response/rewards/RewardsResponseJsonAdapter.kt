/*
 * Converts a JSON object with the keys reward_rows, current_balance and shared_copy to and from
 * RewardsResponse through Moshi. fromJson accepts those keys in any order. It hands each value to
 * a delegate adapter and holds the results in nullable locals until the object closes, then
 * requires all three. toJson writes the three keys in a fixed order through the same delegate
 * adapters. The index of each key in options must match the branches of the when in fromJson.
 */
package com.eldarix.network.response.rewards

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class RewardsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RewardsResponse>() {
  /**
   * Indices 0, 1 and 2 pick the when branches, so reordering these names would send values to the
   * wrong adapters.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("reward_rows",
      "current_balance", "shared_copy")

  private val listOfRewardsRowAdapter: JsonAdapter<List<RewardsRow>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RewardsRow::class.java),
      emptySet(), "rewardsRows")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "currentBalance")

  private val sharedCopyAdapter: JsonAdapter<SharedCopy> = moshi.adapter(SharedCopy::class.java,
      emptySet(), "sharedCopy")

  override fun fromJson(reader: JsonReader): RewardsResponse {
    reader.beginObject()
    var rewardsRows: List<RewardsRow>? = null
    var currentBalance: Int? = null
    var sharedCopy: SharedCopy? = null

    while (reader.hasNext()) {
      // selectName returns -1 for any key not in options; such entries are skipped, so extra
      // fields never fail parsing.
      when (reader.selectName(options)) {
        0 -> {
          rewardsRows = listOfRewardsRowAdapter.fromJson(reader)
          if (rewardsRows == null) {
            // An explicit JSON null fails here at once. A key that never appears is caught only
            // after the loop. A repeated key overwrites the earlier value, so the last one wins.
            throw unexpectedNull("rewardsRows", "reward_rows", reader)
          }
        }
        1 -> {
          currentBalance = intAdapter.fromJson(reader)
          if (currentBalance == null) {
            throw unexpectedNull("currentBalance", "current_balance", reader)
          }
        }
        2 -> {
          sharedCopy = sharedCopyAdapter.fromJson(reader)
          if (sharedCopy == null) {
            throw unexpectedNull("sharedCopy", "shared_copy", reader)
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
    // These checks wait until the whole object is read, since a key may come after the others.
    if (rewardsRows == null) {
      throw missingProperty("rewardsRows", "reward_rows", reader)
    }
    if (currentBalance == null) {
      throw missingProperty("currentBalance", "current_balance", reader)
    }
    if (sharedCopy == null) {
      throw missingProperty("sharedCopy", "shared_copy", reader)
    }
    return RewardsResponse(
        rewardsRows = rewardsRows,
        currentBalance = currentBalance,
        sharedCopy = sharedCopy
    )
  }

  override fun toJson(writer: JsonWriter, value_: RewardsResponse?) {
    if (value_ == null) {
      // The adapter itself rejects null; wrapping it with nullSafe lets a null value be written.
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

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("RewardsResponse").append(')')
    }
}
