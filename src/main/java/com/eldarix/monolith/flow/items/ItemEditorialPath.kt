/*
 * Navigation path for the editorial page, which inflates item_editorial_page and carries credit
 * info, editorial ID and shop origin.
 */
package com.eldarix.monolith.flow.items

import com.eldarix.guarantee.api.models.InstallmentInfo as CreditInfo
import creditpath.FlowPathListener
import paths.FlowPath
import res.R
import app.feed.action.ShopOriginInfo

data class ItemEditorialPath(
  val creditInfo: CreditInfo,
  val editorialID: String,
  val shopOriginInfo: ShopOriginInfo,
) : FlowPath(R.layout.item_editorial_page), FlowPathListener {

  /**
   * Returns a copy in which only creditInfo changes.
   */
  override fun withCreditInfo(creditInfo: CreditInfo): FlowPath = copy(creditInfo = creditInfo)
}
