/*
 * Converts a BalanceSummary to and from a JSON object whose twelve snake_case keys hold integer
 * balance figures for 30-day and 7-day windows. fromJson reads the object once and matches each
 * key against a prepared options table. A single shared Int adapter parses each value into a local
 * slot, and the BalanceSummary is built only after the closing brace, so key order in the input
 * does not matter. Every key is required and must be non-null. toJson writes the same twelve keys
 * back in a fixed order.
 */
package com.eldarix.cashflow.network.cashflow

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class BalanceSummaryJsonAdapter(moshi: Moshi) : JsonAdapter<BalanceSummary>() {
  /**
   * Names are matched by position: selectName returns a key's index in this list. The when
   * branches in fromJson assume index 0 is the 30-day minimum current balance and index 11 is the
   * 7-day mean available balance. Inserting or reordering a name here shifts every later field
   * unless the branches move with it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "min_current_balance_in_cents_past_30d",
      "max_current_balance_in_cents_past_30d",
      "min_available_balance_in_cents_past_30d",
      "max_available_balance_in_cents_past_30d",
      "mean_current_balance_in_cents_in_last_30d",
      "mean_available_balance_in_cents_in_last_30d",
      "min_current_balance_in_cents_past_7d",
      "max_current_balance_in_cents_past_7d",
      "min_available_balance_in_cents_past_7d",
      "max_available_balance_in_cents_past_7d",
      "mean_current_balance_in_cents_in_last_7d",
      "mean_available_balance_in_cents_in_last_7d")

  /**
   * One adapter serves all twelve properties, looked up for the primitive int class. The last
   * argument is the property name Moshi reports if the lookup fails.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
      "minCurrentBalanceInCentsPast_30d")


  /**
   * The capacity 36 is exactly the length of the label appended, so the builder never has to grow.
   */
  override fun toString(): String =
      buildString(36) { append("GeneratedJsonAdapter(BalanceSummary)") }

  override fun fromJson(reader: JsonReader): BalanceSummary {
    // Each slot stays null until its key is read, so after the loop a null slot means the key
    // never appeared. A key seen twice keeps the value read last.
    var minCurrentBalanceInCentsPast_30d: Int? = null
    var maxCurrentBalanceInCentsPast_30d: Int? = null
    var minAvailableBalanceInCentsPast_30d: Int? = null
    var maxAvailableBalanceInCentsPast_30d: Int? = null
    var meanCurrentBalanceInCentsInLast_30d: Int? = null
    var meanAvailableBalanceInCentsInLast_30d: Int? = null
    var minCurrentBalanceInCentsPast_7d: Int? = null
    var maxCurrentBalanceInCentsPast_7d: Int? = null
    var minAvailableBalanceInCentsPast_7d: Int? = null
    var maxAvailableBalanceInCentsPast_7d: Int? = null
    var meanCurrentBalanceInCentsInLast_7d: Int? = null
    var meanAvailableBalanceInCentsInLast_7d: Int? = null
    // beginObject throws if the next token is not an object start, so an array or scalar here
    // fails before any field is read.
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index of the next name in the options table, or -1 when the name is
      // not listed.
      when (reader.selectName(this.options)) {
        // In each of branches 0 to 11, a null result from the int adapter becomes a
        // JsonDataException from Util.unexpectedNull. The exception names both the Kotlin property
        // and the JSON key, with the reader supplying the path. For example,
        // {"min_current_balance_in_cents_past_30d": 1250} stores 1250 in this slot.
        0 -> minCurrentBalanceInCentsPast_30d = this.intAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("minCurrentBalanceInCentsPast_30d",
                "min_current_balance_in_cents_past_30d", reader)
        1 -> maxCurrentBalanceInCentsPast_30d = this.intAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("maxCurrentBalanceInCentsPast_30d",
                "max_current_balance_in_cents_past_30d", reader)
        2 -> minAvailableBalanceInCentsPast_30d = this.intAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("minAvailableBalanceInCentsPast_30d",
                "min_available_balance_in_cents_past_30d", reader)
        3 -> maxAvailableBalanceInCentsPast_30d = this.intAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("maxAvailableBalanceInCentsPast_30d",
                "max_available_balance_in_cents_past_30d", reader)
        4 -> meanCurrentBalanceInCentsInLast_30d = this.intAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("meanCurrentBalanceInCentsInLast_30d",
                "mean_current_balance_in_cents_in_last_30d", reader)
        5 -> meanAvailableBalanceInCentsInLast_30d = this.intAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("meanAvailableBalanceInCentsInLast_30d",
                "mean_available_balance_in_cents_in_last_30d", reader)
        6 -> minCurrentBalanceInCentsPast_7d = this.intAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("minCurrentBalanceInCentsPast_7d",
                "min_current_balance_in_cents_past_7d", reader)
        7 -> maxCurrentBalanceInCentsPast_7d = this.intAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("maxCurrentBalanceInCentsPast_7d",
                "max_current_balance_in_cents_past_7d", reader)
        8 -> minAvailableBalanceInCentsPast_7d = this.intAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("minAvailableBalanceInCentsPast_7d",
                "min_available_balance_in_cents_past_7d", reader)
        9 -> maxAvailableBalanceInCentsPast_7d = this.intAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("maxAvailableBalanceInCentsPast_7d",
                "max_available_balance_in_cents_past_7d", reader)
        10 -> meanCurrentBalanceInCentsInLast_7d = this.intAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("meanCurrentBalanceInCentsInLast_7d",
                "mean_current_balance_in_cents_in_last_7d", reader)
        11 -> meanAvailableBalanceInCentsInLast_7d = this.intAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("meanAvailableBalanceInCentsInLast_7d",
                "mean_available_balance_in_cents_in_last_7d", reader)
        -1 -> {
          // After a -1 result the unknown name has not been consumed, so skipName must come before
          // skipValue. skipValue drops the whole value, nested objects included, so extra keys are
          // ignored.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Consuming the closing brace leaves the reader just past this object for the caller. It also
    // means the required-key checks below run only after the whole object has been read.
    reader.endObject()
    // A slot still null means its key was absent, and Util.missingProperty raises a
    // JsonDataException. For example, input lacking only max_available_balance_in_cents_past_7d
    // fails here naming maxAvailableBalanceInCentsPast_7d. Arguments are evaluated in order, so
    // the first missing key is the one reported.
    return BalanceSummary(
        minCurrentBalanceInCentsPast_30d = minCurrentBalanceInCentsPast_30d ?:
            throw Util.missingProperty("minCurrentBalanceInCentsPast_30d",
            "min_current_balance_in_cents_past_30d", reader),
        maxCurrentBalanceInCentsPast_30d = maxCurrentBalanceInCentsPast_30d ?:
            throw Util.missingProperty("maxCurrentBalanceInCentsPast_30d",
            "max_current_balance_in_cents_past_30d", reader),
        minAvailableBalanceInCentsPast_30d = minAvailableBalanceInCentsPast_30d ?:
            throw Util.missingProperty("minAvailableBalanceInCentsPast_30d",
            "min_available_balance_in_cents_past_30d", reader),
        maxAvailableBalanceInCentsPast_30d = maxAvailableBalanceInCentsPast_30d ?:
            throw Util.missingProperty("maxAvailableBalanceInCentsPast_30d",
            "max_available_balance_in_cents_past_30d", reader),
        meanCurrentBalanceInCentsInLast_30d = meanCurrentBalanceInCentsInLast_30d ?:
            throw Util.missingProperty("meanCurrentBalanceInCentsInLast_30d",
            "mean_current_balance_in_cents_in_last_30d", reader),
        meanAvailableBalanceInCentsInLast_30d = meanAvailableBalanceInCentsInLast_30d ?:
            throw Util.missingProperty("meanAvailableBalanceInCentsInLast_30d",
            "mean_available_balance_in_cents_in_last_30d", reader),
        minCurrentBalanceInCentsPast_7d = minCurrentBalanceInCentsPast_7d ?:
            throw Util.missingProperty("minCurrentBalanceInCentsPast_7d",
            "min_current_balance_in_cents_past_7d", reader),
        maxCurrentBalanceInCentsPast_7d = maxCurrentBalanceInCentsPast_7d ?:
            throw Util.missingProperty("maxCurrentBalanceInCentsPast_7d",
            "max_current_balance_in_cents_past_7d", reader),
        minAvailableBalanceInCentsPast_7d = minAvailableBalanceInCentsPast_7d ?:
            throw Util.missingProperty("minAvailableBalanceInCentsPast_7d",
            "min_available_balance_in_cents_past_7d", reader),
        maxAvailableBalanceInCentsPast_7d = maxAvailableBalanceInCentsPast_7d ?:
            throw Util.missingProperty("maxAvailableBalanceInCentsPast_7d",
            "max_available_balance_in_cents_past_7d", reader),
        meanCurrentBalanceInCentsInLast_7d = meanCurrentBalanceInCentsInLast_7d ?:
            throw Util.missingProperty("meanCurrentBalanceInCentsInLast_7d",
            "mean_current_balance_in_cents_in_last_7d", reader),
        meanAvailableBalanceInCentsInLast_7d = meanAvailableBalanceInCentsInLast_7d ?:
            throw Util.missingProperty("meanAvailableBalanceInCentsInLast_7d",
            "mean_available_balance_in_cents_in_last_7d", reader)
    )
  }

  /**
   * Writes all twelve keys every time, so the output carries exactly the keys fromJson requires.
   */
  override fun toJson(writer: JsonWriter, value_: BalanceSummary?) {
    if (value_ == null) {
      // A null summary is rejected with NullPointerException. A caller that needs to write JSON
      // null wraps this adapter with nullSafe(), which handles null before reaching here.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Keys follow the options table's order. Each name call must come before its value, because
    // JsonWriter pairs a pending name with the next value written.
    writer.name("min_current_balance_in_cents_past_30d")
    this.intAdapter.toJson(writer, value_.minCurrentBalanceInCentsPast_30d)
    writer.name("max_current_balance_in_cents_past_30d")
    this.intAdapter.toJson(writer, value_.maxCurrentBalanceInCentsPast_30d)
    writer.name("min_available_balance_in_cents_past_30d")
    this.intAdapter.toJson(writer, value_.minAvailableBalanceInCentsPast_30d)
    writer.name("max_available_balance_in_cents_past_30d")
    this.intAdapter.toJson(writer, value_.maxAvailableBalanceInCentsPast_30d)
    writer.name("mean_current_balance_in_cents_in_last_30d")
    this.intAdapter.toJson(writer, value_.meanCurrentBalanceInCentsInLast_30d)
    writer.name("mean_available_balance_in_cents_in_last_30d")
    this.intAdapter.toJson(writer, value_.meanAvailableBalanceInCentsInLast_30d)
    writer.name("min_current_balance_in_cents_past_7d")
    this.intAdapter.toJson(writer, value_.minCurrentBalanceInCentsPast_7d)
    writer.name("max_current_balance_in_cents_past_7d")
    this.intAdapter.toJson(writer, value_.maxCurrentBalanceInCentsPast_7d)
    writer.name("min_available_balance_in_cents_past_7d")
    this.intAdapter.toJson(writer, value_.minAvailableBalanceInCentsPast_7d)
    writer.name("max_available_balance_in_cents_past_7d")
    this.intAdapter.toJson(writer, value_.maxAvailableBalanceInCentsPast_7d)
    writer.name("mean_current_balance_in_cents_in_last_7d")
    this.intAdapter.toJson(writer, value_.meanCurrentBalanceInCentsInLast_7d)
    writer.name("mean_available_balance_in_cents_in_last_7d")
    this.intAdapter.toJson(writer, value_.meanAvailableBalanceInCentsInLast_7d)
    writer.endObject()
  }
}
