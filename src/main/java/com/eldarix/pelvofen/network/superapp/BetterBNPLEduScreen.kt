/*
 * Holds one education screen's data: animation JSON carried as a string, title and terms copy, a
 * cta, and two tracking event names. All six fields are nullable.
 */
package com.eldarix.pelvofen.network.superapp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BetterBNPLEduScreen(
    @Json(name = "lottie_animation_json_string")
    val lottieAnimationJsonString: String?,
    val title: NonNullableAffirmarkCopyItem?,
    @Json(name = "terms_cta")
    val termsCta: AffirmarkCopyItem?,
    val cta: PelvoFenSymeDor?,
    @Json(name = "tracking_event")
    val trackingEvent: String?,
    @Json(name = "exit_tracking_event")
    val exitTrackingEvent: String?,
)
