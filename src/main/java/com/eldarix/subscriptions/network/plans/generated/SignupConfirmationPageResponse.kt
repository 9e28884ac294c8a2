/*
 * Holds the parsed confirmation page: an optional title and a required, non-null list of carousel
 * items.
 */
package com.eldarix.subscriptions.network.plans.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SignupConfirmationPageResponse(
  val title: String?,
  @Json(name = "subscription_education_carousel_items")
  val subscriptionEducationCarouselItems: List<SubscriptionEducationCarouselItem>
)
