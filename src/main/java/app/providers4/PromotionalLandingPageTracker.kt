package app.providers4

import analytics.CombinedAnalyticsTracker
import app.lookup.api.LandingPageData
import com.eldarix.feed.api.analytics.MarketplaceEntityMetadata
import com.eldarix.promotions.shared.analytics.LandingPageBottomSheetMetaData
import com.eldarix.promotions.shared.analytics.LandingPageDisclosureMetaData

/**
 * Sends landing page analytics events through the combined tracker. Each method uses its own fixed
 * event name.
 */
data class PromotionalLandingPageTracker(val trackingGateway: CombinedAnalyticsTracker) {

  /**
   * The entity metadata may be null and is passed on unchanged.
   */
  fun trackExit(entityMetaData: MarketplaceEntityMetadata?) {
    trackingGateway.trackEventDefaults(
        trackingEventName = "LandingPageExit", entityMetaData = entityMetaData)
  }

  /**
   * Disclosure events carry the landingPageAri together with the disclosure URL.
   */
  fun trackDisclosure(data: LandingPageData.PromotionalLandingPageBottomSheet, disclosureUrl: String) {
    val disclosureMetaData =
        LandingPageDisclosureMetaData(landingPageAri = data.landingPageAri, disclosureUrl = disclosureUrl)
    trackingGateway.trackEventDefaults(
        trackingEventName = "LandingPageDisclosure", entityMetaData = disclosureMetaData)
  }

  fun trackBottomSheet(data: LandingPageData.PromotionalLandingPageBottomSheet) {
    val bottomSheetMetaData = LandingPageBottomSheetMetaData(landingPageAri = data.landingPageAri)
    // Uses the bottom sheet defaults, unlike the other methods, which use the event defaults.
    trackingGateway.trackBottomSheetDefaults(
        trackingEventName = "LandingPageBottomSheet", entityMetaData = bottomSheetMetaData)
  }

  fun trackShop(entityMetaData: MarketplaceEntityMetadata?) {
    trackingGateway.trackEventDefaults(
        trackingEventName = "LandingPageShop", entityMetaData = entityMetaData)
  }
}
