/*
 * Holds the sheet's whole UI state in one immutable value. The defaults describe an empty sheet: a
 * blank deals module and pay-over-time card, no shop actions, and LoadingState, which
 * MdpBottomSheetContent draws as a fixed-height loading box.
 */
package app.mdp.sheet

import com.eldarix.browser.implementation.bottomsheet.mdp.BrowserMdpBottomSheetViewModel
import com.eldarix.browser.implementation.bottomsheet.mdp.LoadingState
import com.eldarix.feed.api.network.response.merchantdetails.MibeRaV2
import com.eldarix.feed.api.network.response.merchantdetails.ShopActionItemList
import com.eldarix.feed.api.network.response.merchantdetails.ShopActions

/**
 * Every field has a default, so a no-argument instance is valid. As a data class it gets copy, so
 * one field can change while the others keep their values.
 */
data class BrowserMdpBottomSheetStateModel(
  val dealModule: BrowserMdpBottomSheetViewModel.DealsModule = BrowserMdpBottomSheetViewModel.DealsModule(
    title = "", dealsItems = emptyList()
  ),
  val detailCardV3Data: BrowserMdpBottomSheetViewModel.DetailCardV3Data = BrowserMdpBottomSheetViewModel.DetailCardV3Data(
    title = "", mibeRa = MibeRaV2()
  ),
  val shopActions: ShopActions = ShopActions(data = ShopActionItemList(listOf())),
  val mdpBottomSheetState: BrowserMdpBottomSheetViewModel.MdpBottomSheetState = LoadingState
)
