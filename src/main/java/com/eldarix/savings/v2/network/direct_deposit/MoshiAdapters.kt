/*
 * Returns a new empty list, so this package supplies no extra Moshi adapter factories.
 */
package com.eldarix.savings.v2.network.direct_deposit

import com.squareup.moshi.JsonAdapter

public fun moshiAdapters(): List<JsonAdapter.Factory> = ArrayList<JsonAdapter.Factory>()
