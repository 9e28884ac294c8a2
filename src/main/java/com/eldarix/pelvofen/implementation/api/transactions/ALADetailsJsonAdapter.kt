/*
 * Converts ALADetails to and from a JSON object, mapping each snake_case key to its property.
 * Reading matches each key against a prepared option list, hands the value to a shared Int or
 * Float adapter, and builds the object after the closing brace. Writing emits the same five keys
 * in a fixed order. Both delegate adapters are fetched from the Moshi instance when this adapter
 * is constructed.
 */
package com.eldarix.pelvofen.implementation.api.transactions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ALADetailsJsonAdapter(moshi: Moshi) : JsonAdapter<ALADetails>() {

    /**
     * Order matters: selectName returns the position in this list, so the 0 to 4 branches in
     * fromJson must follow it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "today_payment",
        "week2_payment",
        "week4_payment",
        "week6_payment",
        "apr"
    )
    /**
     * One adapter serves all four payment fields, and the boxed Integer type lets a JSON null come
     * back as null rather than 0.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "todayPayment"
    )
    
    
    private val floatAdapter: JsonAdapter<Float?> = moshi.adapter(
        Float::class.javaObjectType, emptySet(),
        "apr"
    )

    override fun fromJson(reader: JsonReader): ALADetails {
        var todayPayment: Int? = null
        var week2Payment: Int? = null
        var week4Payment: Int? = null
        var week6Payment: Int? = null
        var apr: Float? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key seen twice overwrites the earlier value, and a key never seen leaves its
            // property null.
            when (reader.selectName(options)) {
                0 -> todayPayment = intAdapter.fromJson(reader)
                1 -> week2Payment = intAdapter.fromJson(reader)
                2 -> week4Payment = intAdapter.fromJson(reader)
                3 -> week6Payment = intAdapter.fromJson(reader)
                4 -> apr = floatAdapter.fromJson(reader)
                -1 -> {
                    // selectName does not consume an unknown name, so both the name and its value
                    // must be skipped before the loop moves on.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ALADetails(
            todayPayment = todayPayment,
            week2Payment = week2Payment,
            week4Payment = week4Payment,
            week6Payment = week6Payment,
            apr = apr
        )
    }

    override fun toJson(writer: JsonWriter, value: ALADetails?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("today_payment")
        intAdapter.toJson(writer, value.todayPayment)
        writer.name("week2_payment")
        intAdapter.toJson(writer, value.week2Payment)
        writer.name("week4_payment")
        intAdapter.toJson(writer, value.week4Payment)
        writer.name("week6_payment")
        intAdapter.toJson(writer, value.week6Payment)
        writer.name("apr")
        floatAdapter.toJson(writer, value.apr)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "ALADetails" + ")"
    }
}
