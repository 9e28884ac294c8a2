package com.eldarix.pelvofen.network.transactions

import Eu.A_2
import Eu.E_2
import Eu.I_2
import Eu.r_2
import Eu.u_2

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.internal.Util

import app.json.AdapterResolver

import java.io.IOException
import java.util.Date

internal class GetSlowUserLoanTxnInfosResponseJsonAdapter(
    moshi: E_2,
) : r_2<GetSlowUserLoanTxnInfosResponse>() {
    /**
     * Position in this list sets the branch number in fromJson: total_loan_balance is 0 and
     * next_payment_totals is 8. Adding or moving a name shifts every later branch.
     */
    private val options: u_2.b_2 =
        u_2.b_2.a(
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

    /**
     * javaObjectType gives the boxed Integer, so a null balance can be held.
     */
    private val nullableIntAdapter: r_2<Int?> =
        MoshiAdapterLookup.adapter(moshi, Int::class.javaObjectType, "totalLoanBalance", "adapter(...)")

    private val nullableStringAdapter: r_2<String?> =
        MoshiAdapterLookup.adapter(moshi, String::class.java, "currencyCode", "adapter(...)")

    private val nullableListOfNullableDateAdapter: r_2<List<Date?>?> =
        AdapterResolver.adapter(
            moshi,
            I_2.d(
                List::class.java,
                Date::class.java,
            ),
            "nextPaymentDates",
            "adapter(...)",
        )

    /**
     * One adapter is shared by past_due, due_this_week, due_next_week and coming_later, which are
     * all lists of nullable Transaction.
     */
    private val nullableListOfNullableTransactionAdapter: r_2<List<Transaction?>?> =
        AdapterResolver.adapter(
            moshi,
            I_2.d(
                List::class.java,
                Transaction::class.java,
            ),
            "pastDue",
            "adapter(...)",
        )

    /**
     * Boolean::class.java is the primitive type, matching the non-nullable viewPastPurchases.
     */
    private val booleanAdapter: r_2<Boolean> =
        MoshiAdapterLookup.adapter(moshi, Boolean::class.java, "viewPastPurchases", "adapter(...)")

    private val nullableNextPaymentTotalsAdapter: r_2<NextPaymentTotals?> =
        MoshiAdapterLookup.adapter(moshi, NextPaymentTotals::class.java, "nextPaymentTotals", "adapter(...)")

    /**
     * The capacity 53 equals the length of the adapter label.
     */
    override fun toString(): String =
        SentryMessageHelper.buildWithCapacity(53, "GeneratedJsonAdapter(GetSlowUserLoanTxnInfosResponse)", "toString(...)")

    @Throws(IOException::class)
    override fun fromJson(reader: u_2): GetSlowUserLoanTxnInfosResponse {
        var totalLoanBalance: Int? = null
        var currencyCode: String? = null
        var nextPaymentDates: List<Date?>? = null
        var pastDue: List<Transaction?>? = null
        var dueThisWeek: List<Transaction?>? = null
        var dueNextWeek: List<Transaction?>? = null
        var comingLater: List<Transaction?>? = null
        // Held as nullable, unlike the property, so a key that never appeared can be told apart
        // from false.
        var viewPastPurchases: Boolean? = null
        var nextPaymentTotals: NextPaymentTotals? = null

        reader.q0()
        while (reader.e()) {
            when (reader.T(options)) {
                0 -> totalLoanBalance = nullableIntAdapter.fromJson(reader)
                1 -> currencyCode = nullableStringAdapter.fromJson(reader)
                2 -> nextPaymentDates = nullableListOfNullableDateAdapter.fromJson(reader)
                3 -> pastDue = nullableListOfNullableTransactionAdapter.fromJson(reader)
                4 -> dueThisWeek = nullableListOfNullableTransactionAdapter.fromJson(reader)
                5 -> dueNextWeek = nullableListOfNullableTransactionAdapter.fromJson(reader)
                6 -> comingLater = nullableListOfNullableTransactionAdapter.fromJson(reader)
                // An explicit null for view_past_purchases throws here instead of falling back to
                // a default.
                7 ->
                    viewPastPurchases = booleanAdapter.fromJson(reader) ?: throw Util.m(
                        "viewPastPurchases",
                        "view_past_purchases",
                        reader,
                    )
                8 -> nextPaymentTotals = nullableNextPaymentTotalsAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.j0()
                    reader.z()
                }
            }
        }
        reader.o1()
        // Every field except viewPastPurchases may stay null; if view_past_purchases never
        // appeared, construction throws.
        return GetSlowUserLoanTxnInfosResponse(
            totalLoanBalance = totalLoanBalance,
            currencyCode = currencyCode,
            nextPaymentDates = nextPaymentDates,
            pastDue = pastDue,
            dueThisWeek = dueThisWeek,
            dueNextWeek = dueNextWeek,
            comingLater = comingLater,
            viewPastPurchases =
                viewPastPurchases ?: throw Util.g(
                    "viewPastPurchases",
                    "view_past_purchases",
                    reader,
                ),
            nextPaymentTotals = nextPaymentTotals,
        )
    }

    @Throws(IOException::class)
    override fun toJson(
        writer: A_2,
        value_: GetSlowUserLoanTxnInfosResponse?,
    ) {
        // A null value is rejected rather than written as JSON null.
        value_ ?: throw java.lang.NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values.",
        )
        writer.d()
        // Keys are written in the same order as options, and each key is written even when its
        // value is null.
        writer.l("total_loan_balance")
        nullableIntAdapter.toJson(writer, value_.totalLoanBalance)
        writer.l("currency_code")
        nullableStringAdapter.toJson(writer, value_.currencyCode)
        writer.l("next_payment_dates")
        nullableListOfNullableDateAdapter.toJson(writer, value_.nextPaymentDates)
        writer.l("past_due")
        nullableListOfNullableTransactionAdapter.toJson(writer, value_.pastDue)
        writer.l("due_this_week")
        nullableListOfNullableTransactionAdapter.toJson(writer, value_.dueThisWeek)
        writer.l("due_next_week")
        nullableListOfNullableTransactionAdapter.toJson(writer, value_.dueNextWeek)
        writer.l("coming_later")
        nullableListOfNullableTransactionAdapter.toJson(writer, value_.comingLater)
        writer.l("view_past_purchases")
        booleanAdapter.toJson(writer, value_.viewPastPurchases)
        writer.l("next_payment_totals")
        nullableNextPaymentTotalsAdapter.toJson(writer, value_.nextPaymentTotals)
        writer.i()
    }
}
