/*
 * Ineligible result carrying a reason; state defaults to INELIGIBLE and is marked @Transient.
 */
package com.eldarix.pelvofen.network.userv1

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetAmaNsfDeclineInfoIneligibleResponse(
  @Transient val state: String = "INELIGIBLE",
  val reason: String,
) : GetRecentAmaNsfDeclineInfoResponse
