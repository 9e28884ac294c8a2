/*
 * Maps Installment to and from a JSON object with four keys. One Int adapter handles balance,
 * overdue_balance and original_amount, and a Date adapter handles due_date; both come from the
 * supplied Moshi at construction. fromJson collects the keys in any order into locals before
 * building the object. toJson writes them back in the order listed in options.
 */
package com.eldarix.pelvofen.network.loans

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import java.util.Date

class InstallmentJsonAdapter(moshi: Moshi): JsonAdapter<Installment>() {
    /**
     * Indexes 0 to 3 of these names must line up with the when branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("balance", "overdue_balance", "original_amount", "due_date")
    private val nullableIntAdapter: JsonAdapter<Int?> =
        MoshiAdapterLookup.adapterFor(moshi, Int::class.javaObjectType, "balance", "adapter(...)")
    private val nullableDateAdapter: JsonAdapter<Date?> =
        MoshiAdapterLookup.adapterFor(moshi, Date::class.java, "dueDate", "adapter(...)")

    /**
     * 33 is the label length: 20 for GeneratedJsonAdapter, 11 for Installment and 2 for the
     * parentheses.
     */
    override fun toString(): String =
        SentryMessageHelper.buildWithCapacity(33, "GeneratedJsonAdapter(Installment)", "toString(...)")

    override fun fromJson(reader: JsonReader): Installment {
        reader.beginObject()
        var balance: Int? = null
        var overdueBalance: Int? = null
        var originalAmount: Int? = null
        var dueDate: Date? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> balance = this.nullableIntAdapter.fromJson(reader)
                1 -> overdueBalance = this.nullableIntAdapter.fromJson(reader)
                2 -> originalAmount = this.nullableIntAdapter.fromJson(reader)
                3 -> dueDate = this.nullableDateAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return Installment(
            balance = balance,
            overdueBalance = overdueBalance,
            originalAmount = originalAmount,
            dueDate = dueDate,
        )
    }

    override fun toJson(writer: JsonWriter, value_: Installment?) {
        // Throws for a null installment rather than writing JSON null; wrap this adapter with
        // nullSafe() to allow null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("balance")
        this.nullableIntAdapter.toJson(writer, value_.balance)
        writer.name("overdue_balance")
        this.nullableIntAdapter.toJson(writer, value_.overdueBalance)
        writer.name("original_amount")
        this.nullableIntAdapter.toJson(writer, value_.originalAmount)
        writer.name("due_date")
        this.nullableDateAdapter.toJson(writer, value_.dueDate)
        writer.endObject()
    }
}
