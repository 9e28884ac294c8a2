/*
 * Pairs two popup models, NotEnabledPopup and ShareLocPopup, read from not_enabled_popup and
 * share_loc_popup; both are non-null.
 */
package com.eldarix.pelvofen.api.network.rewards

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LocationPermissions(
    @Json(name = "not_enabled_popup")
    val notEnabledPopup: NotEnabledPopup,
    @Json(name = "share_loc_popup")
    val shareLocPopup: ShareLocPopup
)
