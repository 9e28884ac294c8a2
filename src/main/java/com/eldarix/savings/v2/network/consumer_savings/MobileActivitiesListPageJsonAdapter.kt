/*
 * Converts MobileActivitiesListPage to and from a JSON object with three required keys:
 * "pending_transactions", "non_pending_transactions" and "pagination_metadata". A single
 * List<MobileActivityTransaction> adapter, obtained once in the constructor, serves both
 * transaction lists, and a separate adapter handles the metadata. fromJson reads the keys in any
 * order into locals and rejects an explicit null as soon as it is read. It checks for absent keys
 * only after endObject.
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

class MobileActivitiesListPageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MobileActivitiesListPage>() {

    /**
     * Positions map to the when branches in fromJson: 0 pending, 1 non-pending, 2 pagination
     * metadata. Reordering this list without the branches would swap fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "pending_transactions",
        "non_pending_transactions",
        "pagination_metadata"
    )

    /**
     * Shared by both the pending and non-pending lists, though it is requested under the
     * "pendingTransactions" name.
     */
    private val listOfMobileActivityTransactionAdapter: JsonAdapter<List<MobileActivityTransaction>> =
        AdapterResolver.resolveAdapter(
            moshi,
            Types.newParameterizedType(
                List::class.java,
                MobileActivityTransaction::class.java
            ),
            "pendingTransactions",
            "adapter(...)"
        )

    private val paginationMetadataAdapter: JsonAdapter<PaginationMetadata> =
        MoshiAdapterLookup.adapterFor(moshi, PaginationMetadata::class.java, "paginationMetadata", "adapter(...)")

    override fun toString(): String =
        SentryMessageHelper.buildWithCapacity(46, "GeneratedJsonAdapter(MobileActivitiesListPage)", "toString(...)")

    override fun fromJson(reader: JsonReader): MobileActivitiesListPage {
        reader.beginObject()
        var pendingTransactions: List<MobileActivityTransaction>? = null
        var nonPendingTransactions: List<MobileActivityTransaction>? = null
        var paginationMetadata: PaginationMetadata? = null
        // If a key repeats, the later value overwrites the earlier one in its local.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown name: skip it together with its value.
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> pendingTransactions = listOfMobileActivityTransactionAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "pendingTransactions",
                        "pending_transactions",
                        reader
                    )
                // Errors name both the Kotlin property and the JSON key, for example
                // nonPendingTransactions and non_pending_transactions, so a failure points to the
                // exact field.
                1 -> nonPendingTransactions =
                    listOfMobileActivityTransactionAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "nonPendingTransactions",
                        "non_pending_transactions",
                        reader
                    )
                2 -> paginationMetadata = paginationMetadataAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "paginationMetadata",
                    "pagination_metadata",
                    reader
                )
            }
        }
        reader.endObject()
        // Checks run in constructor-argument order, so when several keys are absent the error
        // names pending_transactions first. For example, an object holding only
        // pagination_metadata fails on pending_transactions.
        return MobileActivitiesListPage(
            pendingTransactions = pendingTransactions ?: throw Util.missingProperty(
                "pendingTransactions",
                "pending_transactions",
                reader
            ),
            nonPendingTransactions = nonPendingTransactions ?: throw Util.missingProperty(
                "nonPendingTransactions",
                "non_pending_transactions",
                reader
            ),
            paginationMetadata = paginationMetadata ?: throw Util.missingProperty(
                "paginationMetadata",
                "pagination_metadata",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: MobileActivitiesListPage?) {
        if (value_ == null) {
            // A null page is refused instead of written as JSON null.
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("pending_transactions")
        listOfMobileActivityTransactionAdapter.toJson(writer, value_.pendingTransactions)
        writer.name("non_pending_transactions")
        // Both lists are written with the same adapter, so the output always has all three keys in
        // fixed order.
        listOfMobileActivityTransactionAdapter.toJson(writer, value_.nonPendingTransactions)
        writer.name("pagination_metadata")
        paginationMetadataAdapter.toJson(writer, value_.paginationMetadata)
        writer.endObject()
    }
}
