/*
 * Reads and writes RefundLoanMatch as a JSON object whose six snake_case keys map to non-null
 * constructor parameters. fromJson fills one nullable local per field while scanning keys in any
 * order, then checks each one after endObject. toJson writes all six keys in a fixed order. The
 * date, int and string adapters are resolved from the given Moshi when the adapter is constructed,
 * so a Moshi that cannot supply a Date adapter fails then, not on first parse.
 */
package com.eldarix.pelvofen.network.transactions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

public class RefundLoanMatchJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RefundLoanMatch>() {
    override fun toString(): String {
        // 37 is the exact output length: 21 prefix characters, 15 for the class name and 1 closing
        // parenthesis.
        val result = StringBuilder(37)
        result.append("GeneratedJsonAdapter(")
            .append("RefundLoanMatch")
            .append(')')
        return result.toString()
    }

    private val options: JsonReader.Options = JsonReader.Options.of("purchase_date", "amount",
            "currency_code", "apr", "transaction_id", "merchant_name")

    private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
            "purchaseDate")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "amount")

    /**
     * One string adapter serves all four string fields; currencyCode only labels the lookup.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "currencyCode")

    override fun fromJson(reader: JsonReader): RefundLoanMatch {
        var purchaseDate: Date? = null
        var amount: Int? = null
        var currencyCode: String? = null
        var apr: String? = null
        var transactionId: String? = null
        var merchantName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key present with JSON null fails right here, for example "purchase_date":
                // null, and the error names both the Kotlin property and the JSON key.
                0 -> purchaseDate = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("purchaseDate",
                        "purchase_date", reader)
                1 -> amount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount",
                        reader)
                2 -> currencyCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currencyCode",
                        "currency_code", reader)
                3 -> apr = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("apr", "apr", reader)
                4 -> transactionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("transactionId",
                        "transaction_id", reader)
                5 -> merchantName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("merchantName",
                        "merchant_name", reader)
                -1 -> {
                    // Unknown keys are consumed whole, so extra fields added by the server do not
                    // break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key never seen leaves its local null and throws missingProperty here. An object
        // lacking "apr" is read through endObject and then rejected, so a partly filled
        // RefundLoanMatch is never returned.
        return RefundLoanMatch(
            purchaseDate = purchaseDate ?: throw Util.missingProperty("purchaseDate", "purchase_date",
                    reader),
            amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
            currencyCode = currencyCode ?: throw Util.missingProperty("currencyCode", "currency_code",
                    reader),
            apr = apr ?: throw Util.missingProperty("apr", "apr", reader),
            transactionId = transactionId ?: throw Util.missingProperty("transactionId", "transaction_id",
                    reader),
            merchantName = merchantName ?: throw Util.missingProperty("merchantName", "merchant_name",
                    reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RefundLoanMatch?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("purchase_date")
        // No null handling is needed when writing, because every property is non-null.
        dateAdapter.toJson(writer, value_.purchaseDate)
        writer.name("amount")
        intAdapter.toJson(writer, value_.amount)
        writer.name("currency_code")
        stringAdapter.toJson(writer, value_.currencyCode)
        writer.name("apr")
        stringAdapter.toJson(writer, value_.apr)
        writer.name("transaction_id")
        stringAdapter.toJson(writer, value_.transactionId)
        writer.name("merchant_name")
        stringAdapter.toJson(writer, value_.merchantName)
        writer.endObject()
    }
}
