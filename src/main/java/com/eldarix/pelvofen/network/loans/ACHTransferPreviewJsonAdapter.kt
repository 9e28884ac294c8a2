/*
 * Converts ACHTransferPreview to and from a JSON object with snake_case keys, passing each value
 * to adapters looked up once from the given Moshi. fromJson gathers fields into local nullable
 * variables in any key order, then checks the required ones while building the object. toJson
 * writes the same eight keys in a fixed order. activityType is neither read nor written, so a
 * parsed instance always keeps its default.
 */
package com.eldarix.pelvofen.network.loans

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

class ACHTransferPreviewJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ACHTransferPreview>() {
    /**
     * Key order fixes the indices selectName returns, so each position must match its branch in
     * fromJson; for example "uuid" at index 6 lands in branch 6.
     */
    private val options: JsonReader.Options =
        JsonReader.Options
            .of(
                "account_name",
                "amount",
                "currency_code",
                "created_at",
                "transfer_date",
                "transfer_type",
                "uuid",
                "card_tab_transaction_feed_copy",
            )

    /**
     * Shared by accountName, currencyCode and uuid; the last argument only names the field in
     * Moshi's error messages.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "accountName"
        )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "amount")

    /**
     * Serves both created_at and transfer_date; accepted date formats are whatever Date adapter
     * this Moshi instance supplies.
     */
    private val dateAdapter: JsonAdapter<Date> =
        moshi.adapter(
            Date::class.java,
            emptySet(),
            "createdAt"
        )

    /**
     * Same String type as stringAdapter, but its result may be null, so transfer_type accepts an
     * explicit JSON null instead of throwing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "transferType"
        )

    private val nullableCardTabActivityFeedCopyAdapter: JsonAdapter<CardTabActivityFeedCopy?> =
        moshi.adapter(
            CardTabActivityFeedCopy::class.java,
            emptySet(),
            "cardTabTransactionFeedCopy"
        )

    @Volatile
    private var constructorRef: Constructor<ACHTransferPreview>? = null

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("ACHTransferPreview").append(')')
    }

    /**
     * A key seen twice keeps its last value; a required key given as JSON null fails at once with
     * unexpectedNull, while one that never appears fails only after the whole object is read, with
     * missingProperty.
     */
    override fun fromJson(reader: JsonReader): ACHTransferPreview {
        reader.beginObject()

        var accountName: String? = null
        var amount: Int? = null
        var currencyCode: String? = null
        var createdAt: Date? = null
        var transferDate: Date? = null
        var transferType: String? = null
        var uuid: String? = null
        var cardTabTransactionFeedCopy: CardTabActivityFeedCopy? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> accountName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "accountName",
                    "account_name",
                    reader
                )
                1 -> amount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "amount",
                    "amount",
                    reader
                )
                2 -> currencyCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "currencyCode",
                    "currency_code",
                    reader
                )
                3 -> createdAt = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "createdAt",
                    "created_at",
                    reader
                )
                4 -> transferDate = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "transferDate",
                    "transfer_date",
                    reader
                )
                5 -> transferType = nullableStringAdapter.fromJson(reader)
                6 -> uuid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uuid", "uuid", reader)
                7 -> cardTabTransactionFeedCopy = nullableCardTabActivityFeedCopyAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Required fields are checked in parameter order, so with several missing the error names
        // accountName first; activityType is left out so its default applies.
        return ACHTransferPreview(accountName = accountName ?: throw Util.missingProperty("accountName", "account_name", reader),
            amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
            currencyCode = currencyCode ?: throw Util.missingProperty("currencyCode", "currency_code", reader),
            createdAt = createdAt ?: throw Util.missingProperty("createdAt", "created_at", reader),
            transferDate = transferDate ?: throw Util.missingProperty("transferDate", "transfer_date", reader),
            transferType = transferType,
            uuid = uuid ?: throw Util.missingProperty("uuid", "uuid", reader),
            cardTabTransactionFeedCopy = cardTabTransactionFeedCopy,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: ACHTransferPreview?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        // These key names repeat those in options; renaming a JSON key means changing both places.
        writer.name("account_name")
        stringAdapter.toJson(writer, value.accountName)
        writer.name("amount")
        intAdapter.toJson(writer, value.amount)
        writer.name("currency_code")
        stringAdapter.toJson(writer, value.currencyCode)
        writer.name("created_at")
        dateAdapter.toJson(writer, value.createdAt)
        writer.name("transfer_date")
        dateAdapter.toJson(writer, value.transferDate)
        writer.name("transfer_type")
        // A null transferType goes to the writer as JSON null, which the writer may drop along
        // with its key when serializeNulls is off.
        nullableStringAdapter.toJson(writer, value.transferType)
        writer.name("uuid")
        stringAdapter.toJson(writer, value.uuid)
        writer.name("card_tab_transaction_feed_copy")
        nullableCardTabActivityFeedCopyAdapter.toJson(writer, value.cardTabTransactionFeedCopy)
        writer.endObject()
    }
}
