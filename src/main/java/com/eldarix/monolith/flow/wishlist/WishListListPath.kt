/*
 * Describes the navigation target for the wish list page, holding the credit info its presenter is
 * built from and entering from below by default.
 */
package com.eldarix.monolith.flow.wishlist

import paths.FlowPath
import paths.FlowPath.EnterAnimation
import paths.FlowPath.EnterAnimation.ENTER_BELOW
import com.eldarix.central.R.layout as PageName
import com.eldarix.guarantee.api.models.InstallmentInfo as CreditInfo

data class WishListListPath constructor(
  val creditInfo: CreditInfo,
  private val enterAnimation: EnterAnimation = ENTER_BELOW
) : FlowPath(
    pageName = PageName.wish_list_list_page,
    enterAnimation = enterAnimation
  )
