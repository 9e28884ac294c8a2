/*
 * Supplies extra Moshi adapter factories; the returned list is always empty.
 */
package com.eldarix.pelvofen.network.onboarding

import com.squareup.moshi.JsonAdapter

internal fun moshiAdapters(): List<JsonAdapter.Factory> {
    return mutableListOf()
}
