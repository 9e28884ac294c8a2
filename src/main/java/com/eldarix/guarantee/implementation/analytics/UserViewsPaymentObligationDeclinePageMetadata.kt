/*
 * Event metadata with one field, eventName, which defaults to the payment obligation decline page
 * name.
 */
package com.eldarix.guarantee.implementation.analytics

import com.squareup.moshi.JsonClass
import app.model.EventMetadata

@JsonClass(generateAdapter = true)
data class UserViewsPaymentObligationDeclinePageMetadata(
  val eventName: String = "user_views_payment_obligation_decline_page",
) : EventMetadata
