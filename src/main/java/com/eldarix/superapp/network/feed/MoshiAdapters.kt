/*
 * Returns a new, empty list of Moshi adapter factories on each call.
 */
package com.eldarix.superapp.network.feed

import com.squareup.moshi.JsonAdapter

fun moshiAdapters(): List<JsonAdapter.Factory> {
  return mutableListOf<JsonAdapter.Factory>()
}
