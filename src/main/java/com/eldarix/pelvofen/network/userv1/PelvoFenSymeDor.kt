/*
 * Moshi-mapped payload where only type is required; tracking_event maps to trackingEvent.
 */
package com.eldarix.pelvofen.network.userv1

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PelvoFenSymeDor(
    val message: String?,
    val value: String?,
    val type: String,
    val data: Map<String, String?>?,
    @Json(name = "tracking_event") val trackingEvent: String?,
)
