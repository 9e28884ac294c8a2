/*
 * Converts ACHTransferPreview to and from JSON with Moshi by passing each snake_case key to an
 * adapter for its field type. fromJson reads the keys in any order into local variables. It
 * rejects an explicit null for a required field as soon as it is read. It rejects an absent
 * required field only after the whole object has been consumed. toJson writes all eight keys back
 * in one fixed order.
 */
package com.eldarix.pelvofen.network.activitiesv3

import com.eldarix.pelvofen.network.activities.CardTabActivityFeedCopy
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

class ACHTransferPreviewJsonAdapter(moshi: Moshi) : JsonAdapter<ACHTransferPreview>() {
    /**
     * Key order matters: selectName returns the position in this list, which fromJson's when
     * branches match, or -1 for an unknown key.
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
            "card_tab_transaction_feed_copy"
        )

    /**
     * Shared by account_name, currency_code and uuid, and non-null on the Kotlin side, so fromJson
     * treats a null result as an error.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "accountName"
        )

    /**
     * Built for the primitive int type, so a JSON null for amount is rejected rather than
     * producing a value.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.javaPrimitiveType!!,
            emptySet(),
            "amount"
        )

    /**
     * Serves both created_at and transfer_date; the Moshi instance must be able to supply a Date
     * adapter or construction of this adapter fails.
     */
    private val dateAdapter: JsonAdapter<Date> =
        moshi.adapter(
            Date::class.java,
            emptySet(),
            "createdAt"
        )

    /**
     * Only transfer_type uses this one, because it is the only nullable String field.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "transferType"
        )

    /**
     * A null or absent card_tab_transaction_feed_copy leaves the field null instead of failing.
     */
    private val nullableCardTabActivityFeedCopyAdapter: JsonAdapter<CardTabActivityFeedCopy?> =
        moshi.adapter(
            CardTabActivityFeedCopy::class.java,
            emptySet(),
            "cardTabTransactionFeedCopy"
        )

    @Volatile
    private var constructorRef: Constructor<ACHTransferPreview>? = null

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(ACHTransferPreview)")
    }

    /**
     * Every field starts null so that "never seen" can be told apart after the loop. A repeated
     * key simply overwrites the earlier value, so the last occurrence wins.
     */
    override fun fromJson(reader: JsonReader): ACHTransferPreview {
        var accountName: String? = null
        var amount: Int? = null
        var currencyCode: String? = null
        var createdAt: Date? = null
        var transferDate: Date? = null
        var transferType: String? = null
        var uuid: String? = null
        var cardTabTransactionFeedCopy: CardTabActivityFeedCopy? = null

        reader.beginObject()

        // For example, {"amount":500,"extra":1,...} sets amount on index 1 and drops "extra"
        // through the -1 branch.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> run {
                    accountName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "accountName",
                        "account_name",
                        reader
                    )
                }

                1 -> run {
                    amount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "amount",
                        "amount",
                        reader
                    )
                }

                2 -> run {
                    currencyCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "currencyCode",
                        "currency_code",
                        reader
                    )
                }

                3 -> run {
                    createdAt = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "createdAt",
                        "created_at",
                        reader
                    )
                }

                4 -> run {
                    transferDate = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "transferDate",
                        "transfer_date",
                        reader
                    )
                }

                // No null check here: an explicit null and a missing key both end as transferType
                // = null.
                5 -> run {
                    transferType = nullableStringAdapter.fromJson(reader)
                }

                6 -> run {
                    uuid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "uuid",
                        "uuid",
                        reader
                    )
                }

                7 -> run {
                    cardTabTransactionFeedCopy = nullableCardTabActivityFeedCopyAdapter.fromJson(reader)
                }

                -1 -> run {
                    // Both calls are needed: skipName drops the unknown key and skipValue consumes
                    // its whole value, nested objects included, so the next hasNext sees the
                    // following key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        // Required fields still null at this point were never present in the object, so the
        // constructor arguments below throw missingProperty naming both the Kotlin and JSON names.
        reader.endObject()

        // activityType is left to its default value
        return ACHTransferPreview(
            accountName = accountName ?: throw Util.missingProperty(
                "accountName",
                "account_name",
                reader
            ),
            amount = amount ?: throw Util.missingProperty(
                "amount",
                "amount",
                reader
            ),
            currencyCode = currencyCode ?: throw Util.missingProperty(
                "currencyCode",
                "currency_code",
                reader
            ),
            createdAt = createdAt ?: throw Util.missingProperty(
                "createdAt",
                "created_at",
                reader
            ),
            transferDate = transferDate ?: throw Util.missingProperty(
                "transferDate",
                "transfer_date",
                reader
            ),
            uuid = uuid ?: throw Util.missingProperty(
                "uuid",
                "uuid",
                reader
            ),
            transferType = transferType,
            cardTabTransactionFeedCopy = cardTabTransactionFeedCopy
        )
    }

    /**
     * A null value is refused because this adapter always writes an object; callers that need null
     * must use the nullSafe wrapper.
     */
    override fun toJson(writer: JsonWriter, value_: ACHTransferPreview?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()

        // Inside with, name targets the writer, and each name call must be followed by exactly one
        // value from the matching adapter.
        with(receiver = writer) {
            name("account_name")
            stringAdapter.toJson(writer, value_.accountName)

            name("amount")
            intAdapter.toJson(writer, value_.amount)

            name("currency_code")
            stringAdapter.toJson(writer, value_.currencyCode)

            name("created_at")
            dateAdapter.toJson(writer, value_.createdAt)

            name("transfer_date")
            dateAdapter.toJson(writer, value_.transferDate)

            name("transfer_type")
            // The nullable adapters receive possibly null values; how a null is written is left to
            // the writer's own settings.
            nullableStringAdapter.toJson(writer, value_.transferType)

            name("uuid")
            stringAdapter.toJson(writer, value_.uuid)

            name("card_tab_transaction_feed_copy")
            nullableCardTabActivityFeedCopyAdapter.toJson(writer, value_.cardTabTransactionFeedCopy)
        }

        writer.endObject()
    }
}
