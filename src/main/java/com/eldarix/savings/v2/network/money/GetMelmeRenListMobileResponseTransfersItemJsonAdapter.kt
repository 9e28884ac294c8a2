/*
 * Reads and writes one transfer entry as a JSON object with six snake_case keys, using Moshi. The
 * options table maps each key to an index. fromJson dispatches on that index into six local slots,
 * then checks the required slots once the object closes and builds the item. toJson writes the
 * same keys back in a fixed order. Required and optional fields differ only in which nested
 * adapter is used and whether null checks follow.
 */
package com.eldarix.savings.v2.network.money

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetMelmeRenListMobileResponseTransfersItemJsonAdapter(

    moshi: Moshi

) : JsonAdapter<GetMelmeRenListMobileResponseTransfersItem>() {
    /**
     * Index order here must match the when branches in fromJson, with title at 0 through frequency
     * at 5, so reordering keys would send values to the wrong slots.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title", "recurring_transfer_id", "scheduled_transfer_intent_id",
        "transfer_type", "scheduled_date", "frequency"
    )

    private val stringAdapter: JsonAdapter<String> =

        moshi.adapter(String::class.java, kotlin.collections.emptySet(), "title")
    /**
     * Same String lookup as stringAdapter; the nullable type lets optional ids stay null without
     * any check below.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =

        moshi.adapter(String::class.java, kotlin.collections.emptySet(), "recurringTransferId")
    /**
     * Decodes transfer_type into the item's nested TransferType enum.
     */
    private val transferTypeAdapter: JsonAdapter<GetMelmeRenListMobileResponseTransfersItem.TransferType> =

        moshi.adapter(com.eldarix.savings.v2.network.money.GetMelmeRenListMobileResponseTransfersItem.TransferType::class.java, kotlin.collections.emptySet(), "transferType")

    /**
     * Only labels the adapter in logs and errors; it plays no part in encoding.
     */
    override fun toString(): String {

        val stringBuilder = StringBuilder(73)
        stringBuilder.append("GeneratedJsonAdapter(").append("GetMelmeRenListMobileResponseTransfersItem").append(')')
        return stringBuilder.toString()
    }

    @Throws(java.io.IOException::class)
    override fun fromJson(reader: JsonReader): com.eldarix.savings.v2.network.money.GetMelmeRenListMobileResponseTransfersItem {
        reader.beginObject()
        var title: String? = null
        var recurringTransferId: String? = null
        var melmeRenIntentId: String? = null
        var transferType: GetMelmeRenListMobileResponseTransfersItem.TransferType? = null
        var scheduledDate: String? = null
        var frequency: String? = null

        // A repeated key overwrites the earlier value, since each branch simply reassigns its
        // slot.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name: skip it and its value.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    title = stringAdapter.fromJson(reader)
                    // A key present with a JSON null value fails here as unexpectedNull, which is
                    // distinct from the missingProperty error raised later when the key never
                    // appears.
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                }
                // Optional ids: both an explicit null and an absent key leave the slot null.
                1 -> recurringTransferId = nullableStringAdapter.fromJson(reader)
                2 -> melmeRenIntentId = nullableStringAdapter.fromJson(reader)
                3 -> {
                    transferType = transferTypeAdapter.fromJson(reader)
                    if (transferType == null) {
                        throw Util.unexpectedNull("transferType", "transfer_type", reader)
                    }
                }

                4 -> {
                    scheduledDate = stringAdapter.fromJson(reader)
                    if (scheduledDate == null) {
                        throw Util.unexpectedNull("scheduledDate", "scheduled_date", reader)
                    }
                }

                5 -> {
                    frequency = stringAdapter.fromJson(reader)
                    if (frequency == null) {
                        throw Util.unexpectedNull("frequency", "frequency", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Required fields still null after the loop were never present; for example
        // {"title":"x","frequency":"monthly"} passes this title check but then fails at
        // transferType.
        if (title == null) {
            throw Util.missingProperty("title", "title", reader)
        }

        if (transferType == null) {
            throw Util.missingProperty("transferType", "transfer_type", reader)
        }

        if (scheduledDate == null) {
            throw Util.missingProperty("scheduledDate", "scheduled_date", reader)
        }

        if (frequency == null) {
            throw Util.missingProperty("frequency", "frequency", reader)
        }

        return com.eldarix.savings.v2.network.money.GetMelmeRenListMobileResponseTransfersItem(
            title,
            recurringTransferId,
            melmeRenIntentId,
            transferType,
            scheduledDate,
            frequency
        )
    }

    @Throws(java.io.IOException::class)
    override fun toJson(writer: JsonWriter, value_: com.eldarix.savings.v2.network.money.GetMelmeRenListMobileResponseTransfersItem?) {
        // A null item cannot be encoded directly; wrapping the adapter in nullSafe() handles nulls
        // before this method is reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("recurring_transfer_id")
        // Null ids are handed to the nullable adapter instead of being skipped here.
        nullableStringAdapter.toJson(writer, value_.recurringTransferId)
        writer.name("scheduled_transfer_intent_id")
        nullableStringAdapter.toJson(writer, value_.melmeRenIntentId)
        writer.name("transfer_type")
        transferTypeAdapter.toJson(writer, value_.transferType)
        writer.name("scheduled_date")
        stringAdapter.toJson(writer, value_.scheduledDate)
        writer.name("frequency")
        stringAdapter.toJson(writer, value_.frequency)
        writer.endObject()
    }
}
