/*
 * Reports landing page exit, shop and disclosure events, plus a bottom sheet page view, to a
 * combined analytics tracker. Each method sends one call under a fixed name with metadata either
 * passed through or built from the bottom sheet's landing page ari.
 */
package app.providers4

import analytics.CombinedAnalyticsTracker
import app.lookup.api.LandingPageData
import com.eldarix.feed.api.analytics.MarketplaceEntityMetadata
import com.eldarix.promotions.shared.analytics.LandingPageBottomSheetMetaData
import com.eldarix.promotions.shared.analytics.LandingPageDisclosureMetaData

data class PromotionalLandingPageTracker(val trackingGateway: CombinedAnalyticsTracker) {

  /**
   * The entity metadata may be null and is handed straight to the tracker as the event metadata.
   */
  fun trackExit(entityMetaData: MarketplaceEntityMetadata?) {
    trackingGateway.trackEvent(
        "LandingPageExit", metadata = entityMetaData)
  }

  /**
   * Pairs the bottom sheet's landing page ari with the disclosure URL, so both travel with the one
   * event.
   */
  fun trackDisclosure(data: LandingPageData.PromotionalLandingPageBottomSheet, disclosureUrl: String) {
    val disclosureMetaData =
        LandingPageDisclosureMetaData(landingPageAri = data.landingPageAri, url = disclosureUrl)
    trackingGateway.trackEvent(
        "LandingPageDisclosure", metadata = disclosureMetaData)
  }

  fun trackBottomSheet(data: LandingPageData.PromotionalLandingPageBottomSheet) {
    val bottomSheetMetaData = LandingPageBottomSheetMetaData(landingPageAri = data.landingPageAri)
    // Tracked as a view of the bottom sheet, unlike the other methods, which track events.
    trackingGateway.trackPage(
        "LandingPageBottomSheet", metadata = bottomSheetMetaData)
  }

  /**
   * Same shape as trackExit, differing only in the event name.
   */
  fun trackShop(entityMetaData: MarketplaceEntityMetadata?) {
    trackingGateway.trackEvent(
        "LandingPageShop", metadata = entityMetaData)
  }
}
