/*
 * Moshi model holding the required user_ari string and user_opt_out flag.
 */
package com.eldarix.settings.network.api.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProactiveUnderwritingSettingsResponse(
    @Json(name = "user_ari") val userAri: String,
    @Json(name = "user_opt_out") val userOptOut: Boolean
)
