/*
 * Converts ActivityTransaction to and from a JSON object with Moshi. fromJson reads the object key
 * by key, matches each name against the options table and stores the value in a local nullable
 * slot. It builds the data class only after the whole object is read, so a missing required key is
 * reported at the end. toJson writes all eight keys in a fixed order. Both directions share the
 * two String adapters, which are fetched once from the Moshi instance at construction.
 */
package com.eldarix.savings.v2.network.consumer_savings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ActivityTransactionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ActivityTransaction>() {
    /**
     * The key order here fixes the indexes that selectName returns in fromJson, so 0 is amount and
     * 7 is status. Reordering keys without renumbering the when branches would store values in the
     * wrong fields.
     */
    private val options = JsonReader.Options.of("amount", "amount_text_color", "crb_memo_id",
        "crb_transaction_id", "tank_transfer_id", "created_at", "title", "status")
    /**
     * Used for the five required fields. A JSON null read through it comes back as null, which
     * fromJson turns into an unexpectedNull error.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "amount")
    /**
     * This is the same String adapter lookup, typed as nullable so the three id fields can hold
     * null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "crbMemoId")

    /**
     * Duplicate keys are accepted and the last value wins, because each branch simply reassigns
     * its slot. For example, {"amount":"5","title":"t"} passes the loop but fails at construction
     * with a missingProperty error for amountTextColor.
     */
    override fun fromJson(reader: JsonReader): ActivityTransaction {
        var amount: String? = null
        var amountTextColor: String? = null
        var crbMemoId: String? = null
        var crbTransactionId: String? = null
        var tankTransferId: String? = null
        var createdAt: String? = null
        var title: String? = null
        var status: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> amount = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount",
                "amount", reader)
                1 -> amountTextColor = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("amountTextColor", "amount_text_color", reader)
                // An explicit null and an absent key both leave the id null, so the result cannot
                // tell them apart.
                2 -> crbMemoId = nullableStringAdapter.fromJson(reader)
                3 -> crbTransactionId = nullableStringAdapter.fromJson(reader)
                4 -> tankTransferId = nullableStringAdapter.fromJson(reader)
                5 -> createdAt = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("createdAt", "created_at", reader)
                6 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
                    reader)
                7 -> status = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("status", "status", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well as the name keeps the reader positioned on the
                    // next key.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, so the caller's reader resumes after this object.
        reader.endObject()
        // Required fields are checked in argument order, so only the first missing one is
        // reported.
        return ActivityTransaction(
            amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
            amountTextColor = amountTextColor ?:
            throw Util.missingProperty("amountTextColor", "amount_text_color", reader),
            crbMemoId = crbMemoId,
            crbTransactionId = crbTransactionId,
            tankTransferId = tankTransferId,
            createdAt = createdAt ?: throw Util.missingProperty("createdAt", "created_at", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader)
        )
    }

    /**
     * Accepts non-null input only; callers that must write null have to wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: ActivityTransaction?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                "values.")
        }

        writer.beginObject()
        writer.name("amount")
        stringAdapter.toJson(writer, value_.amount)
        writer.name("amount_text_color")
        stringAdapter.toJson(writer, value_.amountTextColor)
        writer.name("crb_memo_id")
        // A null id is passed to the writer, and the writer's serializeNulls setting decides
        // whether the key appears.
        nullableStringAdapter.toJson(writer, value_.crbMemoId)
        writer.name("crb_transaction_id")
        nullableStringAdapter.toJson(writer, value_.crbTransactionId)
        writer.name("tank_transfer_id")
        nullableStringAdapter.toJson(writer, value_.tankTransferId)
        writer.name("created_at")
        stringAdapter.toJson(writer, value_.createdAt)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.endObject()
    }

    /**
     * The capacity of 41 is exactly the length of the appended text.
     */
    override fun toString(): String =
        buildString(41) { append("GeneratedJsonAdapter(ActivityTransaction)") }
}
