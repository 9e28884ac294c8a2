/*
 * Converts JSON objects to and from TransactionBase with Moshi's streaming reader and writer. The
 * constructor takes one delegate adapter per value type from the given Moshi, and both fromJson
 * and toJson route each property through them. fromJson matches keys by index against a fixed
 * Options table, gathers values in local nullable variables and builds the TransactionBase only
 * after the whole object is read, so required-key checks run once at the end.
 */
package com.eldarix.savings.network.savings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

class TransactionBaseJsonAdapter(moshi: Moshi) : JsonAdapter<TransactionBase>() {
    /**
     * Order here fixes the when indexes in fromJson: selectName gives 0 for "id", 3 for
     * "created_at", 13 for "tank_transfer_id" and -1 for any other key, so inserting or moving a
     * key means renumbering every later branch.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "type",
            "status",
            "created_at",
            "amount",
            "external_description",
            "instrument_title",
            "rail_id",
            "dispute",
            "title",
            "cashback",
            "crb_transaction_id",
            "crb_memo_id",
            "tank_transfer_id",
        )

    /**
     * Used for every required string; non-null is enforced by the ?: throw after each read, not by
     * this adapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Moshi has no built-in Date adapter, so the Moshi passed in must be able to supply one or
     * construction fails here.
     */
    private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(), "createdAt")

    /**
     * Goes through JsonReader's int reading, so 12.5 or a number above 2147483647 is rejected
     * rather than truncated.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "amount")

    /**
     * Its results are stored without a null check, so JSON null and an absent key both leave the
     * property null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "railId")

    /**
     * Matches the JSON string against TransactionDispute constant names; a string matching neither
     * fails the read.
     */
    private val nullableTransactionDisputeAdapter: JsonAdapter<TransactionDispute?> =
        moshi.adapter(TransactionDispute::class.java, emptySet(), "dispute")

    private val nullableCashbackAdapter: JsonAdapter<Cashback?> =
        moshi.adapter(Cashback::class.java, emptySet(), "cashback")

    override fun toString(): String = "GeneratedJsonAdapter(TransactionBase)"

    override fun fromJson(reader: JsonReader): TransactionBase {
        reader.beginObject()
        // Each starts null, so after the loop null means the key was absent or, for optional keys,
        // explicitly null.
        var id: String? = null
        var type: String? = null
        var status: String? = null
        var createdAt: Date? = null
        var amount: Int? = null
        var externalDescription: String? = null
        var instrumentTitle: String? = null
        var railId: String? = null
        var dispute: TransactionDispute? = null
        var title: String? = null
        var cashback: Cashback? = null
        var crbTransactionId: String? = null
        var crbMemoId: String? = null
        var tankTransferId: String? = null
        // Keys may come in any order; a repeated key keeps its last value since each branch just
        // reassigns.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A present key holding JSON null fails here with unexpectedNull, separate from
                // the missingProperty raised after the loop when the key never appeared.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id",
                    "id",
                    reader,
                )

                // type is kept as a raw string, so no check against a fixed set of values happens
                // here; status below works the same way.
                1 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "type",
                    "type",
                    reader,
                )

                2 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "status",
                    "status",
                    reader,
                )

                3 -> createdAt = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "createdAt",
                    "created_at",
                    reader,
                )

                4 -> amount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "amount",
                    "amount",
                    reader,
                )

                5 -> externalDescription = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "externalDescription",
                    "external_description",
                    reader,
                )

                6 -> instrumentTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "instrumentTitle",
                    "instrument_title",
                    reader,
                )

                7 -> railId = nullableStringAdapter.fromJson(reader)

                8 -> dispute = nullableTransactionDisputeAdapter.fromJson(reader)

                9 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "title",
                    "title",
                    reader,
                )

                10 -> cashback = nullableCashbackAdapter.fromJson(reader)

                11 -> crbTransactionId = nullableStringAdapter.fromJson(reader)

                12 -> crbMemoId = nullableStringAdapter.fromJson(reader)

                13 -> tankTransferId = nullableStringAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue has to follow skipName, or the unknown key's value would be read
                    // as the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Eight properties are required and throw missingProperty if still null; the other six
        // pass through as null. With {"id":"t1"} alone, id passes and type, next in argument
        // order, is the one reported.
        return TransactionBase(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader),
            createdAt = createdAt ?: throw Util.missingProperty("createdAt", "created_at", reader),
            amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
            externalDescription = externalDescription ?: throw Util.missingProperty(
                "externalDescription",
                "external_description",
                reader,
            ),
            instrumentTitle = instrumentTitle ?: throw Util.missingProperty(
                "instrumentTitle",
                "instrument_title",
                reader,
            ),
            railId = railId,
            dispute = dispute,
            title = title ?: throw Util.missingProperty(
                "title",
                "title",
                reader,
            ),
            cashback = cashback,
            crbTransactionId = crbTransactionId,
            crbMemoId = crbMemoId,
            tankTransferId = tankTransferId,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: TransactionBase?,
    ) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        // All fourteen names are written in this fixed order whatever order they were read in; for
        // a null optional property, whether the key appears depends on the writer's serializeNulls
        // setting.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.name("created_at")
        dateAdapter.toJson(writer, value.createdAt)
        writer.name("amount")
        intAdapter.toJson(writer, value.amount)
        writer.name("external_description")
        stringAdapter.toJson(writer, value.externalDescription)
        writer.name("instrument_title")
        stringAdapter.toJson(writer, value.instrumentTitle)
        writer.name("rail_id")
        nullableStringAdapter.toJson(writer, value.railId)
        writer.name("dispute")
        nullableTransactionDisputeAdapter.toJson(writer, value.dispute)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("cashback")
        nullableCashbackAdapter.toJson(writer, value.cashback)
        writer.name("crb_transaction_id")
        nullableStringAdapter.toJson(writer, value.crbTransactionId)
        writer.name("crb_memo_id")
        nullableStringAdapter.toJson(writer, value.crbMemoId)
        writer.name("tank_transfer_id")
        nullableStringAdapter.toJson(writer, value.tankTransferId)
        writer.endObject()
    }
}
