/*
 * Converts GetSlowUserLoanTxnInfosResponse to and from a JSON object with nine snake_case keys.
 * The constructor looks up one adapter per distinct value type, so the four transaction list
 * fields share one adapter, and reading and writing are delegated field by field. fromJson
 * collects each value into a nullable local while it scans keys in any order, then builds the
 * response once the object closes. toJson writes all nine keys in the same fixed order as the
 * options. Only view_past_purchases is mandatory, and it is checked twice: once for an explicit
 * null and once for absence.
 */
package com.eldarix.pelvofen.network.transactions

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.internal.Util

import app.json.AdapterResolver

import java.io.IOException
import java.util.Date

internal class GetSlowUserLoanTxnInfosResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetSlowUserLoanTxnInfosResponse>() {
    /**
     * Positions in this list are the indices selectName returns. Inserting or reordering a key
     * here means renumbering the when branches in fromJson to match.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "total_loan_balance",
            "currency_code",
            "next_payment_dates",
            "past_due",
            "due_this_week",
            "due_next_week",
            "coming_later",
            "view_past_purchases",
            "next_payment_totals",
        )

    private val nullableIntAdapter: JsonAdapter<Int?> =
        MoshiAdapterLookup.adapterFor(moshi, Int::class.javaObjectType, "totalLoanBalance", "adapter(...)")

    private val nullableStringAdapter: JsonAdapter<String?> =
        MoshiAdapterLookup.adapterFor(moshi, String::class.java, "currencyCode", "adapter(...)")

    /**
     * Types.newParameterizedType builds the generic List<Date> type so the list adapter knows its
     * element type. How each date is parsed depends on the adapter registered for Date.
     */
    private val nullableListOfNullableDateAdapter: JsonAdapter<List<Date?>?> =
        AdapterResolver.resolveAdapter(
            moshi,
            Types.newParameterizedType(
                List::class.java,
                Date::class.java,
            ),
            "nextPaymentDates",
            "adapter(...)",
        )

    /**
     * One adapter serves all four transaction lists: past_due, due_this_week, due_next_week and
     * coming_later.
     */
    private val nullableListOfNullableTransactionAdapter: JsonAdapter<List<Transaction?>?> =
        AdapterResolver.resolveAdapter(
            moshi,
            Types.newParameterizedType(
                List::class.java,
                Transaction::class.java,
            ),
            "pastDue",
            "adapter(...)",
        )

    /**
     * The adapter is typed non-nullable, yet fromJson can still return null for a JSON null, which
     * is why branch 7 uses an elvis throw.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        MoshiAdapterLookup.adapterFor(moshi, Boolean::class.java, "viewPastPurchases", "adapter(...)")

    private val nullableNextPaymentTotalsAdapter: JsonAdapter<NextPaymentTotals?> =
        MoshiAdapterLookup.adapterFor(moshi, NextPaymentTotals::class.java, "nextPaymentTotals", "adapter(...)")

    override fun toString(): String =
        SentryMessageHelper.buildWithCapacity(53, "GeneratedJsonAdapter(GetSlowUserLoanTxnInfosResponse)", "toString(...)")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): GetSlowUserLoanTxnInfosResponse {
        var totalLoanBalance: Int? = null
        var currencyCode: String? = null
        var nextPaymentDates: List<Date?>? = null
        var pastDue: List<Transaction?>? = null
        var dueThisWeek: List<Transaction?>? = null
        var dueNextWeek: List<Transaction?>? = null
        var comingLater: List<Transaction?>? = null
        // Held as Boolean? rather than Boolean so that a missing key can be told apart from false
        // after the loop.
        var viewPastPurchases: Boolean? = null
        var nextPaymentTotals: NextPaymentTotals? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Keys may arrive in any order, and a key repeated in the object overwrites its
            // earlier value.
            when (reader.selectName(options)) {
                0 -> totalLoanBalance = nullableIntAdapter.fromJson(reader)
                1 -> currencyCode = nullableStringAdapter.fromJson(reader)
                2 -> nextPaymentDates = nullableListOfNullableDateAdapter.fromJson(reader)
                3 -> pastDue = nullableListOfNullableTransactionAdapter.fromJson(reader)
                4 -> dueThisWeek = nullableListOfNullableTransactionAdapter.fromJson(reader)
                5 -> dueNextWeek = nullableListOfNullableTransactionAdapter.fromJson(reader)
                6 -> comingLater = nullableListOfNullableTransactionAdapter.fromJson(reader)
                // An explicit null, as in {"view_past_purchases": null}, is rejected here with
                // Moshi's unexpected-null error naming both the Kotlin property and the JSON key.
                7 ->
                    viewPastPurchases = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "viewPastPurchases",
                        "view_past_purchases",
                        reader,
                    )
                8 -> nextPaymentTotals = nullableNextPaymentTotalsAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, including any nested object or array, so
                    // the reader lands on the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence is checked only here, after endObject. For example, {"total_loan_balance": 5}
        // gives a missing-property error, while {"view_past_purchases": true} alone gives a
        // response with every other field null.
        return GetSlowUserLoanTxnInfosResponse(
            totalLoanBalance = totalLoanBalance,
            currencyCode = currencyCode,
            nextPaymentDates = nextPaymentDates,
            pastDue = pastDue,
            dueThisWeek = dueThisWeek,
            dueNextWeek = dueNextWeek,
            comingLater = comingLater,
            viewPastPurchases =
                viewPastPurchases ?: throw Util.missingProperty(
                    "viewPastPurchases",
                    "view_past_purchases",
                    reader,
                ),
            nextPaymentTotals = nextPaymentTotals,
        )
    }

    @Throws(IOException::class)
    override fun toJson(
        writer: JsonWriter,
        value_: GetSlowUserLoanTxnInfosResponse?,
    ) {
        // A null response is refused outright, so callers that need null output must wrap this
        // adapter with nullSafe().
        value_ ?: throw java.lang.NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values.",
        )
        // Keys are written in the same order as options, and each value goes through the same
        // adapter that reads it.
        writer.beginObject()
        writer.name("total_loan_balance")
        nullableIntAdapter.toJson(writer, value_.totalLoanBalance)
        writer.name("currency_code")
        nullableStringAdapter.toJson(writer, value_.currencyCode)
        writer.name("next_payment_dates")
        nullableListOfNullableDateAdapter.toJson(writer, value_.nextPaymentDates)
        writer.name("past_due")
        nullableListOfNullableTransactionAdapter.toJson(writer, value_.pastDue)
        writer.name("due_this_week")
        nullableListOfNullableTransactionAdapter.toJson(writer, value_.dueThisWeek)
        writer.name("due_next_week")
        nullableListOfNullableTransactionAdapter.toJson(writer, value_.dueNextWeek)
        writer.name("coming_later")
        nullableListOfNullableTransactionAdapter.toJson(writer, value_.comingLater)
        writer.name("view_past_purchases")
        booleanAdapter.toJson(writer, value_.viewPastPurchases)
        writer.name("next_payment_totals")
        nullableNextPaymentTotalsAdapter.toJson(writer, value_.nextPaymentTotals)
        writer.endObject()
    }
}
