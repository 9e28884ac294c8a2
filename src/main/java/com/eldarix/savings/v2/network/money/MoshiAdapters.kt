/*
 * Supplies an empty list of Moshi adapter factories for this package.
 */
package com.eldarix.savings.v2.network.money

import com.squareup.moshi.JsonAdapter

fun moshiAdapters(): List<JsonAdapter.Factory> =
    mutableListOf()
