package com.eldarix.subscriptions.network.plans.generated

import xu.g_2
import xu.i_2

/**
 * The title may be null or absent, but the carousel list is required.
 */
@i_2(generateAdapter = true)
data class SignupConfirmationPageResponse(
  val title: String?,
  @g_2(name = "subscription_education_carousel_items")
  val subscriptionEducationCarouselItems: List<SubscriptionEducationCarouselItem>
)
