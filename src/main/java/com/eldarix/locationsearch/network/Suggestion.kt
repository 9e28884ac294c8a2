/*
 * Wraps one PlacePrediction, bound to the JSON key placePrediction by Moshi.
 */
package com.eldarix.locationsearch.network

import com.squareup.moshi.Json

data class Suggestion(
    @Json(name = "placePrediction") val placePrediction: PlacePrediction
)
