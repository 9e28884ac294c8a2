/*
 * Returns a new, empty list of extra Moshi adapter factories.
 */
package com.eldarix.savings.v2.network.consumer_savings

import com.squareup.moshi.JsonAdapter

fun moshiAdapters(): List<JsonAdapter.Factory> = ArrayList()
