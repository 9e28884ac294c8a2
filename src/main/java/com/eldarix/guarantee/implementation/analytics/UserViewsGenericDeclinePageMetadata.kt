/*
 * Event metadata with one field, eventName, which defaults to the generic decline page name.
 */
package com.eldarix.guarantee.implementation.analytics

import com.squareup.moshi.JsonClass
import app.model.EventMetadata

@JsonClass(generateAdapter = true)
data class UserViewsGenericDeclinePageMetadata(
  val eventName: String = "user_views_generic_decline_page",
) : EventMetadata
