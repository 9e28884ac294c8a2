/*
 * Supplies extra Moshi adapter factories. The one built here picks the ActivitiesList subtype from
 * each object's activity_type value, and both card_transaction and refund decode as
 * TransactionPreview.
 */
package com.eldarix.pelvofen.network.loans

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

fun moshiAdapters(): List<JsonAdapter.Factory> {
    val adapters = ArrayList<JsonAdapter.Factory>()
    // No fallback is configured, so an activity_type label missing from this list has no subtype
    // to decode into.
    adapters.add(
        PolymorphicJsonAdapterFactory.of(ActivitiesList::class.java, "activity_type")
            .withSubtype(TransactionPreview::class.java, "card_transaction")
            .withSubtype(ACHTransferPreview::class.java, "ach_transfer")
            .withSubtype(TransactionPreview::class.java, "refund")
    )
    return adapters
}
