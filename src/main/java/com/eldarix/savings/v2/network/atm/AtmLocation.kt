package com.eldarix.savings.v2.network.atm

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Model object to represent the location information for an atm.
 */
@JsonClass(generateAdapter = true)
data class AtmLocation(
    val uuid: String,
    @Json(name = "terminal_id") val terminalId: String,
    @Json(name = "acquirer_processor") val acquirerProcessor: String,
    val geolocation: LocationCoordinates,
    @Json(name = "site_name") val siteName: String,
    val address: String,
    @Json(name = "address_line_1") val addressLine_1: String?,
    @Json(name = "distance_away") val distanceAway: String,
    @Json(name = "off_premise") val offPremise: Boolean?,
    @Json(name = "available_24_hours") val available_24Hours: Boolean?,
    val season: Boolean?,
    val handicap: Boolean?,
    val deposits: Boolean?,
)
