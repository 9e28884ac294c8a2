/*
 * Reads and writes PriceResponse with Moshi. current_price and current_time go through one
 * nullable string adapter, and historical_price goes through a list adapter for HistoricalPrice.
 * Keys absent from the JSON leave the matching field null and unknown keys are skipped, so the
 * constructor call at the end cannot fail for a missing field.
 */
package com.eldarix.doubloon.network.trading

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class PriceResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PriceResponse>() {
    /**
     * Indices 0 to 2 follow this order and drive the when in fromJson. current_time at index 2
     * shares the string adapter with index 0.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("current_price", "historical_price", "current_time")

    private val stringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "currentPrice")

    /**
     * Typed as List<HistoricalPrice?>, so both the list and its elements may be null in the
     * result.
     */
    private val historicalPriceAdapter: JsonAdapter<List<HistoricalPrice?>?> =
            moshi.adapter(Types.newParameterizedType(MutableList::class.java, HistoricalPrice::class.java), emptySet(),
            "historicalPrice")

    public override fun toString(): String = "GeneratedJsonAdapter(PriceResponse)"

    public override fun fromJson(reader: JsonReader): PriceResponse {
        var currentPrice: String? = null
        var historicalPrice: List<HistoricalPrice?>? = null
        var currentTime: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> currentPrice = this.stringAdapter.fromJson(reader)
                1 -> historicalPrice = this.historicalPriceAdapter.fromJson(reader)
                2 -> currentTime = this.stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return PriceResponse(currentPrice, historicalPrice, currentTime)
    }

    /**
     * Keys are written in the fixed order current_price, historical_price, current_time, and a
     * null PriceResponse is rejected.
     */
    public override fun toJson(writer: JsonWriter, value: PriceResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("current_price")
        this.stringAdapter.toJson(writer, value.currentPrice)
        writer.name("historical_price")
        this.historicalPriceAdapter.toJson(writer, value.historicalPrice)
        writer.name("current_time")
        this.stringAdapter.toJson(writer, value.currentTime)
        writer.endObject()
    }
}
