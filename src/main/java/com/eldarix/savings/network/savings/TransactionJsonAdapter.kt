/*
 * Converts JSON objects to and from Transaction with Moshi's streaming reader and writer. It reads
 * and writes the same fourteen keys as TransactionBaseJsonAdapter plus an optional posted_at,
 * placed first. Delegate adapters come from the given Moshi at construction; fromJson collects
 * values by Options index into local variables and builds the Transaction only once the object is
 * closed, and toJson emits every key in table order.
 */
package com.eldarix.savings.network.savings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

class TransactionJsonAdapter(moshi: Moshi) : JsonAdapter<Transaction>() {
    /**
     * posted_at at index 0 shifts every shared key up by one compared with
     * TransactionBaseJsonAdapter: "id" is 1, "created_at" is 4 and "tank_transfer_id" is 14, and
     * each when branch must match.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "posted_at",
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
     * Same Date type as dateAdapter; posted_at's result is stored without a null check, so a JSON
     * null and a missing key both give a null postedAt.
     */
    private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(), "postedAt")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * The Moshi passed in must be able to supply a Date adapter, since Moshi has none of its own;
     * both Date fields rely on it.
     */
    private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(), "createdAt")

    /**
     * Amount must be a whole number that fits an Int; 12.5 or 3000000000 fails in the reader.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "amount")

    /**
     * Shared by the four optional string keys; their results are stored as read, null included.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "railId")

    /**
     * Maps the dispute string to a TransactionDispute constant by name; any other string fails the
     * read.
     */
    private val nullableTransactionDisputeAdapter: JsonAdapter<TransactionDispute?> =
        moshi.adapter(TransactionDispute::class.java, emptySet(), "dispute")

    private val nullableCashbackAdapter: JsonAdapter<Cashback?> =
        moshi.adapter(Cashback::class.java, emptySet(), "cashback")

    override fun toString(): String = "GeneratedJsonAdapter(Transaction)"

    override fun fromJson(reader: JsonReader): Transaction {
        reader.beginObject()
        // All start null; after the loop null marks a key that never appeared or, for the optional
        // ones, one given as JSON null.
        var postedAt: Date? = null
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
        // Key order in the input does not matter, and a repeated key keeps the last value read.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> postedAt = nullableDateAdapter.fromJson(reader)

                // A required key present with JSON null fails at once via unexpectedNull; an
                // absent one fails later via missingProperty.
                1 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id",
                    "id",
                    reader,
                )

                2 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "type",
                    "type",
                    reader,
                )

                // status is stored as the raw string with no check against a fixed set of values;
                // type above is read the same way.
                3 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "status",
                    "status",
                    reader,
                )

                4 -> createdAt = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "createdAt",
                    "created_at",
                    reader,
                )

                5 -> amount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "amount",
                    "amount",
                    reader,
                )

                6 -> externalDescription = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "externalDescription",
                    "external_description",
                    reader,
                )

                7 -> instrumentTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "instrumentTitle",
                    "instrument_title",
                    reader,
                )

                8 -> railId = nullableStringAdapter.fromJson(reader)

                9 -> dispute = nullableTransactionDisputeAdapter.fromJson(reader)

                10 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "title",
                    "title",
                    reader,
                )

                11 -> cashback = nullableCashbackAdapter.fromJson(reader)

                12 -> crbTransactionId = nullableStringAdapter.fromJson(reader)

                13 -> crbMemoId = nullableStringAdapter.fromJson(reader)

                14 -> tankTransferId = nullableStringAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value after the name keeps the reader aligned on the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // postedAt is the first of seven optional arguments passed through unchecked; the eight
        // required ones throw missingProperty if null, checked in argument order, so an object
        // lacking both type and status reports type.
        return Transaction(
            postedAt = postedAt,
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
        value: Transaction?,
    ) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        // The output key order is fixed here, not taken from the input; null optional values are
        // written as JSON null or dropped with their key according to the writer's serializeNulls
        // setting.
        writer.beginObject()
        writer.name("posted_at")
        nullableDateAdapter.toJson(writer, value.postedAt)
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
