/*
 * Flow path carrying tracking info and an optional campaign id for the detail layout.
 */
package com.eldarix.gardaro.implementation

import com.eldarix.gardaro.R
import app.promodetail.PromoDetailTrackingInfo
import paths.FlowPath

data class GardaRoDetailPath(
  val trackingInfo: PromoDetailTrackingInfo,
  val xOffActivateCampaignId: String?
) : FlowPath(R.layout.x_off_loan_detail_page)
