/*
 * Carries analytics metadata for a notification interaction; no property has a default, so
 * messageAri and readStatus are required.
 */
package com.eldarix.superapp.implementation.analitics

import app.model.EventMetadata
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserInteractsNotificationMetadata(
  val messageAri: String,
  val chargeAri: String?,
  val readStatus: String,
  val templateType: String?
) : EventMetadata
