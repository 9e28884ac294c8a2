package com.eldarix.pelvofen.api.network.rewards

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Network response carrying the rewards copy.
 */
@JsonClass(generateAdapter = true)
public data class RewardsCopyResponse(
    /**
     * This is transient and is not read from JSON
     */
    @Transient
    val state: String = "eligible",
    /**
     * Contains the copy for the location permission UI
     */
    @Json(name = "location_permissions")
    val locationPermissions: LocationPermissions,
    /**
     * Contains the copy for the empty offers state
     */
    @Json(name = "empty_offers")
    val emptyOffers: EmptyOffers,
) : HttpGetCopyResponse
