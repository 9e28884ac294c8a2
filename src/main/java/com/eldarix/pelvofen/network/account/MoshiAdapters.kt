/*
 * Supplies this package's Moshi adapter factories, returning an empty list.
 */
package com.eldarix.pelvofen.network.account

import com.squareup.moshi.JsonAdapter

fun moshiAdapters(): List<JsonAdapter.Factory> = mutableListOf()
