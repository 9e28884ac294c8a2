/*
 * Pairs an instrument's ari with a title, both required non-null strings.
 */
package com.eldarix.savings.network.savings

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InstrumentWithUITitle(
    val ari: String,
    val title: String
)
