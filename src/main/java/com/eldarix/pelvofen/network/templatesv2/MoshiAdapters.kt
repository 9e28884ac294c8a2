/*
 * Returns a new, empty, mutable list of Moshi adapter factories on each call.
 */
package com.eldarix.pelvofen.network.templatesv2

import com.squareup.moshi.JsonAdapter

fun moshiAdapters(): List<JsonAdapter.Factory> {
    return mutableListOf()
}
