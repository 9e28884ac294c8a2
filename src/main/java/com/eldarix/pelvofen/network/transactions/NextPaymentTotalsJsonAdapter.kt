/*
 * Parses and writes NextPaymentTotals JSON with one shared Int adapter for all four fields.
 * fromJson stores each value in a nullable local as it walks the object, throws at once if a
 * present key holds null, and skips unknown keys. After endObject it throws if any of the four
 * keys never appeared. toJson requires a non-null value and writes the keys in declaration order.
 */
package com.eldarix.pelvofen.network.transactions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NextPaymentTotalsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NextPaymentTotals>() {
  /**
   * Positions 0 to 3 map to the when branches in fromJson, so reordering these names without the
   * branches would assign values to the wrong totals.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("past_due_total",
      "due_this_week_total", "due_next_week_total", "coming_later_total")

  /**
   * A single Int adapter is reused for all four fields, even though it is registered under the
   * pastDueTotal name.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "pastDueTotal")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("NextPaymentTotals").append(')')
  }

  override fun fromJson(reader: JsonReader): NextPaymentTotals {
    // Nullable locals tell a key not yet seen apart from a zero value: {"past_due_total":0} leaves
    // pastDueTotal at 0, not null.
    var pastDueTotal: Int? = null
    var dueThisWeekTotal: Int? = null
    var dueNextWeekTotal: Int? = null
    var comingLaterTotal: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // A JSON null fails here right away through unexpectedNull instead of being treated as
            // a missing key.
            pastDueTotal = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pastDueTotal",
                "past_due_total", reader)
        }
        1 -> {
            dueThisWeekTotal = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dueThisWeekTotal",
                "due_this_week_total", reader)
        }
        2 -> {
            dueNextWeekTotal = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dueNextWeekTotal",
                "due_next_week_total", reader)
        }
        3 -> {
            comingLaterTotal = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("comingLaterTotal",
                "coming_later_total", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each missing key throws through missingProperty; for {}, the check on past_due_total fails
    // first.
    return NextPaymentTotals(
        pastDueTotal = pastDueTotal ?: throw Util.missingProperty("pastDueTotal", "past_due_total",
            reader),
        dueThisWeekTotal = dueThisWeekTotal ?: throw Util.missingProperty("dueThisWeekTotal",
            "due_this_week_total", reader),
        dueNextWeekTotal = dueNextWeekTotal ?: throw Util.missingProperty("dueNextWeekTotal",
            "due_next_week_total", reader),
        comingLaterTotal = comingLaterTotal ?: throw Util.missingProperty("comingLaterTotal",
            "coming_later_total", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: NextPaymentTotals?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("past_due_total")
    intAdapter.toJson(writer, value_.pastDueTotal)
    writer.name("due_this_week_total")
    intAdapter.toJson(writer, value_.dueThisWeekTotal)
    writer.name("due_next_week_total")
    intAdapter.toJson(writer, value_.dueNextWeekTotal)
    writer.name("coming_later_total")
    intAdapter.toJson(writer, value_.comingLaterTotal)
    writer.endObject()
  }
}
