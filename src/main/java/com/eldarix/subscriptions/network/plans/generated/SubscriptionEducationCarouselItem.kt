/*
 * Describes one education carousel card with an image URL, a subheader and a signup confirmation
 * action; only disclosure may be null.
 */
package com.eldarix.subscriptions.network.plans.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubscriptionEducationCarouselItem(
  @Json(name = "hero_image_url") val heroImageUrl: String,
  val subheader: String,
  val action: SubscriptionSignupConfirmationAction,
  val disclosure: String?
)
