/*
 * Reads and writes GetTransferOutReviewMobileResponseLimits as a JSON object whose three keys all
 * hold the same item type. A single adapter for GetTelmeTecMobileResponseLimitsItem, looked up
 * once from Moshi, decodes and encodes every field. fromJson fills three nullable locals in
 * whatever order the keys arrive, then builds the data class after endObject. A null value or a
 * missing key stops parsing with an exception.
 */
package com.eldarix.savings.v2.network.money

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetTransferOutReviewMobileResponseLimitsJsonAdapter(moshi: Moshi) : JsonAdapter<GetTransferOutReviewMobileResponseLimits>() {
  /**
   * Positions 0 to 2 are the selectName results matched by the when branches, so reordering these
   * names means reordering the branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("max_per_transaction", "available_balance", "daily_remaining")
  /**
   * Shared by all three fields because they have the same type; the maxPerTransaction label is
   * passed only to the lookup.
   */
  private val getTelmeTecMobileResponseLimitsItemAdapter: JsonAdapter<GetTelmeTecMobileResponseLimitsItem> = MoshiAdapterLookup.adapterFor(moshi, GetTelmeTecMobileResponseLimitsItem::class.java, "maxPerTransaction", "adapter(...)")
  /**
   * The 62 passed along equals the length of the label string.
   */
  override fun toString(): String = SentryMessageHelper.buildWithCapacity(62, "GeneratedJsonAdapter(GetTransferOutReviewMobileResponseLimits)", "toString(...)")

  override fun fromJson(reader: JsonReader): com.eldarix.savings.v2.network.money.GetTransferOutReviewMobileResponseLimits {
    reader.beginObject()
    var maxPerTransaction0: GetTelmeTecMobileResponseLimitsItem? = null
    var availableBalance0: GetTelmeTecMobileResponseLimitsItem? = null
    var dailyRemaining0: GetTelmeTecMobileResponseLimitsItem? = null
    while (reader.hasNext()) {
      // Unknown keys (-1) are consumed and ignored; a key seen twice keeps its later value.
      when (reader.selectName(options)) {
        0 -> {
          maxPerTransaction0 = getTelmeTecMobileResponseLimitsItemAdapter.fromJson(reader)
          // JSON null is refused here, before the missing-key check runs.
          if (maxPerTransaction0 == null) throw Util.unexpectedNull("maxPerTransaction", "max_per_transaction", reader)
        }
        1 -> {
          availableBalance0 = getTelmeTecMobileResponseLimitsItemAdapter.fromJson(reader)
          if (availableBalance0 == null) throw Util.unexpectedNull("availableBalance", "available_balance", reader)
        }
        2 -> {
          dailyRemaining0 = getTelmeTecMobileResponseLimitsItemAdapter.fromJson(reader)
          if (dailyRemaining0 == null) throw Util.unexpectedNull("dailyRemaining", "daily_remaining", reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are reported in constructor order: with only daily_remaining present, the error
    // names max_per_transaction.
    var result = com.eldarix.savings.v2.network.money.GetTransferOutReviewMobileResponseLimits(
        maxPerTransaction = maxPerTransaction0 ?: throw Util.missingProperty("maxPerTransaction", "max_per_transaction", reader),
        availableBalance = availableBalance0 ?: throw Util.missingProperty("availableBalance", "available_balance", reader),
        dailyRemaining = dailyRemaining0 ?: throw Util.missingProperty("dailyRemaining", "daily_remaining", reader),
    )
    return result
  }

  override fun toJson(writer: JsonWriter, value_: com.eldarix.savings.v2.network.money.GetTransferOutReviewMobileResponseLimits?) {
    // Null input is refused instead of being emitted as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("max_per_transaction")
    getTelmeTecMobileResponseLimitsItemAdapter.toJson(writer, value_.maxPerTransaction)
    writer.name("available_balance")
    getTelmeTecMobileResponseLimitsItemAdapter.toJson(writer, value_.availableBalance)
    writer.name("daily_remaining")
    getTelmeTecMobileResponseLimitsItemAdapter.toJson(writer, value_.dailyRemaining)
    writer.endObject()
  }
}
