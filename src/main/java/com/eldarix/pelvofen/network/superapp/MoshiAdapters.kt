/*
 * Returns a new, empty list of adapter factories on each call.
 */
package com.eldarix.pelvofen.network.superapp

import com.squareup.moshi.JsonAdapter

public fun moshiAdapters(): List<JsonAdapter.Factory> = ArrayList()
