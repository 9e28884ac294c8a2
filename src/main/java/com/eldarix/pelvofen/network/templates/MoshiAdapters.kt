/*
 * Returns a new, empty list of extra Moshi adapter factories.
 */
package com.eldarix.pelvofen.network.templates

import com.squareup.moshi.JsonAdapter

public fun moshiAdapters(): List<JsonAdapter.Factory> = ArrayList()
