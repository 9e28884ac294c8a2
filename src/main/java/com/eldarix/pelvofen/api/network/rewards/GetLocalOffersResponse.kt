/*
 * Wraps an optional list of locations. state defaults to "eligible" and is excluded from JSON.
 */
package com.eldarix.pelvofen.api.network.rewards

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetLocalOffersResponse(
    @Transient val state: String = "eligible",
    val locations: List<Location>?
) : HttpListLocalOffersResponse
