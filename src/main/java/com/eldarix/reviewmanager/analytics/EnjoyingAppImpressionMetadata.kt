/*
 * Event metadata holding one required reviewOrigin string, read and written as JSON.
 */
package com.eldarix.reviewmanager.analytics

import com.squareup.moshi.JsonClass
import app.model.EventMetadata

@JsonClass(generateAdapter = true)
data class EnjoyingAppImpressionMetadata(
  val reviewOrigin: String,
) : EventMetadata
