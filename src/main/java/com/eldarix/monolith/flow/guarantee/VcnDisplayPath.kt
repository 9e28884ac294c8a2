/*
 * Describes a flow destination that opens the vcn_display_page layout entering from below, with
 * analytics, event and merchant data all taken from the wrapped vcn.
 */
package com.eldarix.monolith.flow.guarantee

import paths.FlowPath
import com.eldarix.virtualcard.network.api.models.VCN
import com.eldarix.central.R.layout as PageName
import n6.PathOrigin
import n6.VcnDisplayInfo
import o6.EventType
import analytics.events5.AnalyticsEvent2
import com.eldarix.guarantee.api.models.InstallmentInfo as CreditInfo
import u4.MerchantInfo
import w4.Destination
import x4.MerchantInfoImpl

/**
 * Displays VCN information to user.
 */
data class VcnDisplayPath(
  val vcn: VCN,
  val origin: PathOrigin,
  val creditInfo: CreditInfo,
  val vcnDisplayInfo: VcnDisplayInfo? = null
) : FlowPath(PageName.vcn_display_page, FlowPath.EnterAnimation.ENTER_BELOW) {

  override fun trackingInfo(): Map<String, Any> {
    return vcn.trackingInfo()
  }

  override fun eventData(): Destination = Destination(
      type = EventType.VCN_DISPLAY,
      ari = vcn.merchant.ari
  )

  /**
   * The amount goes in minor units through amountMinorInt, together with the merchant's offline
   * flag, name and ari.
   */
  override fun merchantInfo(): MerchantInfo = MerchantInfoImpl(
      isOffline = vcn.merchant.offline,
      name = vcn.merchant.name,
      amountMinor = vcn.amount.amountMinorInt,
      ari = vcn.merchant.ari
  )

  override fun screenEvent() = AnalyticsEvent2.VCN_ACTIVE_CARD_SCREEN_SHOWN
}
