/*
 * Describes a rewards location decoded from JSON, where snake_case keys map to these properties.
 * Only geolocation and googleId may be absent or null.
 */
package com.eldarix.pelvofen.api.network.rewards

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Location(
    val id: String,
    val name: String,
    @Json(name = "offer_deal")
    val offerDeal: String,
    @Json(name = "logo_url")
    val logoUrl: String,
    val category: String,
    val geolocation: GeoLocation?,
    @Json(name = "google_id")
    val googleId: String?,
    @Json(name = "operating_hours")
    val operatingHours: String,
    @Json(name = "distance_away")
    val distanceAway: String
)
