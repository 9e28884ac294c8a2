/*
 * Text-search request body biased toward given bounds, with pageSize defaulting to 20.
 */
package com.eldarix.locationsearch.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlacesRequestBodyUsingLocationBias(
    val textQuery: String,
    val locationBias: LocationBounds,
    val pageSize: Int = 20,
)
