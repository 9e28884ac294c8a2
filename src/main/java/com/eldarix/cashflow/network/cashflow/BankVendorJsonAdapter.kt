/*
 * Converts a BankVendor to and from a JSON object of twenty-two optional integer balance
 * statistics: twelve for a 7-day window and ten for a 30-day window. fromJson reads the object
 * once and maps each recognised key through an options table to a local slot. One shared nullable
 * Int adapter fills each slot, unknown keys are skipped, and the BankVendor is built after the
 * closing brace. No key is required: an absent key and an explicit JSON null both end as a null
 * property. toJson writes the keys back in the table's order.
 */
package com.eldarix.cashflow.network.cashflow

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class BankVendorJsonAdapter(moshi: Moshi) : JsonAdapter<BankVendor>() {
  /**
   * A name's position is the index selectName returns and the when branch that receives it.
   * Indices 0 to 11 are the 7-day figures and 12 to 21 the 30-day ones. The 30-day group has no
   * latest_* keys, so it has two fewer entries.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "first_available_balance_in_cents_7d",
      "first_current_balance_in_cents_7d",
      "latest_available_balance_in_cents_7d",
      "latest_current_balance_in_cents_7d",
      "mean_available_balance_in_cents_7d",
      "median_available_balance_in_cents_7d",
      "min_available_balance_in_cents_7d",
      "max_available_balance_in_cents_7d",
      "mean_current_balance_in_cents_7d",
      "median_current_balance_in_cents_7d",
      "min_current_balance_in_cents_7d",
      "max_current_balance_in_cents_7d",
      "first_available_balance_in_cents_30d",
      "first_current_balance_in_cents_30d",
      "mean_available_balance_in_cents_30d",
      "median_available_balance_in_cents_30d",
      "min_available_balance_in_cents_30d",
      "max_available_balance_in_cents_30d",
      "mean_current_balance_in_cents_30d",
      "median_current_balance_in_cents_30d",
      "min_current_balance_in_cents_30d",
      "max_current_balance_in_cents_30d")

  /**
   * javaObjectType asks Moshi for the boxed Integer adapter, which returns null for JSON null
   * instead of failing. The same instance reads and writes all twenty-two properties.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "firstAvailableBalanceInCents_7d")


  /**
   * 32 is the exact length of the label, so the builder is sized once.
   */
  override fun toString(): String =
      buildString(32) { append("GeneratedJsonAdapter(BankVendor)") }

  override fun fromJson(reader: JsonReader): BankVendor {
    // Slots start null and stay null if their key never appears. Nothing later tells an absent key
    // apart from a JSON null.
    var firstAvailableBalanceInCents_7d: Int? = null
    var firstCurrentBalanceInCents_7d: Int? = null
    var latestAvailableBalanceInCents_7d: Int? = null
    var latestCurrentBalanceInCents_7d: Int? = null
    var meanAvailableBalanceInCents_7d: Int? = null
    var medianAvailableBalanceInCents_7d: Int? = null
    var minAvailableBalanceInCents_7d: Int? = null
    var maxAvailableBalanceInCents_7d: Int? = null
    var meanCurrentBalanceInCents_7d: Int? = null
    var medianCurrentBalanceInCents_7d: Int? = null
    var minCurrentBalanceInCents_7d: Int? = null
    var maxCurrentBalanceInCents_7d: Int? = null
    var firstAvailableBalanceInCents_30d: Int? = null
    var firstCurrentBalanceInCents_30d: Int? = null
    var meanAvailableBalanceInCents_30d: Int? = null
    var medianAvailableBalanceInCents_30d: Int? = null
    var minAvailableBalanceInCents_30d: Int? = null
    var maxAvailableBalanceInCents_30d: Int? = null
    var meanCurrentBalanceInCents_30d: Int? = null
    var medianCurrentBalanceInCents_30d: Int? = null
    var minCurrentBalanceInCents_30d: Int? = null
    var maxCurrentBalanceInCents_30d: Int? = null
    // beginObject fails on anything other than an object start, so a BankVendor must arrive as a
    // JSON object even when every field is missing.
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the matched name's index, or -1 for a name outside the table.
      when (reader.selectName(this.options)) {
        // A JSON null is stored as null, and a later duplicate key overwrites an earlier one. A
        // number that does not fit an Int makes the adapter throw.
        0 -> firstAvailableBalanceInCents_7d = this.nullableIntAdapter.fromJson(reader)
        1 -> firstCurrentBalanceInCents_7d = this.nullableIntAdapter.fromJson(reader)
        2 -> latestAvailableBalanceInCents_7d = this.nullableIntAdapter.fromJson(reader)
        3 -> latestCurrentBalanceInCents_7d = this.nullableIntAdapter.fromJson(reader)
        4 -> meanAvailableBalanceInCents_7d = this.nullableIntAdapter.fromJson(reader)
        5 -> medianAvailableBalanceInCents_7d = this.nullableIntAdapter.fromJson(reader)
        6 -> minAvailableBalanceInCents_7d = this.nullableIntAdapter.fromJson(reader)
        7 -> maxAvailableBalanceInCents_7d = this.nullableIntAdapter.fromJson(reader)
        8 -> meanCurrentBalanceInCents_7d = this.nullableIntAdapter.fromJson(reader)
        9 -> medianCurrentBalanceInCents_7d = this.nullableIntAdapter.fromJson(reader)
        10 -> minCurrentBalanceInCents_7d = this.nullableIntAdapter.fromJson(reader)
        11 -> maxCurrentBalanceInCents_7d = this.nullableIntAdapter.fromJson(reader)
        // Index 12 starts the 30-day group, so {"first_available_balance_in_cents_30d": 4200}
        // stores 4200 here.
        12 -> firstAvailableBalanceInCents_30d = this.nullableIntAdapter.fromJson(reader)
        13 -> firstCurrentBalanceInCents_30d = this.nullableIntAdapter.fromJson(reader)
        14 -> meanAvailableBalanceInCents_30d = this.nullableIntAdapter.fromJson(reader)
        15 -> medianAvailableBalanceInCents_30d = this.nullableIntAdapter.fromJson(reader)
        16 -> minAvailableBalanceInCents_30d = this.nullableIntAdapter.fromJson(reader)
        17 -> maxAvailableBalanceInCents_30d = this.nullableIntAdapter.fromJson(reader)
        18 -> meanCurrentBalanceInCents_30d = this.nullableIntAdapter.fromJson(reader)
        19 -> medianCurrentBalanceInCents_30d = this.nullableIntAdapter.fromJson(reader)
        20 -> minCurrentBalanceInCents_30d = this.nullableIntAdapter.fromJson(reader)
        21 -> maxCurrentBalanceInCents_30d = this.nullableIntAdapter.fromJson(reader)
        -1 -> {
          // The unmatched name is still pending after -1, so skipName consumes it. skipValue then
          // discards its value, however deeply nested.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Closing the object before building the result leaves the reader just past this object for
    // whatever reads next.
    reader.endObject()
    // No property is checked here. Input {} yields a BankVendor with all twenty-two properties
    // null, while {"min_current_balance_in_cents_7d": -500} sets only that one.
    return BankVendor(
        firstAvailableBalanceInCents_7d = firstAvailableBalanceInCents_7d,
        firstCurrentBalanceInCents_7d = firstCurrentBalanceInCents_7d,
        latestAvailableBalanceInCents_7d = latestAvailableBalanceInCents_7d,
        latestCurrentBalanceInCents_7d = latestCurrentBalanceInCents_7d,
        meanAvailableBalanceInCents_7d = meanAvailableBalanceInCents_7d,
        medianAvailableBalanceInCents_7d = medianAvailableBalanceInCents_7d,
        minAvailableBalanceInCents_7d = minAvailableBalanceInCents_7d,
        maxAvailableBalanceInCents_7d = maxAvailableBalanceInCents_7d,
        meanCurrentBalanceInCents_7d = meanCurrentBalanceInCents_7d,
        medianCurrentBalanceInCents_7d = medianCurrentBalanceInCents_7d,
        minCurrentBalanceInCents_7d = minCurrentBalanceInCents_7d,
        maxCurrentBalanceInCents_7d = maxCurrentBalanceInCents_7d,
        firstAvailableBalanceInCents_30d = firstAvailableBalanceInCents_30d,
        firstCurrentBalanceInCents_30d = firstCurrentBalanceInCents_30d,
        meanAvailableBalanceInCents_30d = meanAvailableBalanceInCents_30d,
        medianAvailableBalanceInCents_30d = medianAvailableBalanceInCents_30d,
        minAvailableBalanceInCents_30d = minAvailableBalanceInCents_30d,
        maxAvailableBalanceInCents_30d = maxAvailableBalanceInCents_30d,
        meanCurrentBalanceInCents_30d = meanCurrentBalanceInCents_30d,
        medianCurrentBalanceInCents_30d = medianCurrentBalanceInCents_30d,
        minCurrentBalanceInCents_30d = minCurrentBalanceInCents_30d,
        maxCurrentBalanceInCents_30d = maxCurrentBalanceInCents_30d
    )
  }

  override fun toJson(writer: JsonWriter, value_: BankVendor?) {
    if (value_ == null) {
      // A null BankVendor is refused with NullPointerException. Wrapping the adapter with
      // nullSafe() writes JSON null instead.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("first_available_balance_in_cents_7d")
    // With the writer's serializeNulls off, a name followed by a null value is dropped together,
    // so null properties are left out of the output. fromJson treats a missing key like a null, so
    // reading the output back gives the same property values.
    this.nullableIntAdapter.toJson(writer, value_.firstAvailableBalanceInCents_7d)
    writer.name("first_current_balance_in_cents_7d")
    this.nullableIntAdapter.toJson(writer, value_.firstCurrentBalanceInCents_7d)
    writer.name("latest_available_balance_in_cents_7d")
    this.nullableIntAdapter.toJson(writer, value_.latestAvailableBalanceInCents_7d)
    writer.name("latest_current_balance_in_cents_7d")
    this.nullableIntAdapter.toJson(writer, value_.latestCurrentBalanceInCents_7d)
    writer.name("mean_available_balance_in_cents_7d")
    this.nullableIntAdapter.toJson(writer, value_.meanAvailableBalanceInCents_7d)
    writer.name("median_available_balance_in_cents_7d")
    this.nullableIntAdapter.toJson(writer, value_.medianAvailableBalanceInCents_7d)
    writer.name("min_available_balance_in_cents_7d")
    this.nullableIntAdapter.toJson(writer, value_.minAvailableBalanceInCents_7d)
    writer.name("max_available_balance_in_cents_7d")
    this.nullableIntAdapter.toJson(writer, value_.maxAvailableBalanceInCents_7d)
    writer.name("mean_current_balance_in_cents_7d")
    this.nullableIntAdapter.toJson(writer, value_.meanCurrentBalanceInCents_7d)
    writer.name("median_current_balance_in_cents_7d")
    this.nullableIntAdapter.toJson(writer, value_.medianCurrentBalanceInCents_7d)
    writer.name("min_current_balance_in_cents_7d")
    this.nullableIntAdapter.toJson(writer, value_.minCurrentBalanceInCents_7d)
    writer.name("max_current_balance_in_cents_7d")
    this.nullableIntAdapter.toJson(writer, value_.maxCurrentBalanceInCents_7d)
    // The 30-day keys follow the 7-day ones, matching option indices 12 to 21.
    writer.name("first_available_balance_in_cents_30d")
    this.nullableIntAdapter.toJson(writer, value_.firstAvailableBalanceInCents_30d)
    writer.name("first_current_balance_in_cents_30d")
    this.nullableIntAdapter.toJson(writer, value_.firstCurrentBalanceInCents_30d)
    writer.name("mean_available_balance_in_cents_30d")
    this.nullableIntAdapter.toJson(writer, value_.meanAvailableBalanceInCents_30d)
    writer.name("median_available_balance_in_cents_30d")
    this.nullableIntAdapter.toJson(writer, value_.medianAvailableBalanceInCents_30d)
    writer.name("min_available_balance_in_cents_30d")
    this.nullableIntAdapter.toJson(writer, value_.minAvailableBalanceInCents_30d)
    writer.name("max_available_balance_in_cents_30d")
    this.nullableIntAdapter.toJson(writer, value_.maxAvailableBalanceInCents_30d)
    writer.name("mean_current_balance_in_cents_30d")
    this.nullableIntAdapter.toJson(writer, value_.meanCurrentBalanceInCents_30d)
    writer.name("median_current_balance_in_cents_30d")
    this.nullableIntAdapter.toJson(writer, value_.medianCurrentBalanceInCents_30d)
    writer.name("min_current_balance_in_cents_30d")
    this.nullableIntAdapter.toJson(writer, value_.minCurrentBalanceInCents_30d)
    writer.name("max_current_balance_in_cents_30d")
    this.nullableIntAdapter.toJson(writer, value_.maxCurrentBalanceInCents_30d)
    writer.endObject()
  }
}
