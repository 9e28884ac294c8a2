package com.eldarix.gardaro.implementation

import com.eldarix.gardaro.R
import eq.TrackingInfo
import paths.FlowPath

/**
 * A null campaign id loads details without activating a campaign.
 */
data class GardaRoDetailPath(
  val trackingInfo: TrackingInfo,
  val xOffActivateCampaignId: String?
) : FlowPath(R.layout.x_off_loan_detail_page)
