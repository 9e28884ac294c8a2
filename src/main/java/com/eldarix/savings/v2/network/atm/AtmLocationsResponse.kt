/*
 * Holds the decoded ATM locations response: required metadata and an optional list of locations.
 */
package com.eldarix.savings.v2.network.atm

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AtmLocationsResponse(
  val metadata: AtmLocationsMetadata,
  @Json(name = "atm_locations") val atmLocations: List<AtmLocation>?
)
