/*
 * Models a search reply: a success flag, optional error text and an optional merchant list.
 */
package com.eldarix.locationsearch.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchDomainResponse(
    val success: Boolean,
    val error: String?,
    val merchants: List<Merchant>? = null
)
