/*
 * Reads and writes ACHTransferPreview as a JSON object with snake_case keys, using Moshi's
 * JsonReader and JsonWriter. The delegate adapters are fetched from the Moshi instance once, when
 * the adapter is built, and then reused for every field of their type. options lists the keys in a
 * fixed order, and the when branches in fromJson rely on those indexes. fromJson gathers each
 * value into a nullable local and builds the object after endObject. A required key set to JSON
 * null fails as soon as it is read, while a missing one fails only once the whole object has been
 * read. toJson writes the keys in the same order that options lists them.
 */
package com.eldarix.pelvofen.network.activitiesv2

import com.eldarix.pelvofen.network.activities.CardTabActivityFeedCopy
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
     * The index of each key here is the number selectName returns to the when in fromJson.
     * Reordering this list without changing the branches to match would put values into the wrong
     * fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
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
     * Shared by accountName, currencyCode and uuid. The name argument only labels the lookup, so
     * reusing this adapter for other String fields changes nothing.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "accountName",
        )

    /**
     * Looked up by the primitive int type, so a number with a fraction or one outside Int range
     * fails instead of being rounded.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.javaPrimitiveType!!,
            emptySet(),
            "amount",
        )

    /**
     * Shared by createdAt and transferDate. Both use whatever Date adapter the Moshi instance has
     * registered, so they share one date format.
     */
    private val dateAdapter: JsonAdapter<Date> =
        moshi.adapter(
            Date::class.java,
            emptySet(),
            "createdAt",
        )

    /**
     * Only transferType and the feed copy use nullable adapters, and their results pass through
     * without checks. A JSON null and an absent key both leave these fields null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "transferType",
        )

    private val nullableCardTabActivityFeedCopyAdapter: JsonAdapter<CardTabActivityFeedCopy?> =
        moshi.adapter(
            CardTabActivityFeedCopy::class.java,
            emptySet(),
            "cardTabTransactionFeedCopy",
        )

    @Volatile
    private var constructorRef: Constructor<ACHTransferPreview>? = null

    override fun toString(): String =
        "GeneratedJsonAdapter(ACHTransferPreview)"

    override fun fromJson(reader: JsonReader): ACHTransferPreview =
        reader.run {
            // Every local starts as null, so after the loop a null required field means its key
            // never appeared.
            var accountName: String? = null
            var amount: Int? = null
            var currencyCode: String? = null
            var createdAt: Date? = null
            var transferDate: Date? = null
            var transferType: String? = null
            var uuid: String? = null
            var cardTabTransactionFeedCopy: CardTabActivityFeedCopy? = null
            beginObject()
            // If a key appears twice, the later value overwrites the earlier one.
            while (hasNext()) {
                // selectName matches the next key against the prepared options and returns -1 for
                // any key not in that list.
                when (selectName(options)) {
                    // An explicit JSON null for a required field fails here, and the error names
                    // both the Kotlin property and the JSON key.
                    0 -> accountName = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("accountName", "account_name", reader)
                    1 -> amount = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("amount", "amount", reader)
                    2 -> currencyCode = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("currencyCode", "currency_code", reader)
                    3 -> createdAt = dateAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("createdAt", "created_at", reader)
                    4 -> transferDate = dateAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("transferDate", "transfer_date", reader)
                    5 -> transferType = nullableStringAdapter.fromJson(reader)
                    6 -> uuid = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("uuid", "uuid", reader)
                    7 -> cardTabTransactionFeedCopy = nullableCardTabActivityFeedCopyAdapter.fromJson(reader)
                    -1 -> {
                        // Unknown name, skip it.
                        skipName()
                        skipValue()
                    }
                    else -> {}
                }
            }
            endObject()
            // Any required field still null here was never present, so missingProperty is thrown.
            // For example, an object that has every key but uuid fails on uuid only after the
            // whole object has been consumed.
            ACHTransferPreview(
                accountName = accountName ?: throw Util.missingProperty("accountName", "account_name", reader),
                amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
                currencyCode = currencyCode ?: throw Util.missingProperty("currencyCode", "currency_code", reader),
                createdAt = createdAt ?: throw Util.missingProperty("createdAt", "created_at", reader),
                transferDate = transferDate ?: throw Util.missingProperty("transferDate", "transfer_date", reader),
                transferType = transferType,
                uuid = uuid ?: throw Util.missingProperty("uuid", "uuid", reader),
                cardTabTransactionFeedCopy = cardTabTransactionFeedCopy,
            )
        }

    override fun toJson(writer: JsonWriter, value_: ACHTransferPreview?) {
        if (value_ == null) {
            // This adapter does not handle null itself. Nullable values must go through a
            // nullSafe() wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            // The keys use the same names as options, so output written here can be read back by
            // fromJson.
            beginObject()
            name("account_name")
            stringAdapter.toJson(this, value_.accountName)
            name("amount")
            intAdapter.toJson(this, value_.amount)
            name("currency_code")
            stringAdapter.toJson(this, value_.currencyCode)
            name("created_at")
            dateAdapter.toJson(this, value_.createdAt)
            name("transfer_date")
            dateAdapter.toJson(this, value_.transferDate)
            name("transfer_type")
            nullableStringAdapter.toJson(this, value_.transferType)
            name("uuid")
            stringAdapter.toJson(this, value_.uuid)
            name("card_tab_transaction_feed_copy")
            nullableCardTabActivityFeedCopyAdapter.toJson(this, value_.cardTabTransactionFeedCopy)
            endObject()
        }
    }
}
