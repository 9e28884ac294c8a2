/*
 * Reads and writes FirstBalanceData as a JSON object with four snake_case keys, each holding a
 * nullable integer of cents for a 7-day or 30-day window. fromJson matches each key by its
 * position in options, passes the value to one shared Int? adapter, and builds the object after
 * the closing brace. toJson writes the same four keys in the same order through that adapter. No
 * key is required, so a missing or unknown key never fails the read.
 */
package com.eldarix.cashflow.network.cashflow

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class FirstBalanceDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FirstBalanceData>() {
  /**
   * Positions 0 to 3 here are the branch numbers in fromJson, so reordering or inserting a name
   * must be mirrored there.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "first_current_balance_in_cents_last_7d", "first_available_balance_in_cents_last_7d",
      "first_current_balance_in_cents_last_30d", "first_available_balance_in_cents_last_30d")

  /**
   * One adapter serves all four fields because they share the Int? type.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      MoshiAdapterLookup.adapterFor(moshi, Int::class.javaObjectType,
          "firstCurrentBalanceInCentsLast_7d", "adapter(...)")

  /**
   * The 38 passed here is the label's length: 21 for GeneratedJsonAdapter(, 16 for
   * FirstBalanceData and 1 for the closing parenthesis.
   */
  public override fun toString(): String =
      SentryMessageHelper.buildWithCapacity(38, "GeneratedJsonAdapter(FirstBalanceData)",
          "toString(...)")

  public override fun fromJson(reader: JsonReader): FirstBalanceData {
    // Each local stays null unless its key appears, and a repeated key keeps its last value.
    var firstCurrentBalanceInCentsLast_7d: Int? = null
    var firstAvailableBalanceInCentsLast_7d: Int? = null
    var firstCurrentBalanceInCentsLast_30d: Int? = null
    var firstAvailableBalanceInCentsLast_30d: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> firstCurrentBalanceInCentsLast_7d = nullableIntAdapter.fromJson(reader)
        1 -> firstAvailableBalanceInCentsLast_7d = nullableIntAdapter.fromJson(reader)
        2 -> firstCurrentBalanceInCentsLast_30d = nullableIntAdapter.fromJson(reader)
        3 -> firstAvailableBalanceInCentsLast_30d = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // selectName returned -1 and left the name unread, so skipping both the name and the
          // value keeps the reader aligned on the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FirstBalanceData(
      firstCurrentBalanceInCentsLast_7d = firstCurrentBalanceInCentsLast_7d,
      firstAvailableBalanceInCentsLast_7d = firstAvailableBalanceInCentsLast_7d,
      firstCurrentBalanceInCentsLast_30d = firstCurrentBalanceInCentsLast_30d,
      firstAvailableBalanceInCentsLast_30d = firstAvailableBalanceInCentsLast_30d,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: FirstBalanceData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("first_current_balance_in_cents_last_7d")
    nullableIntAdapter.toJson(writer, value_.firstCurrentBalanceInCentsLast_7d)
    writer.name("first_available_balance_in_cents_last_7d")
    nullableIntAdapter.toJson(writer, value_.firstAvailableBalanceInCentsLast_7d)
    writer.name("first_current_balance_in_cents_last_30d")
    nullableIntAdapter.toJson(writer, value_.firstCurrentBalanceInCentsLast_30d)
    writer.name("first_available_balance_in_cents_last_30d")
    nullableIntAdapter.toJson(writer, value_.firstAvailableBalanceInCentsLast_30d)
    writer.endObject()
  }
}
