/*
 * Converts a TransactionsResponse to and from a JSON object with the keys next_page and
 * transactions. Reading fills two nullable locals from matched keys, skips any other key and
 * builds the response. No key is required, so an empty object yields a response with both
 * properties null. Each list element goes to whatever adapter the Moshi instance supplies for
 * Transaction, so an error in any one element aborts the whole read.
 */
package com.eldarix.pelvofen.network.userv2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class TransactionsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TransactionsResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("next_page", "transactions")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "nextPage")
    /**
     * The parameterized List<Transaction> type lets Moshi wrap a list adapter around the element
     * adapter.
     */
    private val nullableListOfTransactionAdapter: JsonAdapter<List<Transaction>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Transaction::class.java),
            emptySet(),
            "transactions",
        )

    override fun fromJson(reader: JsonReader): TransactionsResponse {
        reader.beginObject()

        var nextPage: String? = null
        var transactions: List<Transaction>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> nextPage = nullableStringAdapter.fromJson(reader)
                1 -> transactions = nullableListOfTransactionAdapter.fromJson(reader)
                -1 -> {
                    // selectName leaves an unmatched name unread, so it is skipped before its
                    // value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        return TransactionsResponse(nextPage, transactions)
    }

    override fun toJson(writer: JsonWriter, value_: TransactionsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("next_page")
        nullableStringAdapter.toJson(writer, value_.nextPage)
        writer.name("transactions")
        nullableListOfTransactionAdapter.toJson(writer, value_.transactions)
        writer.endObject()
    }

    /**
     * Capacity 42 equals the length of the appended text: 20 plus 22 characters.
     */
    override fun toString(): String = buildString(capacity = 42) {
        append("GeneratedJsonAdapter(TransactionsResponse)")
    }
}
