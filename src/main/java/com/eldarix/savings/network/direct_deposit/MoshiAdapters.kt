/*
 * Returns a new, empty mutable list of Moshi adapter factories.
 */
package com.eldarix.savings.network.direct_deposit

import com.squareup.moshi.JsonAdapter

fun moshiAdapters() = mutableListOf<JsonAdapter.Factory>()
