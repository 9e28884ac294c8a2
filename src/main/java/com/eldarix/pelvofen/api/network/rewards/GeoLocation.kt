/*
 * Pairs an optional latitude and longitude, each a nullable Float.
 */
package com.eldarix.pelvofen.api.network.rewards

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GeoLocation (
    val latitude: Float?,
    val longitude: Float?
)
