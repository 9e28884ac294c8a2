package com.eldarix.savings.v2.network.atm

import com.squareup.moshi.JsonClass

/**
 * The location coordinates of a given ATM location.
 *
 * @property latitude the latitude coordinate of an ATM location.
 * @property longitude the longitude coordinate of an ATM location.
 */
@JsonClass(generateAdapter = true)
data class LocationCoordinates(
  val latitude: Float,
  val longitude: Float
)
