/*
 * Holds one prediction: place reference, id, text, structured format and type list.
 */
package com.eldarix.locationsearch.network

data class PlacePrediction(
    val place: String,
    val placeId: String,
    val text: Text,
    val structuredFormat: StructuredFormat,
    val types: List<String>,
)
