package com.eldarix.pelvofen.implementation.analytics

import com.squareup.moshi.JsonClass
import app.model.EventMetadata

/**
 * userPullUuid is required; decoding throws when it is absent or null.
 */
@JsonClass(generateAdapter = true)
data class UserInteractsCardTabMetadata(
  val userPullUuid: String,
) : EventMetadata
