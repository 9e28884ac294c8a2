/*
 * Maps an order quote JSON object to OrderQuote and back with Moshi, treating all eight fields as
 * nullable strings. fromJson matches each key against options by position, so index 0 is
 * receipt_id and index 7 is status, and any field the JSON omits stays null. toJson writes the
 * same eight keys in that fixed order, each through the one shared string adapter.
 */
package com.eldarix.doubloon.network.trading

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class OrderQuoteJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrderQuote>() {
    /**
     * The order here fixes the indices that the when in fromJson branches on. Inserting or
     * reordering a name shifts every later index, so both must change together.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("receipt_id", "activity_type", "purchased_amount",
            "purchased_value", "total", "completed_at", "fees", "status")

    /**
     * One adapter serves all eight fields because they share the type String?. The field name
     * passed to Moshi is used in its lookup error messages.
     */
    private val stringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "receiptId")

    public override fun toString(): String = "GeneratedJsonAdapter(OrderQuote)"

    public override fun fromJson(reader: JsonReader): OrderQuote {
        var receiptId: String? = null
        var activityType: String? = null
        var purchasedAmount: String? = null
        var purchasedValue: String? = null
        var total: String? = null
        var completedAt: String? = null
        var fees: String? = null
        var status: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For example, {"total":"5","extra":1,"total":"6"} sets total to "6" and skips extra,
            // because unmatched keys return -1 and later duplicates overwrite earlier ones.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> receiptId = this.stringAdapter.fromJson(reader)
                1 -> activityType = this.stringAdapter.fromJson(reader)
                2 -> purchasedAmount = this.stringAdapter.fromJson(reader)
                3 -> purchasedValue = this.stringAdapter.fromJson(reader)
                4 -> total = this.stringAdapter.fromJson(reader)
                5 -> completedAt = this.stringAdapter.fromJson(reader)
                6 -> fees = this.stringAdapter.fromJson(reader)
                7 -> status = this.stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return OrderQuote(receiptId, activityType, purchasedAmount, purchasedValue, total,
                completedAt, fees, status)
    }

    /**
     * A null OrderQuote is refused outright; nullable values must go through nullSafe(). Null
     * fields are still passed to the string adapter, and the writer's serializeNulls setting
     * decides whether their keys appear in the output.
     */
    public override fun toJson(writer: JsonWriter, value: OrderQuote?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("receipt_id")
        this.stringAdapter.toJson(writer, value.receiptId)
        writer.name("activity_type")
        this.stringAdapter.toJson(writer, value.activityType)
        writer.name("purchased_amount")
        this.stringAdapter.toJson(writer, value.purchasedAmount)
        writer.name("purchased_value")
        this.stringAdapter.toJson(writer, value.purchasedValue)
        writer.name("total")
        this.stringAdapter.toJson(writer, value.total)
        writer.name("completed_at")
        this.stringAdapter.toJson(writer, value.completedAt)
        writer.name("fees")
        this.stringAdapter.toJson(writer, value.fees)
        writer.name("status")
        this.stringAdapter.toJson(writer, value.status)
        writer.endObject()
    }
}
