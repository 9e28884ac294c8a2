/*
 * Event metadata with one field, eventName, which defaults to the credit-frozen decline page name.
 */
package com.eldarix.guarantee.implementation.analytics

import com.squareup.moshi.JsonClass
import app.model.EventMetadata

@JsonClass(generateAdapter = true)
data class UserViewsCreditFrozenDeclinePageMetadata(
  val eventName: String = "user_views_credit_frozen_decline_page",
) : EventMetadata
