/*
 * Holds the optional list of places decoded from a search reply.
 */
package com.eldarix.locationsearch.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlacesResponse(
    val places: List<Place>?
)
