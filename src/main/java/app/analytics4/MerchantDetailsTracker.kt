package app.analytics4

import analytics.CombinedAnalyticsTracker
import com.eldarix.feed.api.analytics.MarketplaceEntityMetadata
import com.eldarix.network.models.TrackerV3

class MerchantDetailsTracker(private val trackingGateway: CombinedAnalyticsTracker) {
    fun trackElementTap(
        interaction: TrackerV3.EventData?,
        interactionMetadata: TrackerV3.EventMetadata?,
        marketplaceEntityMetadata: MarketplaceEntityMetadata? = null
    ) {

        // Nothing is tracked when interaction is null, even if either metadata is present.
        interaction?.let {
            // The ids from interactionMetadata are wrapped first, then combined with
            // marketplaceEntityMetadata through withFallback.
            trackingGateway.trackEvent(
                eventName = it.elementName,
                page = AnalyticsPages.merchantDetails,
                merchantAri = it.merchantAri,
                metadata = MarketplaceEntityMetadata(
                    offerAri = interactionMetadata?.offerAri,
                    clickId = interactionMetadata?.clickId
                ).withFallback(marketplaceEntityMetadata)
            )
        }
    }
}
