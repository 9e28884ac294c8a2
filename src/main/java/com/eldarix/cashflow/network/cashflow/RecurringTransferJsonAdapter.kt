/*
 * Converts RecurringTransfer to and from a JSON object with Moshi. fromJson reads the object's
 * keys in any order into nullable locals, ignoring unknown keys. After the object closes, it
 * builds the record and fails if a required count or amount never arrived. toJson writes all seven
 * keys back in a fixed order. Both directions share the same two Int adapters, which are obtained
 * once from the Moshi instance at construction.
 */
package com.eldarix.cashflow.network.cashflow

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.internal.Util

class RecurringTransferJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RecurringTransfer>() {

    /**
     * selectName returns a key's position in this list. The when branches 0 to 6 in fromJson rely
     * on that order, so adding, removing or reordering a key here means renumbering those branches
     * too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "amount_in_cents_30d",
        "amount_in_cents_7d",
        "number_scheduled_active_recurring_transfers",
        "min_active_recurring_transfer_schedule_age_in_days",
        "max_active_recurring_transfer_schedule_age_in_days",
        "avg_active_recurring_transfer_schedule_age_in_days",
        "median_active_recurring_transfer_schedule_age_in_days"
    )

    /**
     * This adapter is looked up for the primitive int type and is used only for the three required
     * fields.
     */
    private val intAdapter: JsonAdapter<Int> = MoshiAdapterLookup.adapterFor(
        moshi, Integer.TYPE, "amountInCents_30d", "adapter(...)"
    )

    /**
     * This adapter uses the boxed Integer class, so it can carry null for the four optional age
     * statistics.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = MoshiAdapterLookup.adapterFor(
        moshi, Int::class.javaObjectType, "minActiveRecurringTransferScheduleAgeInDays", "adapter(...)"
    )

    override fun toString() = SentryMessageHelper.buildWithCapacity(39, "GeneratedJsonAdapter(RecurringTransfer)", "toString(...)")

    /**
     * If a key appears more than once, each later value overwrites the earlier one. For example,
     * two "amount_in_cents_7d" entries of 100 and 250 leave 250.
     */
    override fun fromJson(reader: JsonReader): RecurringTransfer {
        reader.beginObject()

        var amountInCents_30d: Int? = null
        var amountInCents_7d: Int? = null
        var numberScheduledActiveRecurringTransfers: Int? = null
        var minActiveRecurringTransferScheduleAgeInDays: Int? = null
        var maxActiveRecurringTransferScheduleAgeInDays: Int? = null
        var avgActiveRecurringTransferScheduleAgeInDays: Int? = null
        var medianActiveRecurringTransferScheduleAgeInDays: Int? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {

                // Unknown name: skip it and its value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // If a required key is present but its adapter yields null, unexpectedNull reports
                // both the Kotlin property name and the JSON key.
                0 -> amountInCents_30d = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "amountInCents_30d",
                        "amount_in_cents_30d",
                        reader
                    )

                1 -> amountInCents_7d = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "amountInCents_7d",
                        "amount_in_cents_7d",
                        reader
                    )

                2 -> numberScheduledActiveRecurringTransfers = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "numberScheduledActiveRecurringTransfers",
                        "number_scheduled_active_recurring_transfers",
                        reader
                    )

                // The optional fields do not tell an explicit JSON null apart from a missing key.
                // In both cases the field stays null, and the record is still built.
                3 -> minActiveRecurringTransferScheduleAgeInDays = nullableIntAdapter.fromJson(reader)

                4 -> maxActiveRecurringTransferScheduleAgeInDays = nullableIntAdapter.fromJson(reader)

                5 -> avgActiveRecurringTransferScheduleAgeInDays = nullableIntAdapter.fromJson(reader)

                6 -> medianActiveRecurringTransferScheduleAgeInDays = nullableIntAdapter.fromJson(reader)
            }
        }

        // Checks for required fields run only after the object is closed. So
        // {"amount_in_cents_30d":1200,"amount_in_cents_7d":300} is read in full, and then
        // missingProperty is thrown for number_scheduled_active_recurring_transfers.
        reader.endObject()

        val result = RecurringTransfer(
            amountInCents_30d = amountInCents_30d ?: throw Util.missingProperty(
                "amountInCents_30d",
                "amount_in_cents_30d",
                reader
            ),
            amountInCents_7d = amountInCents_7d ?: throw Util.missingProperty(
                "amountInCents_7d",
                "amount_in_cents_7d",
                reader
            ),
            numberScheduledActiveRecurringTransfers = numberScheduledActiveRecurringTransfers ?: throw Util.missingProperty(
                "numberScheduledActiveRecurringTransfers",
                "number_scheduled_active_recurring_transfers",
                reader
            ),
            maxActiveRecurringTransferScheduleAgeInDays = maxActiveRecurringTransferScheduleAgeInDays,
            minActiveRecurringTransferScheduleAgeInDays = minActiveRecurringTransferScheduleAgeInDays,
            avgActiveRecurringTransferScheduleAgeInDays = avgActiveRecurringTransferScheduleAgeInDays,
            medianActiveRecurringTransferScheduleAgeInDays = medianActiveRecurringTransferScheduleAgeInDays
        )

        return result
    }

    /**
     * A null record is rejected outright rather than written as JSON null. The message points
     * callers to nullSafe() for that case.
     */
    override fun toJson(writer: JsonWriter, value_: RecurringTransfer?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()

        writer.name("amount_in_cents_30d")
        intAdapter.toJson(writer, value_.amountInCents_30d)

        writer.name("amount_in_cents_7d")
        intAdapter.toJson(writer, value_.amountInCents_7d)

        writer.name("number_scheduled_active_recurring_transfers")
        intAdapter.toJson(writer, value_.numberScheduledActiveRecurringTransfers)

        // The four optional keys are always named, even when their value is null. The value itself
        // is handed to nullableIntAdapter.
        writer.name("min_active_recurring_transfer_schedule_age_in_days")
        nullableIntAdapter.toJson(writer, value_.minActiveRecurringTransferScheduleAgeInDays)

        writer.name("max_active_recurring_transfer_schedule_age_in_days")
        nullableIntAdapter.toJson(writer, value_.maxActiveRecurringTransferScheduleAgeInDays)

        writer.name("avg_active_recurring_transfer_schedule_age_in_days")
        nullableIntAdapter.toJson(writer, value_.avgActiveRecurringTransferScheduleAgeInDays)

        writer.name("median_active_recurring_transfer_schedule_age_in_days")
        nullableIntAdapter.toJson(writer, value_.medianActiveRecurringTransferScheduleAgeInDays)

        writer.endObject()
    }
}
