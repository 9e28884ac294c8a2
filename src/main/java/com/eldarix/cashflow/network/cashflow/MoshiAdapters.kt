/*
 * Returns a new list of adapter factories, to which nothing is added.
 */
package com.eldarix.cashflow.network.cashflow

import com.squareup.moshi.JsonAdapter

// Cashflow models
fun moshiAdapters(): List<JsonAdapter.Factory> {
    val adapters = ArrayList<JsonAdapter.Factory>()

    return adapters
}
