/*
 * Supplies JSON adapter factories; each call returns a new, empty mutable list.
 */
package com.eldarix.savings.network.savings

import com.squareup.moshi.JsonAdapter

internal fun moshiAdapters(): List<JsonAdapter.Factory> {
  return mutableListOf<JsonAdapter.Factory>()
}
