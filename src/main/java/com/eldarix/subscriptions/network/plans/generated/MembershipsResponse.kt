/*
 * Holds the membership list. Moshi reads it through MembershipsResponseJsonAdapter.
 */
package com.eldarix.subscriptions.network.plans.generated

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class MembershipsResponse(
  val memberships: List<Membership>
)
