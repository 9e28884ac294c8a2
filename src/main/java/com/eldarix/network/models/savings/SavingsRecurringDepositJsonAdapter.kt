/*
 * Converts SavingsRecurringDeposit to and from JSON by handing each property to a type-specific
 * adapter fetched once from Moshi at construction. fromJson walks the object's keys in any order,
 * skips unknown ones, and builds the data class only after the object closes, throwing if any
 * field was null or absent. toJson writes all six keys in a fixed order, with nested instrument
 * and schedule objects handled by their own adapters.
 */
package com.eldarix.network.models.savings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

/**
 * ``` kotlin
 * GENERATED CODE
 * ```
 */
public class SavingsRecurringDepositJsonAdapter(moshi: Moshi) :
    JsonAdapter<SavingsRecurringDeposit>() {
    /**
     * Key names in the order the when branches index them: selectName returns 0 for id up to 5 for
     * schedule, or -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "created_at", "amount",
            "instrument", "next_occurrence_description", "schedule")

    /**
     * Shared by id and next_occurrence_description.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    /**
     * Moshi has no built-in Date adapter, so the supplied Moshi instance must provide one, and
     * that adapter decides how created_at is read and written.
     */
    private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
            "createdAt")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "amount")

    private val instrumentSummaryAdapter: JsonAdapter<InstrumentSummary> =
            moshi.adapter(InstrumentSummary::class.java, emptySet(), "instrument")

    private val savingsRecurringScheduleAdapter: JsonAdapter<SavingsRecurringSchedule> =
            moshi.adapter(SavingsRecurringSchedule::class.java, emptySet(), "schedule")

    /**
     * The capacity 45 is the exact length of the result: 21 characters for the prefix, 23 for the
     * class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("SavingsRecurringDeposit").append(')') }

    public override fun fromJson(reader: JsonReader): SavingsRecurringDeposit {
        // Each field starts null so that a key absent from the payload can be told apart from one
        // that was read, once the loop ends.
        var id: String? = null
        var createdAt: Date? = null
        var amount: Int? = null
        var instrument: InstrumentSummary? = null
        var nextOccurrenceDescription: String? = null
        var schedule: SavingsRecurringSchedule? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A duplicate key simply overwrites the earlier value, because each branch reassigns
            // its variable.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the key and its value must be skipped; for a payload entry like
                    // "extra": [1, 2] this discards the whole array before the next key is read.
                    reader.skipValue()
                }
                // An explicit JSON null fails here, naming the JSON key, instead of surfacing
                // later as a missing property.
                0 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                            reader)
                }
                1 -> {
                    createdAt = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt",
                            "created_at", reader)
                }
                2 -> {
                    amount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount",
                            "amount", reader)
                }
                3 -> {
                    instrument = instrumentSummaryAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("instrument", "instrument", reader)
                }
                4 -> {
                    nextOccurrenceDescription = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("nextOccurrenceDescription",
                                    "next_occurrence_description", reader)
                }
                5 -> {
                    schedule = savingsRecurringScheduleAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("schedule", "schedule", reader)
                }
            }
        }
        reader.endObject()
        // Any key never seen leaves its variable null and throws here in argument order, so a
        // payload holding only id fails on created_at, the first missing one checked.
        return SavingsRecurringDeposit(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                createdAt = createdAt ?: throw Util.missingProperty("createdAt", "created_at",
                        reader),
                amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
                instrument = instrument ?: throw Util.missingProperty("instrument", "instrument",
                        reader),
                nextOccurrenceDescription = nextOccurrenceDescription ?:
                        throw Util.missingProperty("nextOccurrenceDescription",
                                "next_occurrence_description", reader),
                schedule = schedule ?: throw Util.missingProperty("schedule", "schedule",
                        reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: SavingsRecurringDeposit?) {
        if (value_ == null) {
            // Callers that need null output must wrap the adapter with nullSafe(), which writes
            // JSON null before this method is reached.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("created_at")
        dateAdapter.toJson(writer, value_.createdAt)
        writer.name("amount")
        intAdapter.toJson(writer, value_.amount)
        writer.name("instrument")
        instrumentSummaryAdapter.toJson(writer, value_.instrument)
        writer.name("next_occurrence_description")
        stringAdapter.toJson(writer, value_.nextOccurrenceDescription)
        writer.name("schedule")
        savingsRecurringScheduleAdapter.toJson(writer, value_.schedule)
        writer.endObject()
    }
}
