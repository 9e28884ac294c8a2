/*
 * Holds the signup page payload: one required plan and a required list of subscription options.
 */
package com.eldarix.subscriptions.network.plans.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SignupPageResponse(
  val plan: SignupPlanOption,
  @Json(name = "subscription_options")
  val subscriptionOptions: List<SignupSubscriptionOption>
)
