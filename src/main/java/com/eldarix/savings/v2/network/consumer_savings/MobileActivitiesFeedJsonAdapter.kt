/*
 * Converts MobileActivitiesFeed to and from JSON with keys "transactions" and "empty_state". The
 * list and the nested empty state each go through their own adapter, obtained once at
 * construction. Values are gathered in one pass and the feed is built after endObject, so key
 * order is free. Transactions are required, while empty_state may be absent or null.
 */
package com.eldarix.savings.v2.network.consumer_savings

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import app.json.AdapterResolver

class MobileActivitiesFeedJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MobileActivitiesFeed>() {

    /**
     * Position sets the selectName results: 0 for transactions, 1 for empty_state.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("transactions", "empty_state")

    /**
     * Requested for the parameterized type List<MobileActivityTransaction> built with Types, not
     * for the raw List class.
     */
    private val listOfMobileActivityTransactionAdapter: JsonAdapter<List<MobileActivityTransaction>> =
        AdapterResolver.resolveAdapter(
            moshi,
            Types.newParameterizedType(
                List::class.java,
                MobileActivityTransaction::class.java
            ),
            "transactions",
            "adapter(...)"
        )

    private val nullableMobileActivitiesFeedEmptyStateAdapter:
        JsonAdapter<MobileActivitiesFeedEmptyState?> =
        MoshiAdapterLookup.adapterFor(moshi, MobileActivitiesFeedEmptyState::class.java, "emptyState", "adapter(...)")

    override fun toString(): String =
        SentryMessageHelper.buildWithCapacity(42, "GeneratedJsonAdapter(MobileActivitiesFeed)", "toString(...)")

    override fun fromJson(reader: JsonReader): MobileActivitiesFeed {
        reader.beginObject()
        var transactions: List<MobileActivityTransaction>? = null
        var emptyState: MobileActivitiesFeedEmptyState? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown name: skip it together with its value.
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for transactions fails here with an unexpected-null error,
                // before the final absence check.
                0 -> transactions = listOfMobileActivityTransactionAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "transactions",
                        "transactions",
                        reader
                    )
                // No null check: whatever the nested adapter returns, including null, is stored,
                // and a repeated key replaces the earlier value.
                1 -> emptyState = nullableMobileActivitiesFeedEmptyStateAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Only transactions is checked for absence; a missing empty_state leaves emptyState null.
        return MobileActivitiesFeed(
            transactions = transactions ?: throw Util.missingProperty(
                "transactions",
                "transactions",
                reader
            ),
            emptyState = emptyState
        )
    }

    override fun toJson(writer: JsonWriter, value_: MobileActivitiesFeed?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("transactions")
        listOfMobileActivityTransactionAdapter.toJson(writer, value_.transactions)
        writer.name("empty_state")
        // emptyState is passed on even when null, so how a null is written depends on the nested
        // adapter.
        nullableMobileActivitiesFeedEmptyStateAdapter.toJson(writer, value_.emptyState)
        writer.endObject()
    }
}
