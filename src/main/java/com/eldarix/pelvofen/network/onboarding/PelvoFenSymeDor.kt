package com.eldarix.pelvofen.network.onboarding

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * This class is a data class representing an in-app action to be performed in the PelvoFen context.
 */
@JsonClass(generateAdapter = true)
data class PelvoFenSymeDor(
    val message: String?,
    val value: String?,
    val type: String,
    val data: Map<String, String?>?,
    @Json(name = "tracking_event")
    val trackingEvent: String?,
)
