/*
 * Text-search request body restricted to given bounds, with pageSize defaulting to 20.
 */
package com.eldarix.locationsearch.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlacesRequestBodyUsingLocationRestriction(
    val textQuery: String,
    val locationRestriction: LocationBounds,
    val pageSize: Int = 20,
)
