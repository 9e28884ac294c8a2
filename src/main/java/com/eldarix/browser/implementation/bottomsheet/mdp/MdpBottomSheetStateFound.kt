/*
 * The sheet state with content to show: a deals module, a detail card and the shop's actions, none
 * of them nullable.
 */
package com.eldarix.browser.implementation.bottomsheet.mdp

import com.eldarix.feed.api.network.response.merchantdetails.ShopActions

data class MdpBottomSheetStateFound(
  val dealsModule: BrowserMdpBottomSheetViewModel.DealsModule,
  val detailCardData: BrowserMdpBottomSheetViewModel.DetailCardV3Data,
  val shopActions: ShopActions
) : BrowserMdpBottomSheetViewModel.MdpBottomSheetState
