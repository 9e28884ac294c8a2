/*
 * Autocomplete request payload that pairs the typed input with a LocationBounds bias, serialized
 * by Moshi.
 */
package com.eldarix.locationsearch.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AutoCompleteRequestBody(val input: String, val locationBias: LocationBounds)
