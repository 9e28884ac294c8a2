/*
 * Converts between JSON and GetLoansResponse, matching the seven keys in options by index and
 * writing them back in that same order. fromJson gathers each value into a local, then builds the
 * response directly when every defaulted property was read, or else through a cached reflective
 * constructor that takes a bitmask of the parameters needing their Kotlin default. count and data
 * are required, and the other keys may be absent or null.
 */
package com.eldarix.network.response

import com.eldarix.network.models.loan.Loan
import com.eldarix.actions.network.models.MoshiAdapterLookup
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GetLoansResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GetLoansResponse>() {
    /**
     * Set by the first fromJson call that needs defaults and reused after that; volatile so other
     * threads see the cached value once it is written.
     */
    @Volatile
    private var constructorRef: Constructor<GetLoansResponse>? = null

    /**
     * selectName returns a key's position in this list, so the when branches below must follow
     * this exact order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("count", "next", "data", "total_owed", "total_overdue", "due_month", "due_amount")

    private val intAdapter: JsonAdapter<Int> = MoshiAdapterLookup.adapterFor(
        moshi, Int::class.java, "loanCount",
        "moshi.adapter(Int::class\u2026 emptySet(), \"loanCount\")"
    )

    private val nullableStringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(
        moshi, String::class.java, "nextPageUrl",
        "moshi.adapter(String::cl\u2026mptySet(), \"nextPageUrl\")"
    )

    private val listOfLoanSummaryAdapter: JsonAdapter<List<Loan.LoanSummary>> = MoshiAdapterLookup.adapterFor(
        moshi, Types.newParameterizedType(List::class.java, Loan.LoanSummary::class.java), "loans",
        "moshi.adapter(Types.newP\u2026     emptySet(), \"loans\")"
    )

    /**
     * Requested with the boxed Integer type, which matches the nullable Int constructor parameters
     * it feeds.
     */
    private val nullableIntAdapter: JsonAdapter<Int> = MoshiAdapterLookup.adapterFor(
        moshi, Int::class.javaObjectType, "_totalOwed",
        "moshi.adapter(Int::class\u2026emptySet(), \"_totalOwed\")"
    )

    override fun fromJson(reader: JsonReader): GetLoansResponse {
        reader.beginObject()
        var loanCount: Int? = null
        var nextPageUrl: String? = null
        var loans: List<Loan.LoanSummary>? = null
        var totalOwed: Int? = null
        var totalOverdue: Int? = null
        var dueMonth: String? = null
        var dueAmount: Int? = null
        // Each read property with a default clears its bit; -107 means all of them were present.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys give -1, and both the name and the value are skipped so the
                    // reader stays on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null fails here as unexpectedNull, while a missing count fails later
                // as missingProperty.
                0 -> loanCount = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("loanCount", "count", reader)
                1 -> {
                    nextPageUrl = nullableStringAdapter.fromJson(reader)
                    // -3 is ~2, so this clears bit 1 for parameter 1 (nextPageUrl); bits 3, 5 and
                    // 6 do the same for parameters 3, 5 and 6.
                    mask0 = mask0 and -3
                }
                2 -> loans = listOfLoanSummaryAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("loans", "data", reader)
                3 -> {
                    totalOwed = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and -9
                }
                4 -> totalOverdue = nullableIntAdapter.fromJson(reader)
                5 -> {
                    dueMonth = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -33
                }
                6 -> {
                    dueAmount = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and -65
                }
            }
        }
        reader.endObject()
        // Example: a body without due_month leaves mask0 at -1 and ~2 and ~8 and ~64 = -75, so
        // control skips this branch and the reflective path applies dueMonth's default.
        if (mask0 == -107) {
            val intValue = loanCount ?: throw Util.missingProperty("loanCount", "count", reader)
            val loanList = loans ?: throw Util.missingProperty("loans", "data", reader)
            return GetLoansResponse(intValue, nextPageUrl, loanList, totalOwed, totalOverdue, dueMonth, dueAmount)
        }
        // The synthetic defaults constructor takes the seven properties, then the int mask, then
        // the marker type.
        val constructor: Constructor<GetLoansResponse> = this.constructorRef
            ?: GetLoansResponse::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                String::class.java,
                List::class.java,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                String::class.java,
                Int::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Each set bit in mask0 tells the constructor to use that parameter's default; the
        // trailing null fills the marker parameter.
        return constructor.newInstance(
            loanCount ?: throw Util.missingProperty("loanCount", "count", reader),
            nextPageUrl,
            loans ?: throw Util.missingProperty("loans", "data", reader),
            totalOwed,
            totalOverdue,
            dueMonth,
            dueAmount,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: GetLoansResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written on each call, and null values go to the nullable adapters instead
        // of being skipped here.
        writer.beginObject()
        writer.name("count")
        intAdapter.toJson(writer, value_.loanCount)
        writer.name("next")
        nullableStringAdapter.toJson(writer, value_.nextPageUrl)
        writer.name("data")
        listOfLoanSummaryAdapter.toJson(writer, value_.loans)
        writer.name("total_owed")
        // Writes the raw backing fields, so the values fromJson read come back out unchanged.
        nullableIntAdapter.toJson(writer, value_._totalOwed)
        writer.name("total_overdue")
        nullableIntAdapter.toJson(writer, value_._totalOverdue)
        writer.name("due_month")
        nullableStringAdapter.toJson(writer, value_.dueMonth)
        writer.name("due_amount")
        nullableIntAdapter.toJson(writer, value_._dueAmount)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(GetLoansResponse)"
    }
}
