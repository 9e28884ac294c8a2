/*
 * Supplies an empty list of extra Moshi adapter factories.
 */
package com.eldarix.incentives.network.xoff

import com.squareup.moshi.JsonAdapter

fun moshiAdapters(): List<JsonAdapter.Factory> = ArrayList()
