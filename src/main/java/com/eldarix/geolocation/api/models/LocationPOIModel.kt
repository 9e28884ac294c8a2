/*
 * Value record for one point of interest: nullable merchantARI, rank, productType and distance.
 */
package com.eldarix.geolocation.api.models

data class LocationPOIModel(
  val merchantARI: String?,
  val rank: Int,
  val productType: String,
  val asTheCrowDistanceToPOI: Float
)
