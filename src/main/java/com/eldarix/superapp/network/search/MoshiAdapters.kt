/*
 * Returns extra Moshi adapter factories; the list it builds is empty.
 */
package com.eldarix.superapp.network.search

import com.squareup.moshi.JsonAdapter

fun moshiAdapters(): List<JsonAdapter.Factory> = mutableListOf()
