/*
 * Converts Income objects to and from a JSON object with the keys "amount" and "frequency",
 * passing each value to an adapter obtained from Moshi at construction. Reading matches each key
 * against a fixed option list, keeps the last value seen for a repeated key and skips any other
 * key. Writing emits both keys in a fixed order.
 */
package com.eldarix.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class IncomeJsonAdapter(moshi: Moshi) : JsonAdapter<Income>() {
    /**
     * The index selectName returns follows this order, so the when branches below must stay
     * aligned with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("amount", "frequency")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "_amount")

    private val incomeFrequencyAdapter: JsonAdapter<Income.IncomeFrequency> =
        moshi.adapter(Income.IncomeFrequency::class.java, emptySet(), "frequency")

    override fun fromJson(reader: JsonReader): Income {
        var _amount: Int? = null
        var frequency: Income.IncomeFrequency? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key seen twice overwrites the earlier value, and a JSON null for either key fails
            // at once.
            when (reader.selectName(options)) {
                0 -> {
                    _amount = intAdapter.fromJson(reader)
                    if (_amount == null) {
                        throw Util.unexpectedNull("_amount", "amount", reader)
                    }
                }

                1 -> {
                    frequency = incomeFrequencyAdapter.fromJson(reader)
                    if (frequency == null) {
                        throw Util.unexpectedNull(
                            "frequency",
                            "frequency",
                            reader
                        )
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
        // Both keys are required; a missing one raises Moshi's missing-property error only after
        // the whole object has been consumed.
        return Income(
            _amount = _amount ?: throw Util.missingProperty("_amount", "amount", reader),
            frequency = frequency ?: throw Util.missingProperty(
                "frequency",
                "frequency",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: Income?) {
        // A null Income is rejected instead of written, so callers needing JSON null must go
        // through nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        intAdapter.toJson(writer, value_._amount)

        writer.name("frequency")
        incomeFrequencyAdapter.toJson(writer, value_.frequency)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"Income"})"
}
