/*
 * Converts NextPaymentTotals to and from a JSON object with four integer keys, all of them
 * required. One shared Int adapter handles every value. fromJson gathers the values into nullable
 * locals, then checks after the object closes that each one was seen. toJson writes all four keys
 * in a fixed order.
 */
package com.eldarix.pelvofen.network.userv2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NextPaymentTotalsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NextPaymentTotals>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "past_due_total",
            "due_this_week_total",
            "due_next_week_total",
            "coming_later_total",
        )

    /**
     * One adapter serves all four fields because they all have the same Int type.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "pastDueTotal")

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("NextPaymentTotals").append(')')
    }

    override fun fromJson(reader: JsonReader): NextPaymentTotals {
        // Locals are nullable so that a key never seen stays null and can be told apart from a
        // real zero.
        var pastDueTotal: Int? = null
        var dueThisWeekTotal: Int? = null
        var dueNextWeekTotal: Int? = null
        var comingLaterTotal: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails here with unexpectedNull, while an absent key is
                // caught after the loop with missingProperty.
                0 -> pastDueTotal = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pastDueTotal", "past_due_total", reader)
                1 -> dueThisWeekTotal = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dueThisWeekTotal", "due_this_week_total", reader)
                2 -> dueNextWeekTotal = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dueNextWeekTotal", "due_next_week_total", reader)
                3 -> comingLaterTotal = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("comingLaterTotal", "coming_later_total", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Example: {"past_due_total":5,"due_this_week_total":0,"due_next_week_total":2} ends the
        // loop with comingLaterTotal still null, so this throws missingProperty naming
        // coming_later_total; any unknown keys were already skipped at -1.
        return NextPaymentTotals(
            pastDueTotal = pastDueTotal ?: throw Util.missingProperty("pastDueTotal", "past_due_total", reader),
            dueThisWeekTotal = dueThisWeekTotal ?: throw Util.missingProperty("dueThisWeekTotal", "due_this_week_total", reader),
            dueNextWeekTotal = dueNextWeekTotal ?: throw Util.missingProperty("dueNextWeekTotal", "due_next_week_total", reader),
            comingLaterTotal = comingLaterTotal ?: throw Util.missingProperty("comingLaterTotal", "coming_later_total", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: NextPaymentTotals?) {
        // Null input throws; wrap the adapter with nullSafe to emit JSON null.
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
