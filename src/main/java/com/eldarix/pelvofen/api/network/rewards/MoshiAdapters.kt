/*
 * Supplies no extra Moshi adapter factories, because the returned list is empty.
 */
package com.eldarix.pelvofen.api.network.rewards

import com.squareup.moshi.JsonAdapter

fun moshiAdapters(): List<JsonAdapter.Factory> = mutableListOf(
)
