/*
 * Pairs the icon URLs for dark and light modes; both keys are required and non-null.
 */
package com.eldarix.superapp.network.accounts

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IconData(
    @Json(name = "dark_mode_url")
    val darkModeUrl: String,
    @Json(name = "light_mode_url")
    val lightModeUrl: String,
)
