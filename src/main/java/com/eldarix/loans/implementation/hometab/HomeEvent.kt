/*
 * Defines the closed set of inputs the home tab can send, from refresh and tab display to taps on
 * icons, payments, calls to action, promotional content and loan navigation targets. Because the
 * interface is sealed, a `when` over these events can be exhaustive, so adding a case makes every
 * such consumer handle it.
 */
package com.eldarix.loans.implementation.hometab

import analytics.constants.AnalyticsEvent2
import com.eldarix.loans.network.purchaseManagement.Action
import com.eldarix.loans.network.purchaseManagement.LoanDetailsNavigation
import com.eldarix.loans.network.purchaseManagement.MCIBarcodeNavigation
import com.eldarix.loans.network.purchaseManagement.MCIProcessingNavigation
import app.promotions.ui.ImpressionMetadata
import app.promotions.ui.InteractionMetadata

/**
 * [HomeEvent]s represent the events that the home tab can send.
 */
sealed interface HomeEvent {

  data class RefreshTriggered(val userInitiated: Boolean) : HomeEvent

  data object TabShown : HomeEvent

  data object ProfileIconTapped : HomeEvent

  data object ChatIconTapped : HomeEvent

  data class PaymentTapped(val loanAri: String) : HomeEvent

  data class ManageTrackingEvent(val event: AnalyticsEvent2) : HomeEvent

  data class CtaTapped(val action: Action) : HomeEvent

  data class CtaClosed(val bannerName: String) : HomeEvent

  /**
   * Impressions and clicks carry the promotions library's own metadata objects as they are, with
   * no home-specific fields added.
   */
  data class PromotionalContentImpressed(val promotionalContentImpressionMetadata: ImpressionMetadata) : HomeEvent

  data class PromotionalContentClicked(val promotionalContentInteractionMetadata: InteractionMetadata) : HomeEvent

  /**
   * These three navigation taps each carry a typed navigation value from the purchase-management
   * network package, not a bare identifier.
   */
  data class LoanDetailsTapped(val loanDetailsAction: LoanDetailsNavigation) : HomeEvent

  data class MciProcessingTapped(val mciProcessingNavigation: MCIProcessingNavigation) : HomeEvent

  data class MciBarcodeTapped(val mciBarcodeNavigation: MCIBarcodeNavigation) : HomeEvent
}
