/*
 * Holds the message, reason and link for a declination page as analytics event metadata, with each
 * field nullable and mapped to a JSON name.
 */
package com.eldarix.navigation.analytics

import app.model.EventMetadata
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserViewsDeclinationPageMetadata(
    @Json(name = "declinationMessage")
    val declinationMessage: String?,
    @Json(name = "reason")
    val reason: String?,
    @Json(name = "declinationLink")
    val declinationLink: String?
) : EventMetadata
