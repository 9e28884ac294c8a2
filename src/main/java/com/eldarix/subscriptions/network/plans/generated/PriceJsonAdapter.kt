/*
 * Converts Price to and from a JSON object with the keys price_in_smallest_unit and currency,
 * using Moshi's int and String adapters. fromJson accepts any key order and extra keys, and it
 * requires both keys to be present and non-null.
 */
package com.eldarix.subscriptions.network.plans.generated

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PriceJsonAdapter(moshi: Moshi) : JsonAdapter<Price>() {
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "currency")

    /**
     * selectName returns 0 for price_in_smallest_unit and 1 for currency, matching the branches
     * below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("price_in_smallest_unit", "currency")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(),
            "priceInSmallestUnit")

    override fun fromJson(reader: JsonReader): Price {
        var priceInSmallestUnit: Int? = null
        var currency: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // For {"currency":"USD","x":true,"price_in_smallest_unit":500} this returns 1, then
            // -1, then 0, which gives Price(500, "USD").
            when (reader.selectName(options)) {
            -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                // skipValue also skips a nested array or object under an unknown key.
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
            }
        }
        reader.endObject()

        // If price_in_smallest_unit never appeared, missingProperty throws here even when currency
        // was read.
        return Price(
                priceInSmallestUnit = priceInSmallestUnit
                        ?: throw Util.missingProperty("priceInSmallestUnit", "price_in_smallest_unit", reader),
                currency = currency ?: throw Util.missingProperty("currency", "currency", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Price?): Unit {
        // Writing null fails here, and wrapping the adapter with nullSafe writes JSON null
        // instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("price_in_smallest_unit")
        intAdapter.toJson(writer, value_.priceInSmallestUnit)
        writer.name("currency")
        stringAdapter.toJson(writer, value_.currency)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "Price" + ")"
    }
}
