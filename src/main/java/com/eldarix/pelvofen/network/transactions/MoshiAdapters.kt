package com.eldarix.pelvofen.network.transactions

import com.squareup.moshi.JsonAdapter

/**
 * Returns a new, empty list of adapter factories on each call.
 */
fun moshiAdapters(): List<JsonAdapter.Factory> = ArrayList()
