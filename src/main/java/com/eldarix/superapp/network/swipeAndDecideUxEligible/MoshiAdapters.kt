/*
 * Supplies extra Moshi adapter factories for this package, returning an empty list.
 */
package com.eldarix.superapp.network.swipeAndDecideUxEligible

import com.squareup.moshi.JsonAdapter

fun moshiAdapters(): List<JsonAdapter.Factory> {
    return mutableListOf()
}
