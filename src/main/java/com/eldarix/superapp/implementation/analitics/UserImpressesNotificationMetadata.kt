/*
 * Carries analytics metadata for a notification impression; only chargeAri has a default, so JSON
 * may omit it.
 */
package com.eldarix.superapp.implementation.analitics

import app.model.EventMetadata
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserImpressesNotificationMetadata(
  val messageAri: String,
  val chargeAri: String? = null,
  val readStatus: String,
  val templateType: String?
) : EventMetadata
