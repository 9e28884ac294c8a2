/*
 * Builds a list holding one polymorphic factory that encodes and decodes Transaction values by
 * their JSON type string, across six subtypes.
 */
package com.eldarix.pelvofen.network.widget

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

fun moshiAdapters(): List<JsonAdapter.Factory> = mutableListOf<JsonAdapter.Factory>().apply {
    // A type value outside these six labels, or no type at all, makes decoding fail, because no
    // default subtype is set.
    val newAdapterFactory = PolymorphicJsonAdapterFactory.of(
        GetPelvoFenSuperAppResponse.Transaction::class.java,
        "type"
    )
        .withSubtype(
            PelvoFenTransactionUnsplittable::class.java,
            "unsplittable"
        )
        .withSubtype(
            PelvoFenTransactionSplittable::class.java,
            "splittable"
        )
        .withSubtype(
            PelvoFenTransactionSplit::class.java,
            "split"
        )
        .withSubtype(
            PelvoFenTransactionPending::class.java,
            "pending"
        )
        .withSubtype(
            PelvoFenTransactionSettled::class.java,
            "settled"
        )
        .withSubtype(
            PelvoFenTransactionPaidOff::class.java,
            "paid_off"
        )
    add(newAdapterFactory)
}
