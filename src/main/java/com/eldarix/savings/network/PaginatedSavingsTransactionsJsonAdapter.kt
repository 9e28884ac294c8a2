/*
 * Converts PaginatedSavingsTransactions to and from a JSON object holding a transactions list and
 * next_page_path. Both keys are required and neither may be null. fromJson throws unexpectedNull
 * as soon as either value is null, and throws missingProperty after the object closes if either
 * key was absent. Unknown keys are skipped. toJson writes the two keys in the same order as
 * options.
 */
package com.eldarix.savings.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

class PaginatedSavingsTransactionsJsonAdapter(moshi: Moshi) : JsonAdapter<PaginatedSavingsTransactions>() {

    /**
     * Index 0 maps to transactions and index 1 to next_page_path in fromJson's when.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "transactions",
            "next_page_path"
    )

    private val transactionsAdapter: JsonAdapter<List<SavingsTransaction>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, SavingsTransaction::class.java),
                    emptySet(), "transactions")

    /**
     * Declared non-null; fromJson rejects a null or missing next_page_path, so every decoded page
     * has a path string.
     */
    private val nextPagePathAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "nextPagePath")

    override fun toString(): String = "GeneratedJsonAdapter(PaginatedSavingsTransactions)"

    override fun fromJson(reader: JsonReader): PaginatedSavingsTransactions {
        reader.beginObject()
        var transactions: List<SavingsTransaction>? = null
        var nextPagePath: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // Each element is decoded by Moshi's adapter for SavingsTransaction, so an
                // exception from any element fails the whole page.
                0 -> transactions = transactionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("transactions",
                        "transactions", reader)
                1 -> nextPagePath = nextPagePathAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nextPagePath",
                        "next_page_path", reader)
            }
        }
        reader.endObject()
        return PaginatedSavingsTransactions(
                transactions = transactions ?: throw Util.missingProperty("transactions", "transactions", reader),
                nextPagePath = nextPagePath ?: throw Util.missingProperty("nextPagePath", "next_page_path",
                        reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PaginatedSavingsTransactions?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("transactions")
        transactionsAdapter.toJson(writer, value_.transactions)
        writer.name("next_page_path")
        nextPagePathAdapter.toJson(writer, value_.nextPagePath)
        writer.endObject()
    }
}
