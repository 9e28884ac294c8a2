/*
 * Converts ActivityPage to and from a JSON object holding a required transactions list and an
 * optional next_page_path string. fromJson accepts the two keys in any order and skips any others.
 * It builds the page only after the object is closed, throwing if transactions was null or absent.
 * toJson writes both keys back in options order.
 */
package com.eldarix.savings.network.savings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import app.json.AdapterResolver
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.internal.Util

class ActivityPageJsonAdapter(moshi: Moshi) : JsonAdapter<ActivityPage>() {

    /**
     * selectName returns the index into this list: 0 for transactions, 1 for next_page_path.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "transactions",
        "next_page_path")

    private val listOfTransactionAdapter: JsonAdapter<List<Transaction>> =
        AdapterResolver.resolveAdapter(moshi, Types.newParameterizedType(List::class.java, Transaction::class.java),
            "transactions", "adapter(...)")

    private val nullableStringAdapter: JsonAdapter<String?> =
        MoshiAdapterLookup.adapterFor(moshi, String::class.java, "nextPagePath", "adapter(...)")

    override fun toString(): String =
        SentryMessageHelper.buildWithCapacity(34, "GeneratedJsonAdapter(ActivityPage)", "toString(...)")

    /**
     * Absent and null next_page_path both give null. A null transactions value throws at once,
     * while a missing one throws only after endObject.
     */
    override fun fromJson(reader: JsonReader): ActivityPage {
        var transactions: List<Transaction>? = null
        var nextPagePath: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // The unmatched name has not been consumed yet, so it is skipped before its
                    // value to keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    transactions = listOfTransactionAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "transactions",
                        "transactions",
                        reader)
                }
                1 -> {
                    nextPagePath = nullableStringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()

        // For example, {"next_page_path":"x"} alone fails here with missingProperty naming
        // transactions.
        return ActivityPage(transactions = transactions ?: throw Util.missingProperty(
            "transactions",
            "transactions",
            reader),
            nextPagePath = nextPagePath)
    }

    /**
     * Only non-null pages can be written; nullSafe() is needed for nullable values, and the two
     * keys follow options order.
     */
    override fun toJson(writer: JsonWriter, value_: ActivityPage?) {
        // should be nonnull
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("transactions")
        listOfTransactionAdapter.toJson(writer, value_.transactions)
        writer.name("next_page_path")
        nullableStringAdapter.toJson(writer, value_.nextPagePath)
        writer.endObject()
    }
}
