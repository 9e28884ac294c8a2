/*
 * Converts Installment to and from a JSON object with four keys. The three integer amounts share
 * one nullable Int adapter, and the due date uses a Date adapter. Reading fills local values by
 * key in any order, skips unrecognised keys and builds the object after the closing brace. Writing
 * emits all four keys in a fixed order.
 */
package com.eldarix.pelvofen.implementation.api.transactions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.util.Date

class InstallmentJsonAdapter(moshi: Moshi) : JsonAdapter<Installment>() {

    /**
     * Positions 0 to 3 here must stay aligned with the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "balance",
        "overdue_balance",
        "original_amount",
        "due_date"
    )
    
    
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(),
        "balance"
    )
    /**
     * The Date adapter is looked up from the Moshi instance when this adapter is built, so that
     * instance must already handle Date, and its format decides how due_date text is parsed.
     */
    private val dateAdapter: JsonAdapter<Date?> =
        moshi.adapter(Date::class.java, emptySet(),
            "dueDate"
        )

    override fun fromJson(reader: JsonReader): Installment {
        var balance: Int? = null
        var overdueBalance: Int? = null
        var originalAmount: Int? = null
        var dueDate: Date? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> balance = intAdapter.fromJson(reader)
                1 -> overdueBalance = intAdapter.fromJson(reader)
                2 -> originalAmount = intAdapter.fromJson(reader)
                3 -> dueDate = dateAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Installment(
            balance = balance,
            overdueBalance = overdueBalance,
            originalAmount = originalAmount,
            dueDate = dueDate
        )
    }

    /**
     * A null Installment throws here instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: Installment?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("balance")
        intAdapter.toJson(writer, value.balance)
        writer.name("overdue_balance")
        intAdapter.toJson(writer, value.overdueBalance)
        writer.name("original_amount")
        intAdapter.toJson(writer, value.originalAmount)
        writer.name("due_date")
        dateAdapter.toJson(writer, value.dueDate)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "Installment" + ")"
    }
}
