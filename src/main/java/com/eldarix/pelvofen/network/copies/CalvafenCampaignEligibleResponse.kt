/*
 * Holds the eligible variant of a campaign copy response: state defaults to eligible, popup copy
 * is required, and run id, incentive name and takeover copy may be null.
 */
package com.eldarix.pelvofen.network.copies

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class CalvafenCampaignEligibleResponse(
  val state: State = State.eligible,
  @Json(name = "tulip_run_id")
  val tulipRunId: String?,
  @Json(name = "tulip_incentive_name")
  val tulipIncentiveName: String?,
  @Json(name = "popup_copy")
  val popupCopy: CalvafenPopupCopy,
  @Json(name = "takeover_copy")
  val takeoverCopy: CalvafenTakeoverCopy?,
) : CalvafenCampaignCopyResponse {
  @Suppress("EnumEntryName")
  enum class State { eligible }
}
