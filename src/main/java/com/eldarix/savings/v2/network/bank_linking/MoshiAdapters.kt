/*
 * Supplies an empty, mutable list of extra Moshi adapter factories for this package.
 */
package com.eldarix.savings.v2.network.bank_linking

import com.squareup.moshi.JsonAdapter

fun moshiAdapters(): List<JsonAdapter.Factory> {
  return mutableListOf<JsonAdapter.Factory>()
}
