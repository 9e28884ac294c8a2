/*
 * Maps BalanceSummary to and from a JSON object with the keys "totalBalance" and "totalOverdue".
 * fromJson reads the keys in any order and skips unknown ones. totalBalance must be present and
 * non-null, while totalOverdue is kept as read. toJson writes both names in that fixed order.
 */
package com.eldarix.loans.network.purchaseManagement

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.internal.Util

class BalanceSummaryJsonAdapter(moshi: Moshi) : JsonAdapter<BalanceSummary>() {

  private val options: JsonReader.Options = JsonReader.Options.of("totalBalance", "totalOverdue")
  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi, String::class.java, "totalBalance", "adapter(...)")
  /**
   * Looked up for String like the field above, but typed nullable so its result can be stored
   * without a null check.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = MoshiAdapterLookup.adapterFor(moshi, String::class.java, "totalOverdue", "adapter(...)")

  override fun toString(): String {
    return SentryMessageHelper.buildWithCapacity(36, "GeneratedJsonAdapter(BalanceSummary)", "toString(...)")
  }

  override fun fromJson(reader: JsonReader): BalanceSummary {
    var totalBalance: String? = null
    var totalOverdue: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
            reader.skipName()
            reader.skipValue()
        }
        0 -> {
            totalBalance = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalBalance", "totalBalance", reader)
        }
        1 -> {
            // There is no null check here, so an explicit JSON null and a missing key both leave
            // totalOverdue null and cannot be told apart afterward.
            totalOverdue = nullableStringAdapter.fromJson(reader)
        }
      }
    }
    reader.endObject()
    return BalanceSummary(
        totalBalance = totalBalance ?: throw Util.missingProperty("totalBalance", "totalBalance", reader),
        totalOverdue = totalOverdue,
    )
  }

  override fun toJson(writer: JsonWriter, value_: BalanceSummary?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("totalBalance")
    stringAdapter.toJson(writer, value_.totalBalance)
    // The name is written even when totalOverdue is null, and the null value is left to
    // nullableStringAdapter.
    writer.name("totalOverdue")
    nullableStringAdapter.toJson(writer, value_.totalOverdue)
    writer.endObject()
  }
}
