/*
 * Reads and writes SchedulePaymentSuccessResponse as a JSON object with Moshi's streaming API,
 * using delegate adapters resolved once at construction. fromJson gathers the five keys' values
 * into nullable locals in whatever order they arrive and skips unknown keys. Only after the
 * closing brace does it check that the date, amount and currency were seen. toJson writes the five
 * keys back in the fixed options order.
 */
package com.eldarix.pelvofen.network.userv1

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

public class SchedulePaymentSuccessResponseJsonAdapter(
    moshi: Moshi,
): JsonAdapter<SchedulePaymentSuccessResponse>() {
    /**
     * Positions 0 to 4 are the when branches in fromJson, so both must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("reference",
        "estimated_completion_date",
        "amount",
        "currency",
        "copy")

    /**
     * Kept apart from stringAdapter below: both target String, but this one is typed nullable, so
     * reference may decode to null without an error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        MoshiAdapterLookup.adapterFor(moshi, String::class.java, "reference", "adapter(...)")

    private val dateAdapter: JsonAdapter<Date> =
        MoshiAdapterLookup.adapterFor(moshi, Date::class.java, "estimatedCompletionDate", "adapter(...)")

    private val intAdapter: JsonAdapter<Int> =
        MoshiAdapterLookup.adapterFor(moshi, Int::class.java, "amount", "adapter(...)")

    private val stringAdapter: JsonAdapter<String> =
        MoshiAdapterLookup.adapterFor(moshi, String::class.java, "currency", "adapter(...)")

    private val nullableNSFPaymentSuccessCopyAdapter: JsonAdapter<NSFPaymentSuccessCopy?> =
        MoshiAdapterLookup.adapterFor(moshi, NSFPaymentSuccessCopy::class.java, "copy", "adapter(...)")

    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("SchedulePaymentSuccessResponse").append(')') }

    override fun fromJson(reader: JsonReader): SchedulePaymentSuccessResponse {
        reader.beginObject()
        var reference: String? = null
        var estimatedCompletionDate: Date? = null
        var amount: Int? = null
        var currency: String? = null
        var copy: NSFPaymentSuccessCopy? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
            // There is no null check, so {"reference": null} and a missing reference both yield
            // null.
            0 -> reference = nullableStringAdapter.fromJson(reader)
            // Required fields reject an explicit null immediately rather than waiting for the
            // missing-property check after the loop.
            1 -> estimatedCompletionDate = dateAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("estimatedCompletionDate", "estimated_completion_date",
                    reader)
            2 -> amount = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("amount", "amount", reader)
            3 -> currency = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("currency", "currency", reader)
            4 -> copy = nullableNSFPaymentSuccessCopyAdapter.fromJson(reader)
            -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                // selectName did not consume the unmatched name, so it is skipped before its
                // value, whatever shape that value has.
                reader.skipValue()
            }
            }
        }
        reader.endObject()
        // Missing required keys are reported in argument order: an empty object {} fails on
        // estimated_completion_date first, since reference is optional.
        return SchedulePaymentSuccessResponse(
            reference = reference,
            estimatedCompletionDate = estimatedCompletionDate ?: throw
                    Util.missingProperty("estimatedCompletionDate", "estimated_completion_date", reader),
            amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
            currency = currency ?: throw Util.missingProperty("currency", "currency", reader),
            copy = copy,
        )
    }

    /**
     * A null response is refused rather than written as JSON null; callers who want that must wrap
     * the adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: SchedulePaymentSuccessResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("reference")
        nullableStringAdapter.toJson(writer, value_.reference)
        writer.name("estimated_completion_date")
        dateAdapter.toJson(writer, value_.estimatedCompletionDate)
        writer.name("amount")
        intAdapter.toJson(writer, value_.amount)
        writer.name("currency")
        stringAdapter.toJson(writer, value_.currency)
        writer.name("copy")
        nullableNSFPaymentSuccessCopyAdapter.toJson(writer, value_.copy)
        writer.endObject()
    }
}
