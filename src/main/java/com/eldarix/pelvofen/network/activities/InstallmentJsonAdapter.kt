/*
 * Converts Installment to and from a JSON object with Moshi. fromJson matches each key against a
 * fixed option list, reads values through one nullable Int adapter or a Date adapter, and builds
 * the Installment once the object closes. toJson writes the four keys in a fixed order.
 */
package com.eldarix.pelvofen.network.activities

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.util.Date

class InstallmentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Installment>() {
    /**
     * The indexes here are what selectName returns, so they must stay matched to the branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("balance",
        "overdue_balance", "original_amount", "due_date")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        MoshiAdapterLookup.adapterFor(moshi, Int::class.javaObjectType, "balance", "adapter(...)")

    private val nullableDateAdapter: JsonAdapter<Date?> =
        MoshiAdapterLookup.adapterFor(moshi, Date::class.java, "dueDate", "adapter(...)")

    public override fun toString(): String =
        SentryMessageHelper.buildWithCapacity(33, "GeneratedJsonAdapter(Installment)", "toString(...)")

    /**
     * Absent keys stay null and a repeated key keeps its last value: {"balance": 500, "note": "x"}
     * gives balance 500 and the other three fields null.
     */
    public override fun fromJson(reader: JsonReader): Installment {
        var balance: Int? = null
        var overdueBalance: Int? = null
        var originalAmount: Int? = null
        var dueDate: Date? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> balance = nullableIntAdapter.fromJson(reader)
                1 -> overdueBalance = nullableIntAdapter.fromJson(reader)
                2 -> originalAmount = nullableIntAdapter.fromJson(reader)
                3 -> dueDate = nullableDateAdapter.fromJson(reader)
                -1 -> {
                    // selectName leaves an unmatched name pending, so both the name and its value
                    // are skipped to reach the next key.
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
     * A null Installment is rejected; wrap the adapter with nullSafe() to write nulls.
     */
    public override fun toJson(writer: JsonWriter, value_: Installment?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys with null values are still named, and the writer's serializeNulls setting decides
        // whether those pairs appear.
        writer.beginObject()
        writer.name("balance")
        nullableIntAdapter.toJson(writer, value_.balance)
        writer.name("overdue_balance")
        nullableIntAdapter.toJson(writer, value_.overdueBalance)
        writer.name("original_amount")
        nullableIntAdapter.toJson(writer, value_.originalAmount)
        writer.name("due_date")
        nullableDateAdapter.toJson(writer, value_.dueDate)
        writer.endObject()
    }
}
