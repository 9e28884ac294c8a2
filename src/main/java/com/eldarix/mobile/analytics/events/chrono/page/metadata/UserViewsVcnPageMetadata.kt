/*
 * Event metadata carrying an offline flag, a merchant and an amount string; it is read and written
 * by the Moshi adapter generated for it.
 */
package com.eldarix.mobile.analytics.events.chrono.page.metadata

import app.model.EventMetadata
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserViewsVcnPageMetadata internal constructor(
  val offline: Boolean,
  val merchant: String,
  val amount: String,
) : EventMetadata
