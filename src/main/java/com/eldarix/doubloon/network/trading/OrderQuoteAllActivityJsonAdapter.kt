/*
 * Reads and writes OrderQuoteAllActivity as a JSON object, using an Int adapter for id and one
 * string adapter for the other five fields. fromJson walks the keys and dispatches on the index
 * selectName returns. It builds the object after endObject; missing keys stay null and a repeated
 * key keeps its last value. toJson writes all six keys in table order.
 */
package com.eldarix.doubloon.network.trading

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OrderQuoteAllActivityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrderQuoteAllActivity>() {
    /**
     * Index 0 is id and 1 to 5 are the string fields, in the same order as the when branches below
     * and the writes in toJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
        "activity_type", "purchased_amount", "purchased_value", "total", "completed_at")

    /**
     * Int::class.javaObjectType asks for the boxed Integer type, so a JSON null can be read into
     * id. The primitive int adapter rejects null.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "id")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "activityType")

    /**
     * 46 exceeds the 43 characters of GeneratedJsonAdapter(OrderQuoteAllActivity).
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("OrderQuoteAllActivity").append(')') }

    override fun fromJson(reader: JsonReader): OrderQuoteAllActivity {
        var id: Int? = null
        var activityType: String? = null
        var purchasedAmount: String? = null
        var purchasedValue: String? = null
        var total: String? = null
        var completedAt: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
          when (reader.selectName(this.options)) {
            -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
            }
            0 -> {
                // A non-integer number such as 1.5 makes the Int adapter fail rather than
                // truncate.
                id = this.intAdapter.fromJson(reader)
            }
            1 -> {
                activityType = this.stringAdapter.fromJson(reader)
            }
            2 -> {
                purchasedAmount = this.stringAdapter.fromJson(reader)
            }
            3 -> {
                purchasedValue = this.stringAdapter.fromJson(reader)
            }
            4 -> {
                total = this.stringAdapter.fromJson(reader)
            }
            5 -> {
                completedAt = this.stringAdapter.fromJson(reader)
            }
          }
        }
        reader.endObject()
        return OrderQuoteAllActivity(
 id = id,
 activityType = activityType,
 purchasedAmount = purchasedAmount,
 purchasedValue = purchasedValue,
 total = total,
 completedAt = completedAt
        )
  }

    override fun toJson(writer: JsonWriter, value_: OrderQuoteAllActivity?) {
        if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Fields go out in the same order every time, even when their values are null.
        writer.beginObject()
        writer.name("id")
        this.intAdapter.toJson(writer, value_.id)
        writer.name("activity_type")
        this.stringAdapter.toJson(writer, value_.activityType)
        writer.name("purchased_amount")
        this.stringAdapter.toJson(writer, value_.purchasedAmount)
        writer.name("purchased_value")
        this.stringAdapter.toJson(writer, value_.purchasedValue)
        writer.name("total")
        this.stringAdapter.toJson(writer, value_.total)
        writer.name("completed_at")
        this.stringAdapter.toJson(writer, value_.completedAt)
        writer.endObject()
  }
}
