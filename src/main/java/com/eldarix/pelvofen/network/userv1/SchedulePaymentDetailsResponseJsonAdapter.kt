/*
 * Converts SchedulePaymentDetailsResponse to and from JSON by hand with Moshi's streaming reader
 * and writer. The constructor resolves one delegate adapter per field type, and both directions
 * reuse them. fromJson accepts the object's keys in any order and collects their values into local
 * nullables. It then builds the data class and fails if a required key was absent or null. toJson
 * writes the seven keys in a fixed order, whatever order they were read in.
 */
package com.eldarix.pelvofen.network.userv1

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import app.json.AdapterResolver
import java.util.Date

public class SchedulePaymentDetailsResponseJsonAdapter(
    moshi: Moshi,
): JsonAdapter<SchedulePaymentDetailsResponse>() {
    /**
     * The position of each name here is its case label in fromJson, so reordering or inserting a
     * name means renumbering the when branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("has_inflight",
        "estimated_completion_date",
        "amount",
        "currency",
        "associated_activities",
        "total_pending_amount",
        "copy")

    private val booleanAdapter: JsonAdapter<Boolean> =
        MoshiAdapterLookup.adapterFor(moshi, Boolean::class.java, "hasInflight", "adapter(...)")

    private val dateAdapter: JsonAdapter<Date> =
        MoshiAdapterLookup.adapterFor(moshi, Date::class.java, "estimatedCompletionDate", "adapter(...)")

    /**
     * Both amount and total_pending_amount use this adapter, since both are Int.
     */
    private val intAdapter: JsonAdapter<Int> =
        MoshiAdapterLookup.adapterFor(moshi, Int::class.java, "amount", "adapter(...)")

    private val stringAdapter: JsonAdapter<String> =
        MoshiAdapterLookup.adapterFor(moshi, String::class.java, "currency", "adapter(...)")

    /**
     * Requested for the parameterized type List<NSFAssociatedActivity> rather than a raw List, so
     * the element type reaches the resolver.
     */
    private val listOfNSFAssociatedActivityAdapter: JsonAdapter<List<NSFAssociatedActivity>> =
        AdapterResolver.resolveAdapter(moshi, Types.newParameterizedType(List::class.java,
        NSFAssociatedActivity::class.java), "associatedActivities", "adapter(...)")

    private val nullableNSFFlowCopyAdapter: JsonAdapter<NSFFlowCopy?> =
        MoshiAdapterLookup.adapterFor(moshi, NSFFlowCopy::class.java, "copy", "adapter(...)")

    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("SchedulePaymentDetailsResponse").append(')') }

    override fun fromJson(reader: JsonReader): SchedulePaymentDetailsResponse {
        reader.beginObject()
        var hasInflight: Boolean? = null
        var estimatedCompletionDate: Date? = null
        var amount: Int? = null
        var currency: String? = null
        var associatedActivities: List<NSFAssociatedActivity>? = null
        var totalPendingAmount: Int? = null
        var copy: NSFFlowCopy? = null
        while (reader.hasNext()) {
            // selectName returns the matching index in options, or -1 without consuming the name
            // when the key is not listed.
            when (reader.selectName(options)) {
            // An explicit JSON null for a required field fails here at once, and the error names
            // both the Kotlin property and the JSON key.
            0 -> hasInflight = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("hasInflight", "has_inflight", reader)
            1 -> estimatedCompletionDate = dateAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("estimatedCompletionDate", "estimated_completion_date",
                    reader)
            2 -> amount = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("amount", "amount", reader)
            3 -> currency = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("currency", "currency", reader)
            4 -> associatedActivities = listOfNSFAssociatedActivityAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("associatedActivities", "associated_activities", reader)
            5 -> totalPendingAmount = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("totalPendingAmount", "total_pending_amount", reader)
            // copy accepts null, so an explicit null and an absent key both leave it null.
            6 -> copy = nullableNSFFlowCopyAdapter.fromJson(reader)
            -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                // skipName must come first because selectName left the unmatched name unread;
                // skipValue then discards its value, including any nested objects. A repeated
                // known key simply overwrites the earlier value.
                reader.skipValue()
            }
            }
        }
        reader.endObject()
        // Required values are checked in argument order, so for {"amount": 5} the first error
        // reported is the missing has_inflight.
        return SchedulePaymentDetailsResponse(
            hasInflight = hasInflight ?: throw Util.missingProperty("hasInflight", "has_inflight", reader),
            estimatedCompletionDate = estimatedCompletionDate ?: throw
                    Util.missingProperty("estimatedCompletionDate", "estimated_completion_date", reader),
            amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
            currency = currency ?: throw Util.missingProperty("currency", "currency", reader),
            associatedActivities = associatedActivities ?: throw
                    Util.missingProperty("associatedActivities", "associated_activities", reader),
            totalPendingAmount = totalPendingAmount ?: throw
                    Util.missingProperty("totalPendingAmount", "total_pending_amount", reader),
            copy = copy,
        )
    }

    /**
     * Emits keys in the same order as options and always includes copy, handing each value to the
     * adapter resolved for its type.
     */
    override fun toJson(writer: JsonWriter, value_: SchedulePaymentDetailsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("has_inflight")
        booleanAdapter.toJson(writer, value_.hasInflight)
        writer.name("estimated_completion_date")
        dateAdapter.toJson(writer, value_.estimatedCompletionDate)
        writer.name("amount")
        intAdapter.toJson(writer, value_.amount)
        writer.name("currency")
        stringAdapter.toJson(writer, value_.currency)
        writer.name("associated_activities")
        listOfNSFAssociatedActivityAdapter.toJson(writer, value_.associatedActivities)
        writer.name("total_pending_amount")
        intAdapter.toJson(writer, value_.totalPendingAmount)
        writer.name("copy")
        nullableNSFFlowCopyAdapter.toJson(writer, value_.copy)
        writer.endObject()
    }
}
