/*
 * Groups a plan, its subscription and membership info, all required, with an optional action.
 */
package com.eldarix.subscriptions.network.plans.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Membership(
  val plan: Plan,
  val subscription: Subscription,
  @Json(name = "membership_info")
  val membershipInfo: MembershipInfo,

  val action: PlanAction?
)
