package com.eldarix.tabs.implementation

import app.bnpl.BnplEligibility
import app.tabs.NavTab

/**
 * The tabbed home as its tab pages and the chatbot see it: the bottom navigation, the tab badges
 * and the one-time start-up options of the home's path (each true only on the first load).
 */
interface ChatbotAware {
  val nsfDeclineRecoveryDeeplink: BnplEligibility?

  val declineIdentifier: String?

  fun hideBottomNav()

  fun showBottomNav()

  /** Records that a tab ([source] "home" or "card") showed the pay-period amount at [position]. */
  fun onPpAmountShown(position: Int, source: String)

  fun updateTabBadge(homeTab: NavTab, show: Boolean)

  fun onTabPositionChanged(position: Int, smoothScroll: Boolean)

  fun reload()

  fun dismissKeyboard()

  /** Offers the app review prompt. */
  fun showReviewBottomsheet()

  fun shouldShowDeclineRecovery(): Boolean

  fun shouldOpenCardDetails(): Boolean

  fun shouldOpenAutopay(): Boolean

  fun shouldOpenSavings(): Boolean

  fun shouldOpenReferrals(): Boolean

  fun shouldOpenPelvoFen(): Boolean
}
