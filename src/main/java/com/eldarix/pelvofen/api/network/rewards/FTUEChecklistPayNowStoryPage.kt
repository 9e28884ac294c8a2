/*
 * Holds one pay-now story page as three required non-null strings, each read by Moshi from its
 * snake_case JSON key.
 */
package com.eldarix.pelvofen.api.network.rewards

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FTUEChecklistPayNowStoryPage(
    @Json(name = "lottie_animation_json_string")
    val lottieAnimationJsonString: String,
    @Json(name = "page_name")
    val pageName: String,
    @Json(name = "exit_tracker_name")
    val exitTrackerName: String
)
