/*
 * Converts TransactionViewSavingsGeneric to and from JSON by streaming, without reflection.
 * fromJson walks the object once and matches each key against the options table. It routes each
 * value to one of five delegate adapters built in the constructor, then checks that every required
 * field arrived before building the model. toJson writes all nine keys back in a fixed order
 * through the same delegates. The options table and the when-branch numbers must stay in step,
 * because selectName answers with a position in that table.
 */
package com.eldarix.savings.v2.network.consumer_savings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.internal.Util

import java.util.Date

class TransactionViewSavingsGenericJsonAdapter(moshi: Moshi) :
    JsonAdapter<TransactionViewSavingsGeneric>() {
    /**
     * Positions 0 to 8 here are the branch numbers in fromJson, so inserting or reordering a name
     * shifts every branch after it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title",
        "transaction_date",
        "transaction_status",
        "posted_date",
        "amount_in_cents",
        "currency",
        "to_account",
        "from_account",
        "description"
    )
    /**
     * A single String adapter serves title, transaction_status, currency and description; the
     * "title" label only names the first property that uses it.
     */
    private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(
        moshi, String::class.java,
        "title", "adapter(...)"
    )
    private val dateAdapter: JsonAdapter<Date> = MoshiAdapterLookup.adapterFor(
        moshi, Date::class.java,
        "transactionDate", "adapter(...)"
    )
    /**
     * Looked up apart from dateAdapter for the same Date class, and used only for posted_date, the
     * one field the reader lets stay null.
     */
    private val nullableDateAdapter: JsonAdapter<Date> = MoshiAdapterLookup.adapterFor(
        moshi, Date::class.java,
        "postedDate", "adapter(...)"
    )
    private val intAdapter: JsonAdapter<Int> = MoshiAdapterLookup.adapterFor(
        moshi, Int::class.java,
        "amountInCents", "adapter(...)"
    )
    /**
     * Shared by both to_account and from_account.
     */
    private val bankAccountSummaryInfoAdapter: JsonAdapter<BankAccountSummaryInfo> =
        MoshiAdapterLookup.adapterFor(
            moshi, BankAccountSummaryInfo::class.java, "toAccount", "adapter(...)"
        )

    override fun toString(): String {
        return SentryMessageHelper.buildWithCapacity(51, "GeneratedJsonAdapter(TransactionViewSavingsGeneric)", "toString(...)")
    }

    /**
     * Keys may come in any order, and a repeated key overwrites the earlier value, so two
     * "currency" entries leave the second. An explicit null for a required key fails at once
     * through unexpectedNull, while a key that never appears fails only after endObject through
     * missingProperty.
     */
    override fun fromJson(reader: JsonReader): TransactionViewSavingsGeneric {
        var title: String? = null
        var transactionDate: Date? = null
        var transactionStatus: String? = null
        var postedDate: Date? = null
        var amountInCents: Int? = null
        var currency: String? = null
        var toAccount: BankAccountSummaryInfo? = null
        var fromAccount: BankAccountSummaryInfo? = null
        var description: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 for any name not listed.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped; both the name and its value must be skipped so
                    // that the reader sits at the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull(
                            "title", "title", reader
                        )
                    }
                }

                1 -> {
                    transactionDate = dateAdapter.fromJson(reader)
                    if (transactionDate == null) {
                        throw Util.unexpectedNull(
                            "transactionDate", "transaction_date", reader
                        )
                    }
                }

                2 -> {
                    transactionStatus = stringAdapter.fromJson(reader)
                    if (transactionStatus == null) {
                        throw Util.unexpectedNull(
    "transactionStatus", "transaction_status", reader
)
                    }
                }

                // No null check here, so an absent posted_date and an explicit null both leave
                // postedDate null.
                3 -> postedDate = nullableDateAdapter.fromJson(reader)
                4 -> {
                    amountInCents = intAdapter.fromJson(reader)
                    if (amountInCents == null) {
                        throw Util.unexpectedNull(
    "amountInCents", "amount_in_cents", reader
)
                    }
                }

                5 -> {
                    currency = stringAdapter.fromJson(reader)
                    if (currency == null) {
                        throw Util.unexpectedNull(
                            "currency", "currency", reader
                        )
                    }
                }

                6 -> {
                    toAccount = bankAccountSummaryInfoAdapter.fromJson(reader)
                    if (toAccount == null) {
                        throw Util.unexpectedNull(
                            "toAccount", "to_account", reader
                        )
                    }
                }

                7 -> {
                    fromAccount = bankAccountSummaryInfoAdapter.fromJson(reader)
                    if (fromAccount == null) {
                        throw Util.unexpectedNull(
    "fromAccount", "from_account", reader
)
                    }
                }

                8 -> {
                    description = stringAdapter.fromJson(reader)
                    if (description == null) {
                        throw Util.unexpectedNull(
                            "description", "description", reader
                        )
                    }
                }
            }
        }
        // The missing-key checks below run only after the whole object is consumed, which is what
        // lets keys arrive in any order.
        reader.endObject()
        // postedDate is not checked, being the only optional field.
        if (title == null) {
            throw Util.missingProperty("title", "title", reader)
        }
        if (transactionDate == null) {
            throw Util.missingProperty(
    "transactionDate", "transaction_date", reader
)
        }
        if (transactionStatus == null) {
            throw Util.missingProperty(
    "transactionStatus", "transaction_status", reader
)
        }
        if (amountInCents == null) {
            throw Util.missingProperty(
    "amountInCents", "amount_in_cents", reader
)
        }
        if (currency == null) {
            throw Util.missingProperty(
    "currency", "currency", reader
)
        }
        if (toAccount == null) {
            throw Util.missingProperty(
    "toAccount", "to_account", reader
)
        }
        if (fromAccount == null) {
            throw Util.missingProperty(
    "fromAccount", "from_account", reader
)
        }
        if (description == null) {
            throw Util.missingProperty("description", "description", reader)
        }
        // Each required local is now proven non-null by the checks above, so smart casts let it
        // pass straight into the constructor.
        return TransactionViewSavingsGeneric(
            title = title,
            transactionDate = transactionDate,
            transactionStatus = transactionStatus,
            postedDate = postedDate,
            amountInCents = amountInCents,
            currency = currency,
            toAccount = toAccount,
            fromAccount = fromAccount,
            description = description
        )
    }

    /**
     * A null model is rejected outright; the message points to nullSafe() as the way to allow one.
     */
    override fun toJson(writer: JsonWriter, value_: TransactionViewSavingsGeneric?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as the options table, and posted_date is named even
        // when its value is null.
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("transaction_date")
        dateAdapter.toJson(writer, value_.transactionDate)
        writer.name("transaction_status")
        stringAdapter.toJson(writer, value_.transactionStatus)
        writer.name("posted_date")
        nullableDateAdapter.toJson(writer, value_.postedDate)
        writer.name("amount_in_cents")
        intAdapter.toJson(writer, value_.amountInCents)
        writer.name("currency")
        stringAdapter.toJson(writer, value_.currency)
        writer.name("to_account")
        bankAccountSummaryInfoAdapter.toJson(writer, value_.toAccount)
        writer.name("from_account")
        bankAccountSummaryInfoAdapter.toJson(writer, value_.fromAccount)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.endObject()
    }
}
