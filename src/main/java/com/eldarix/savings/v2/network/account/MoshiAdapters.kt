/*
 * Supplies an empty, mutable list of extra Moshi adapter factories.
 */
package com.eldarix.savings.v2.network.account

import com.squareup.moshi.JsonAdapter

fun moshiAdapters(): List<JsonAdapter.Factory> = ArrayList()
