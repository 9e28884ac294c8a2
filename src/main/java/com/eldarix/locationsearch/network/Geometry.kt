/*
 * Holds a location parsed from a geometry JSON object.
 */
package com.eldarix.locationsearch.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Geometry(
  val location: GeometryLatLng,
)
