/*
 * Navigation path for the merchant details page, tying the credit info, the merchant identifier
 * and the shop origin to that page's layout. The `with...` methods return new instances through
 * the data class `copy`, so the receiver keeps its old values. The display flags ride along
 * unchanged in each copy.
 */
package com.eldarix.monolith.flow.merchantDetails

import com.eldarix.guarantee.api.network.response.DeclineFlowCopy
import paths.FlowPath
import cdn.CdnClient
import com.eldarix.central.R.layout as PageName
import screen.ScreenType
import listener.FlowPathListener
import app.feed.action.ShopOriginInfo
import com.eldarix.guarantee.api.models.InstallmentInfo as CreditInfo
import destination.Destination

data class MerchantDetailsPath(
  val creditInfo: CreditInfo,
  val merchantAri: String,
  val shopOriginInfo: ShopOriginInfo,
  override var showWelcomeCashbackDialog: Boolean = false,
  val flowCopy: DeclineFlowCopy? = null,
  var showVcn: Boolean = false
) : FlowPath(pageName = PageName.merchant_details_page),
  FlowPathListener, CdnClient {

  /**
   * Built fresh on every read from the screen type and `merchantAri`.
   */
  override val destination: Destination
    get() = Destination(ScreenType.MERCHANT_DETAILS, merchantAri)

  override fun withCreditInfo(creditInfo: CreditInfo): FlowPath = copy(creditInfo = creditInfo)

  /**
   * Replaces the credit info and the flow copy together in one new path.
   */
  fun withFlowCopy(creditInfo: CreditInfo, flowCopy: DeclineFlowCopy): FlowPath {
    return copy(creditInfo = creditInfo, flowCopy = flowCopy)
  }
}
