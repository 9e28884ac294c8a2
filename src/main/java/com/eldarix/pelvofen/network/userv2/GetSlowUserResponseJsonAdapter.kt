/*
 * Converts GetSlowUserResponse to and from a JSON object with three snake_case keys, each mapped
 * to a nullable field. The constructor asks Moshi for one adapter per field type. fromJson walks
 * the object key by key, matches each name to an index in a fixed options table, and hands the
 * value to that field's adapter. toJson writes all three keys in a fixed order. Writing needs a
 * non-null value.
 */
package com.eldarix.pelvofen.network.userv2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.util.Date

class GetSlowUserResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GetSlowUserResponse>() {
    /**
     * The indices 0, 1 and 2 of these names are the branches in fromJson, so reordering the
     * strings would put values into the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("total_loan_balance", "currency_code", "next_payment_dates")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "totalLoanBalance")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "currencyCode")

    /**
     * The adapter is looked up at construction, so a Moshi instance with no Date adapter fails
     * here rather than during parsing.
     */
    private val nullableListOfNullableDateAdapter: JsonAdapter<List<Date>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Date::class.java), emptySet(), "nextPaymentDates")

    override fun toString(): String = buildString(41) { append("GeneratedJsonAdapter(GetSlowUserResponse)") }

    override fun fromJson(reader: JsonReader): GetSlowUserResponse {
        reader.beginObject()
        // The fields start as null, so a missing key yields null; a repeated key overwrites,
        // leaving the last value seen.
        var totalLoanBalance: Int? = null
        var currencyCode: String? = null
        var nextPaymentDates: List<Date>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> totalLoanBalance = nullableIntAdapter.fromJson(reader)
                1 -> currencyCode = nullableStringAdapter.fromJson(reader)
                2 -> nextPaymentDates = nullableListOfNullableDateAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // This consumes the closing brace, so a caller reading an enclosing structure continues
        // after this object.
        reader.endObject()
        return GetSlowUserResponse(totalLoanBalance, currencyCode, nextPaymentDates)
    }

    override fun toJson(writer: JsonWriter, value_: GetSlowUserResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("total_loan_balance")
        nullableIntAdapter.toJson(writer, value_.totalLoanBalance)
        writer.name("currency_code")
        nullableStringAdapter.toJson(writer, value_.currencyCode)
        writer.name("next_payment_dates")
        nullableListOfNullableDateAdapter.toJson(writer, value_.nextPaymentDates)
        writer.endObject()
    }
}
