/*
 * Converts PaymentTerms to and from a JSON object with the keys price_in_smallest_unit, currency
 * and frequency, passing each value to an adapter taken from the Moshi instance at construction.
 * fromJson stores values in nullable locals as keys arrive in any order. It builds the object only
 * after endObject, so a missing key fails at the end while an explicit null fails at once. toJson
 * writes all three keys in a fixed order.
 */
package com.eldarix.subscriptions.network.plans.generated

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PaymentTermsJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentTerms>() {
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "currency")

    /**
     * selectName returns indexes in this order, so it must match the 0, 1 and 2 branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("price_in_smallest_unit", "currency", "frequency")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(),
            "priceInSmallestUnit")

    /**
     * Frequency values are read and written through whatever adapter Moshi supplies for that type.
     */
    private val frequencyAdapter: JsonAdapter<PaymentTerms.Frequency> = moshi.adapter(PaymentTerms.Frequency::class.java, emptySet(),
            "frequency")

    override fun fromJson(reader: JsonReader): PaymentTerms {
        var priceInSmallestUnit: Int? = null
        var currency: String? = null
        var frequency: PaymentTerms.Frequency? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice is read twice, and the later value overwrites the earlier
            // one.
            when (reader.selectName(options)) {
            -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                reader.skipValue()
            }
            0 -> {
                priceInSmallestUnit = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("priceInSmallestUnit", "price_in_smallest_unit", reader)
            }
            1 -> {
                currency = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("currency", "currency", reader)
            }
            2 -> {
                frequency = frequencyAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("frequency", "frequency", reader)
            }
            }
        }
        reader.endObject()

        // Any key that never appeared leaves its local null, which throws here rather than
        // defaulting.
        return PaymentTerms(
                priceInSmallestUnit = priceInSmallestUnit
                        ?: throw Util.missingProperty("priceInSmallestUnit", "price_in_smallest_unit", reader),
                currency = currency ?: throw Util.missingProperty("currency", "currency", reader),
                frequency = frequency ?: throw Util.missingProperty("frequency", "frequency", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PaymentTerms?): Unit {
        // A null value throws, so callers writing nullable values need the nullSafe wrapper that
        // the message names.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("price_in_smallest_unit")
        intAdapter.toJson(writer, value_.priceInSmallestUnit)
        writer.name("currency")
        stringAdapter.toJson(writer, value_.currency)
        writer.name("frequency")
        frequencyAdapter.toJson(writer, value_.frequency)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "PaymentTerms" + ")"
    }
}
