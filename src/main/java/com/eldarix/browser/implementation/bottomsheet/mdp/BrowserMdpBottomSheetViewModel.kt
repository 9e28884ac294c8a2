/*
 * Holds the sheet's state type and the data that state can carry: a detail card, and a deals
 * module whose items each pair a message with an action, an optional expiry notice and optional
 * tracking.
 */
package com.eldarix.browser.implementation.bottomsheet.mdp

import com.eldarix.feed.api.network.response.merchantdetails.MibeRaV2
import com.eldarix.shopping.network.api.anywhere.Action
import com.eldarix.shopping.network.api.merchantdetails.TrackingData

data class BrowserMdpBottomSheetViewModel(
  val mdpBottomSheetState: MdpBottomSheetState
) {
  /**
   * Sealed, so a when over the states is exhaustive; Inactive is declared here and
   * MdpBottomSheetStateFound implements it from its own file in this package.
   */
  sealed interface MdpBottomSheetState {
    data object Inactive : MdpBottomSheetState
  }

  data class DetailCardV3Data(
    val title: String?,
    val mibeRa: MibeRaV2
  )

  data class DealsModule(
    val title: String?,
    val dealsItems: List<DealsItem>
  )

  data class DealsItem(
    val message: String,
    val expireNotice: String?,
    val action: Action,
    val trackingData: TrackingData?
  )
}
