/*
 * Maps a guest-mode module position to its click event name and sends that name through the
 * combined analytics tracker.
 */
package app.checkout.analytics

import analytics.CombinedAnalyticsTracker

class GuestModeTracker(private val trackingGateway: CombinedAnalyticsTracker) {
  fun trackModuleClick(index: Int) {
    // An index with no branch below records no event. The when has no else, so it never throws.
    when(index) {
      0 -> trackingGateway.trackEvent(GuestModeEvent.CLICK_SMARTER_PAY_MODULE)
      1 -> trackingGateway.trackEvent(GuestModeEvent.CLICK_TOP_MERCHANTS_MODULE)
      2 -> trackingGateway.trackEvent(GuestModeEvent.CLICK_VIRTUAL_CARD_MODULE)
      3 -> trackingGateway.trackEvent(GuestModeEvent.CLICK_TOYS_FOR_TECHIES_MODULE)
      4 -> trackingGateway.trackEvent(GuestModeEvent.CLICK_ALL_THE_DEALS_MODULE)
      6 -> trackingGateway.trackEvent(GuestModeEvent.CLICK_STYLES_MODULE)
      7 -> trackingGateway.trackEvent(GuestModeEvent.CLICK_EXPERIENCES_MODULE)
      8 -> trackingGateway.trackEvent(GuestModeEvent.CLICK_WORLD_OF_PERKS_MODULE)
    }
  }
}
