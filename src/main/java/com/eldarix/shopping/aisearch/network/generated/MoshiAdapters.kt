/*
 * Returns a new, empty mutable list of adapter factories on each call.
 */
package com.eldarix.shopping.aisearch.network.generated

import com.squareup.moshi.JsonAdapter

public fun moshiAdapters(): List<JsonAdapter.Factory> = arrayListOf()
