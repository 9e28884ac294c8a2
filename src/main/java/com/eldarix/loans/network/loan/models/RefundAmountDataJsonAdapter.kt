/*
 * Maps RefundAmountData to and from a JSON object that carries a single required integer under
 * card_credit_amount, exposed in Kotlin as refundAmount. fromJson reads the value through Moshi's
 * primitive int adapter and skips unknown names. It throws a JsonDataException after endObject if
 * the key never appeared. toJson writes that one key back and refuses a null value.
 */
package com.eldarix.loans.network.loan.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RefundAmountDataJsonAdapter(
        moshi: Moshi
): JsonAdapter<RefundAmountData>(){
    private val options: JsonReader.Options = JsonReader.Options.of("card_credit_amount")
    /**
     * Integer.TYPE requests Moshi's adapter for primitive int, so a fractional value such as 12.5
     * fails while reading instead of being truncated.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Integer.TYPE, emptySet(),
        "refundAmount")

    override fun toString(): String ="GeneratedJsonAdapter(RefundAmountData)"

    override fun fromJson(reader: JsonReader): RefundAmountData {
        var refundAmount: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // 0 is the index of card_credit_amount in options, and any other key gives -1 and
                // is skipped together with its value, so extra fields do not break parsing.
                0 -> refundAmount = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("refundAmount", "card_credit_amount", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // refundAmount stays null only if the key was absent, and missingProperty then names both
        // refundAmount and card_credit_amount.
        return RefundAmountData(
                refundAmount = refundAmount ?: throw Util.missingProperty("refundAmount",
                    "card_credit_amount", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RefundAmountData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("card_credit_amount")
        intAdapter.toJson(writer, value_.refundAmount)
        writer.endObject()
    }
}
