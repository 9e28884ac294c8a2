/*
 * Returns a new, empty list of extra Moshi adapter factories on each call.
 */
package com.eldarix.shopping.search.network.v2.generated

import com.squareup.moshi.JsonAdapter

internal fun moshiAdapters(): List<JsonAdapter.Factory> = mutableListOf<JsonAdapter.Factory>()
