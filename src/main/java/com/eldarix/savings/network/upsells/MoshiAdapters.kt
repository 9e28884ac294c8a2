/*
 * Supplies an empty list of extra Moshi adapter factories for this package.
 */
package com.eldarix.savings.network.upsells

import com.squareup.moshi.JsonAdapter

fun moshiAdapters(): List<JsonAdapter.Factory> = mutableListOf()
