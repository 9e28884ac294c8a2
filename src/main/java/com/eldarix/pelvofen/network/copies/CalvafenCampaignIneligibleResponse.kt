/*
 * Holds the ineligible variant of a campaign copy response, with a nullable state and flag, both
 * defaulted.
 */
package com.eldarix.pelvofen.network.copies

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class CalvafenCampaignIneligibleResponse(
  val state: State? = State.ineligible,
  val _moshiWarningFix: Boolean? = null,
) : CalvafenCampaignCopyResponse {
  @Suppress("EnumEntryName")
  enum class State { ineligible }
}
