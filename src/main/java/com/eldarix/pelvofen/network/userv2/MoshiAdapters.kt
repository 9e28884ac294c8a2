/*
 * Returns an empty, mutable list of extra Moshi adapter factories.
 */
package com.eldarix.pelvofen.network.userv2

import com.squareup.moshi.JsonAdapter

internal fun moshiAdapters(): List<JsonAdapter.Factory> = ArrayList()
