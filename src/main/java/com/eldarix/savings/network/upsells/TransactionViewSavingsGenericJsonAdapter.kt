/*
 * Converts TransactionViewSavingsGeneric to and from JSON with Moshi. fromJson walks the object
 * once, matches each key against the options table and hands its value to one of five child
 * adapters taken from the Moshi instance at construction. It then checks that every required field
 * arrived before building the data class. toJson writes the nine keys back in a fixed order
 * through the same child adapters. The order of the options list and the branch indices in
 * fromJson must stay in step, because selectName returns a position in that list.
 */
package com.eldarix.savings.network.upsells

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

/**
 * Child adapters are looked up once, when this adapter is built, so a failed lookup shows up at
 * construction rather than on each parse.
 */
internal class TransactionViewSavingsGenericJsonAdapter(moshi: Moshi) :
    JsonAdapter<TransactionViewSavingsGeneric>() {
    /**
     * A key's position in this list is the number selectName returns: transaction_date gives 1 and
     * description gives 8, and any other key gives -1.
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
     * Shared by all four String fields (title, transaction_status, currency and description); the
     * trailing name only labels the lookup.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "title"
    )

    /**
     * Used only for the required transaction_date; posted_date goes through nullableDateAdapter
     * instead.
     */
    private val dateAdapter: JsonAdapter<Date> = moshi.adapter(
        Date::class.java,
        emptySet(), "transactionDate"
    )

    private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(
        Date::class.java,
        emptySet(), "postedDate"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(), "amountInCents"
    )

    /**
     * Serves both to_account and from_account.
     */
    private val bankAccountSummaryInfoAdapter: JsonAdapter<BankAccountSummaryInfo> =
        moshi.adapter(
            BankAccountSummaryInfo::class.java,
            emptySet(), "toAccount"
        )

    override fun toString(): String {
        // Capacity 51 is the exact length of the result: 21 characters of prefix, 29 for the class
        // name and 1 for the closing parenthesis.
        return buildString(51) {
            append("GeneratedJsonAdapter(").append("TransactionViewSavingsGeneric")
            append(')')
        }
    }

    /**
     * Keys may arrive in any order. Each value is read into a nullable local, and required fields
     * are checked only after the object closes.
     */
    override fun fromJson(reader: JsonReader): TransactionViewSavingsGeneric {
        // A null local means the key has not been seen yet. A repeated key overwrites the earlier
        // value.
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
            when (reader.selectName(options)) {
                -1 -> {

                    // Unknown keys are dropped together with their values, so extra fields in the
                    // payload do not fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    title = stringAdapter.fromJson(reader)
                    // A key that is present with a JSON null fails at once as unexpectedNull. A
                    // key that is absent fails later as missingProperty, so the two cases give
                    // different errors.
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }

                }

                1 -> {
                    transactionDate = dateAdapter.fromJson(reader)
                    if (transactionDate == null) {
                        throw Util.unexpectedNull(
                            "transactionDate", "transaction_date",
                            reader
                        )
                    }

                }

                2 -> {
                    transactionStatus = stringAdapter.fromJson(reader)
                    if (transactionStatus == null) {
                        throw Util.unexpectedNull(
                            "transactionStatus", "transaction_status",
                            reader
                        )
                    }

                }

                // posted_date has no null check, so a JSON null and an absent key both leave
                // postedDate null, which the model allows.
                3 -> postedDate = nullableDateAdapter.fromJson(reader)

                4 -> {
                    // The amount is whole cents held in an Int, so a value such as 1999 stands for
                    // 19.99 units of the given currency.
                    amountInCents = intAdapter.fromJson(reader)
                    if (amountInCents == null) {
                        throw Util.unexpectedNull(
                            "amountInCents", "amount_in_cents",
                            reader
                        )
                    }

                }

                5 -> {
                    currency = stringAdapter.fromJson(reader)
                    if (currency == null) {
                        throw Util.unexpectedNull("currency", "currency", reader)
                    }

                }

                6 -> {
                    toAccount = bankAccountSummaryInfoAdapter.fromJson(reader)
                    if (toAccount == null) {
                        throw Util.unexpectedNull("toAccount", "to_account", reader)
                    }

                }

                7 -> {
                    fromAccount = bankAccountSummaryInfoAdapter.fromJson(reader)
                    if (fromAccount == null) {
                        throw Util.unexpectedNull(
                            "fromAccount", "from_account",
                            reader
                        )
                    }

                }

                8 -> {
                    description = stringAdapter.fromJson(reader)
                    if (description == null) {
                        throw Util.unexpectedNull("description", "description", reader)
                    }

                }
            }
        }
        // endObject is called after the loop so the reader ends just past this object, ready for
        // any enclosing parse.
        reader.endObject()
        // These checks run in field order, so when several keys are missing, the first in that
        // order is the one reported; for example, title is reported before transaction_date.
        if (title == null) {
            throw Util.missingProperty("title", "title", reader)
        }
        if (transactionDate == null) {
            throw Util.missingProperty(
                "transactionDate", "transaction_date",
                reader
            )
        }
        if (transactionStatus == null) {
            throw Util.missingProperty(
                "transactionStatus", "transaction_status",
                reader
            )
        }
        if (amountInCents == null) {
            throw Util.missingProperty(
                "amountInCents", "amount_in_cents", reader
            )
        }
        if (currency == null) {
            throw Util.missingProperty("currency", "currency", reader)
        }
        if (toAccount == null) {
            throw Util.missingProperty("toAccount", "to_account", reader)
        }
        if (fromAccount == null) {
            throw Util.missingProperty("fromAccount", "from_account", reader)
        }
        if (description == null) {
            throw Util.missingProperty("description", "description", reader)
        }
        // Every required local is smart-cast to non-null at this point; postedDate is passed
        // through unchecked.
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
     * Writes the keys in the same order as the options table, which is also the constructor order
     * of the model.
     */
    override fun toJson(writer: JsonWriter, value_: TransactionViewSavingsGeneric?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("transaction_date")
        dateAdapter.toJson(writer, value_.transactionDate)
        writer.name("transaction_status")
        stringAdapter.toJson(writer, value_.transactionStatus)
        writer.name("posted_date")
        // The posted_date name is always written, even when postedDate is null; the value that
        // follows depends on nullableDateAdapter and the writer.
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
