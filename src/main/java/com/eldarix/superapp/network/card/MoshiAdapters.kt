/*
 * Supplies an empty, mutable list of extra Moshi adapter factories.
 */
package com.eldarix.superapp.network.card

import com.squareup.moshi.JsonAdapter

fun moshiAdapters(): List<JsonAdapter.Factory> = mutableListOf()
