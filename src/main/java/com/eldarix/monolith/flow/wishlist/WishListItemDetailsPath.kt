/*
 * Describes the navigation target for a wish list item details page, with item data, optional
 * credit info and two entry flags.
 */
package com.eldarix.monolith.flow.wishlist

import paths.FlowPath
import com.eldarix.network.models.anywhere.WishListItemSourceData
import com.eldarix.central.R.layout as PageName
import q5.FlowPathListener
import com.eldarix.guarantee.api.models.InstallmentInfo as CreditInfo

data class WishListItemDetailsPath(
  val wishListData: WishListItemSourceData,
  val creditInfo: CreditInfo?,
  val isCreateItemPage: Boolean,
  val isFromInAppBrowser: Boolean
) : FlowPath(
    pageName = PageName.wish_list_item_details_page
  ), FlowPathListener {
  /**
   * Gives a new path with only the credit info swapped, leaving this one unchanged.
   */
  override fun withCreditInfo(creditInfo: CreditInfo): FlowPath = copy(creditInfo = creditInfo)
}
