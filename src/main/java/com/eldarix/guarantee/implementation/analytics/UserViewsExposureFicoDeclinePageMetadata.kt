/*
 * Event metadata with one field, eventName, which defaults to the exposure FICO decline page name.
 */
package com.eldarix.guarantee.implementation.analytics

import com.squareup.moshi.JsonClass
import app.model.EventMetadata

@JsonClass(generateAdapter = true)
data class UserViewsExposureFicoDeclinePageMetadata(
  val eventName: String = "user_views_exposure_fico_decline_page",
) : EventMetadata
