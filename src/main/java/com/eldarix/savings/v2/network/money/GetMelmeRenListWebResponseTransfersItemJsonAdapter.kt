/*
 * Decodes and encodes GetMelmeRenListWebResponseTransfersItem for Moshi, which finds it by name
 * for that @JsonClass type and uses it for each entry of the web transfers array. Keys are matched
 * against a fixed options table. Each match is decoded by a String, nullable String or
 * TransferType adapter into a local slot. After endObject the four required slots are checked
 * before the item is built with named arguments. toJson mirrors the same six keys in the same
 * order.
 */
package com.eldarix.savings.v2.network.money

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.eldarix.savings.v2.network.money.GetMelmeRenListWebResponseTransfersItem.TransferType
import com.squareup.moshi.internal.Util
import java.io.IOException

class GetMelmeRenListWebResponseTransfersItemJsonAdapter(

    moshi: Moshi

) :
    JsonAdapter<GetMelmeRenListWebResponseTransfersItem>() {
    /**
     * Positions define the indices selectName returns, 0 for title up to 5 for frequency; the when
     * branches below depend on that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title",
        "recurring_transfer_id",
        "scheduled_transfer_intent_id",
        "transfer_type",
        "scheduled_date",
        "frequency"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "title"
    )

    /**
     * Resolved from the same String type as stringAdapter; only the declared nullability differs,
     * and fromJson skips null checks for it.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "recurringTransferId"
    )

    /**
     * Maps transfer_type strings onto DEPOSIT or TRANSFER_OUT through the enum adapter Moshi
     * provides.
     */
    private val transferTypeAdapter: JsonAdapter<TransferType> = moshi.adapter(
        TransferType::class.java, emptySet(),
        "transferType"
    )

    override fun toString(): String =
        "GeneratedJsonAdapter(GetMelmeRenListWebResponseTransfersItem)"

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): GetMelmeRenListWebResponseTransfersItem {
        reader.beginObject()

        var title: String? = null
        var recurringTransferId: String? = null
        var melmeRenIntentId: String? = null
        var transferType: TransferType? = null
        var scheduledDate: String? = null
        var frequency: String? = null

        // Keys may arrive in any order; a repeated key keeps its last value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name: skip it and its value.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "title", "title",
                    reader
                )

                // Optional ids take whatever the nullable adapter returns, so an explicit null and
                // an absent key both end as null.
                1 -> recurringTransferId = nullableStringAdapter.fromJson(reader)
                2 -> melmeRenIntentId = nullableStringAdapter.fromJson(reader)
                3 -> {
                    // A transfer_type set to null fails here; an unknown name is left to the enum
                    // adapter's own handling.
                    transferType = transferTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "transferType", "transfer_type",
                        reader
                    )
                }

                4 -> scheduledDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "scheduledDate", "scheduled_date",
                    reader
                )

                5 -> frequency = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "frequency", "frequency",
                    reader
                )
            }
        }
        reader.endObject()
        // Required fields are checked in argument order, so an object lacking both title and
        // frequency reports title first.
        return GetMelmeRenListWebResponseTransfersItem(
            title = title ?: throw Util.missingProperty(
                "title", "title",
                reader
            ),
            recurringTransferId = recurringTransferId,
            melmeRenIntentId = melmeRenIntentId,
            transferType = transferType ?: throw Util.missingProperty(
                "transferType", "transfer_type",
                reader
            ),
            scheduledDate = scheduledDate ?: throw Util.missingProperty(
                "scheduledDate", "scheduled_date",
                reader
            ),
            frequency = frequency ?: throw Util.missingProperty(
                "frequency", "frequency",
                reader
            ),
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: GetMelmeRenListWebResponseTransfersItem?) {
        // Nullable values need a nullSafe() wrapper around this adapter.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("recurring_transfer_id")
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
