/*
 * Returns an empty, mutable list of extra Moshi adapter factories.
 */
package com.eldarix.cashflow.network.cashflow.plaid

import com.squareup.moshi.JsonAdapter

fun moshiAdapters(): List<JsonAdapter.Factory> =
  mutableListOf<JsonAdapter.Factory>()
