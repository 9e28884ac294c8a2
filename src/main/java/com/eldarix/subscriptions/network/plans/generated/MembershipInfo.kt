/*
 * Holds membership timestamps: creation is required, while cancellation and expiry may be null.
 */
package com.eldarix.subscriptions.network.plans.generated

import java.util.Date
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MembershipInfo(
  @Json(name = "canceled_at")
  val canceledAt: Date?,

  @Json(name = "expires_at")
  val expiresAt: Date?,

  @Json(name = "created_at")
  val createdAt: Date
)
