package com.eldarix.subscriptions.network.plans.generated

import xu.g_2
import xu.i_2

/**
 * Both fields are required, so an absent or null value fails parsing.
 */
@i_2(generateAdapter = true)
data class SignupPageResponse(
  val plan: SignupPlanOption,
  @g_2(name = "subscription_options")
  val subscriptionOptions: List<SignupSubscriptionOption>
)
