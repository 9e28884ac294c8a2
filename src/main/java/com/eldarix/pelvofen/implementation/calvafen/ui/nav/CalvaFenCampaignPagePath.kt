package com.eldarix.pelvofen.implementation.calvafen.ui.nav

import analytics.dplus.PelvoFenEvents
import affirm.state.CalvaFenPopupState
import app.pelvofen.envelope2.LayoutResources
import com.eldarix.guarantee.api.models.InstallmentInfo
import com.eldarix.mobile.analytics.events.chrono.UserViewsPage
import paths.PageOptions

data class CalvaFenCampaignPagePath(
  val calvafenCopiesLoaded: CalvaFenPopupState.CalvaFenCopiesLoaded?,
  val installmentInfo: InstallmentInfo?,
  val incentiveName: String?,
  val surface: String?,
) : PageOptions(
  pageId = LayoutResources.calvafen_campaign_page,
  pageAnimationIn = PageOptions.PageAnimation.ENTER_BELOW
) {
  /**
   * Every view of this page reports the same page id, whatever calvafen copies, incentive or
   * surface the path carries.
   */
  override val pageView: UserViewsPage get() =
    UserViewsPage(PelvoFenEvents.activationCalvafenPage)
}
