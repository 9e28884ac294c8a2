/*
 * Converts between JSON and OrderQuoteCollectionResponse with Moshi, reading and writing a single
 * key, order_quotes, whose array is handed to a list adapter for OrderQuoteAllActivity elements.
 * fromJson walks the object key by key, and toJson writes the same key back, so both sides depend
 * on the name in options matching the one written in toJson.
 */
package com.eldarix.doubloon.network.trading

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class OrderQuoteCollectionResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrderQuoteCollectionResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("order_quotes")

    /**
     * Moshi builds this adapter for List<OrderQuoteAllActivity>; the last argument names the field
     * in Moshi's lookup error messages.
     */
    private val orderQuotesAdapter: JsonAdapter<List<OrderQuoteAllActivity>?> =
            moshi.adapter(Types.newParameterizedType(MutableList::class.java, OrderQuoteAllActivity::class.java), emptySet(),
            "orderQuotes")

    public override fun toString(): String = "GeneratedJsonAdapter(OrderQuoteCollectionResponse)"

    public override fun fromJson(reader: JsonReader): OrderQuoteCollectionResponse {
        var orderQuotes: List<OrderQuoteAllActivity>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's index in options or -1, so unknown keys are skipped
            // whole. A repeated order_quotes key overwrites the earlier value, so the last one
            // wins.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> orderQuotes = this.orderQuotesAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return OrderQuoteCollectionResponse(orderQuotes)
    }

    public override fun toJson(writer: JsonWriter, value: OrderQuoteCollectionResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("order_quotes")
        this.orderQuotesAdapter.toJson(writer, value.orderQuotes)
        writer.endObject()
    }
}
