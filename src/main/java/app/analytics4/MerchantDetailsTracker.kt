package app.analytics4

import analytics.CombinedAnalyticsTracker
import com.eldarix.feed.api.analytics.MarketplaceEntityMetadata
import com.eldarix.network.models.TrackerV3

class MerchantDetailsTracker(private val trackingGateway: CombinedAnalyticsTracker) {
    fun trackElementTap(
        data: TrackerV3.EventData?,
        metadata: TrackerV3.EventMetadata?,
        offerMetadata: MarketplaceEntityMetadata? = null
    ) {

        // Nothing is tracked when data is null, even if metadata or offerMetadata is present.
        data?.let {
            // The ids from metadata are wrapped first, then combined with offerMetadata through
            // withFallback.
            trackingGateway.trackElementClick(
                elementName = it.elementName,
                pageName = AnalyticsPages.merchantDetails,
                merchantAri = it.merchantAri,
                marketplaceEntityMetadata = MarketplaceEntityMetadata(
                    offerAri = metadata?.offerAri,
                    clickId = metadata?.clickId
                ).withFallback(offerMetadata)
            )
        }
    }
}
