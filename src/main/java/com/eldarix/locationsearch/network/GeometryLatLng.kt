/*
 * Holds a latitude and longitude pair as doubles.
 */
package com.eldarix.locationsearch.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GeometryLatLng(
  val lat: Double,

  val lng: Double,
)
