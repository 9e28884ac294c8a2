/*
 * Converts ACHTransferPreview to and from JSON with Moshi, matching keys through a fixed option
 * table and passing each value to a per-type adapter built once from the Moshi instance. fromJson
 * streams one object into nullable locals, then builds the data class and fails for any required
 * field that never arrived. toJson writes the same eight keys back in table order. The
 * activity_type property is neither read nor written, so it always takes its default.
 */
package com.eldarix.pelvofen.network.activities

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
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
     * The position of each name is the index selectName returns, and the when branches in fromJson
     * depend on it. Reordering or inserting a name without renumbering those branches would store
     * values in the wrong field.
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
     * Reused for account_name, currency_code and uuid, all of which must be non-null.
     */
    private val stringAdapter: JsonAdapter<String> =
        MoshiAdapterLookup.adapterFor(
            moshi,
            String::class.java,
            "accountName",
            "adapter(...)",
        )

    private val intAdapter: JsonAdapter<Int> =
        MoshiAdapterLookup.adapterFor(
            moshi,
            Int::class.java,
            "amount",
            "adapter(...)",
        )

    /**
     * Serves both created_at and transfer_date.
     */
    private val dateAdapter: JsonAdapter<Date> =
        MoshiAdapterLookup.adapterFor(
            moshi,
            Date::class.java,
            "createdAt",
            "adapter(...)",
        )

    /**
     * Used only for transfer_type, whose JSON null is kept instead of rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        MoshiAdapterLookup.adapterFor(
            moshi,
            String::class.java,
            "transferType",
            "adapter(...)",
        )

    private val nullableCardTabActivityFeedCopyAdapter: JsonAdapter<CardTabActivityFeedCopy?> =
        MoshiAdapterLookup.adapterFor(
            moshi,
            CardTabActivityFeedCopy::class.java,
            "cardTabTransactionFeedCopy",
            "adapter(...)",
        )

    @Volatile
    private var constructorRef: Constructor<ACHTransferPreview>? = null

    override fun toString(): String =
        SentryMessageHelper.buildWithCapacity(
            40,
            "GeneratedJsonAdapter(ACHTransferPreview)",
            "toString(...)",
        )

    /**
     * Keys may arrive in any order. A repeated key overwrites the earlier value, since each branch
     * simply reassigns its local.
     */
    override fun fromJson(reader: JsonReader): ACHTransferPreview {
        reader.beginObject()

        // Each local stays null until its key is seen, which is how a missing key is detected
        // after the loop.
        var accountName: String? = null
        var amount: Int? = null
        var currencyCode: String? = null
        var createdAt: Date? = null
        var transferDate: Date? = null
        var transferType: String? = null
        var _uuid: String? = null
        var cardTabTransactionFeedCopy: CardTabActivityFeedCopy? = null

        while (reader.hasNext()) {
            // For example, {"amount": null} hits index 1 and throws unexpectedNull at once. An
            // object that lacks amount entirely passes the loop and fails later in
            // missingProperty.
            when (reader.selectName(options)) {
                0 -> {
                    accountName =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "accountName",
                                "account_name",
                                reader,
                            )
                }

                1 -> {
                    amount =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "amount",
                                "amount",
                                reader,
                            )
                }

                2 -> {
                    currencyCode =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "currencyCode",
                                "currency_code",
                                reader,
                            )
                }

                3 -> {
                    createdAt =
                        dateAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "createdAt",
                                "created_at",
                                reader,
                            )
                }

                4 -> {
                    transferDate =
                        dateAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "transferDate",
                                "transfer_date",
                                reader,
                            )
                }

                // For transfer_type, and for card_tab_transaction_feed_copy below, a JSON null and
                // an absent key both end as null without an error.
                5 ->
                    transferType = nullableStringAdapter.fromJson(reader)

                6 -> {
                    _uuid =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "uuid",
                                "uuid",
                                reader,
                            )
                }

                7 -> {
                    cardTabTransactionFeedCopy = nullableCardTabActivityFeedCopyAdapter.fromJson(reader)
                }

                -1 -> {
                    // Unknown keys, such as activity_type or any other unlisted field, yield -1.
                    // Both the name and its whole value, nested content included, must be skipped
                    // so the reader lands on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so the caller's reader continues after this object.
        reader.endObject()

        // Required fields are checked only here, after the whole object is read, so the error
        // names the first missing property in constructor order. activityType is left out and
        // takes its default.
        return ACHTransferPreview(
            accountName =
                accountName
                    ?: throw Util.missingProperty(
                        "accountName",
                        "account_name",
                        reader,
                    ),
            amount =
                amount
                    ?: throw Util.missingProperty("amount", "amount", reader),
            currencyCode =
                currencyCode
                    ?: throw Util.missingProperty(
                        "currencyCode",
                        "currency_code",
                        reader,
                    ),
            createdAt =
                createdAt
                    ?: throw Util.missingProperty("createdAt", "created_at", reader),
            transferDate =
                transferDate
                    ?: throw Util.missingProperty(
                        "transferDate",
                        "transfer_date",
                        reader,
                    ),
            transferType = transferType,
            uuid = _uuid ?: throw Util.missingProperty("uuid", "uuid", reader),
            cardTabTransactionFeedCopy = cardTabTransactionFeedCopy,
        )
    }

    /**
     * Emits keys in the same order as the option table. activity_type is not written, so a round
     * trip depends on the default when reading.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: ACHTransferPreview?,
    ) {
        // The check runs before beginObject, so nothing partial is written for a null value.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("account_name")
        stringAdapter.toJson(writer, value_.accountName)

        writer.name("amount")
        intAdapter.toJson(writer, value_.amount)

        writer.name("currency_code")
        stringAdapter.toJson(writer, value_.currencyCode)

        writer.name("created_at")
        dateAdapter.toJson(writer, value_.createdAt)

        writer.name("transfer_date")
        dateAdapter.toJson(writer, value_.transferDate)

        // transfer_type and card_tab_transaction_feed_copy may be null and are handed to their
        // nullable adapters as they are.
        writer.name("transfer_type")
        nullableStringAdapter.toJson(writer, value_.transferType)

        writer.name("uuid")
        stringAdapter.toJson(writer, value_.uuid)

        writer.name("card_tab_transaction_feed_copy")
        nullableCardTabActivityFeedCopyAdapter.toJson(writer, value_.cardTabTransactionFeedCopy)

        writer.endObject()
    }
}
