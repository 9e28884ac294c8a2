/*
 * Supplies this package's extra Moshi adapter factories; the list is empty.
 */
package com.eldarix.savings.v2.network.atm

import com.squareup.moshi.JsonAdapter

fun moshiAdapters(): List<JsonAdapter.Factory> {
  return mutableListOf()
}
