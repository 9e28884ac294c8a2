/*
 * Wraps a CombinedAnalyticsTracker so merchant browser code sends events, impressions,
 * interactions and page views through one object, and its companion builds the metadata objects
 * and data maps those calls carry. The event handler mostly uses the companion trackElement, which
 * fixes the page to the browser page, and calls trackingGateway directly when it needs an
 * interaction without a page or with a label.
 */
package app.valviro.di

import analytics.CombinedAnalyticsTracker
import analytics.events5.AnalyticsEvent2
import app.analytics9.PageTracking
import app.model.EventMetadata
import app.zalnovia.ValviRoPages
import com.eldarix.feed.api.analytics.MarketplaceEntityMetadata
import com.eldarix.mobile.analytics.events.chrono.page.Page
import com.eldarix.shopping.network.api.anywhere.UniversalSearchUnit

/**
 * Centralizes analytics for the Merchant Browser flow.
 */
public class ValviRoTracker constructor(
    public val trackingGateway: CombinedAnalyticsTracker,
) {
    public fun trackEvent(event: AnalyticsEvent2, data: Map<String, Any?>) {
        // The cast only changes the static type of the map; null values in data are passed on as
        // they are.
        trackingGateway.logEvent(
            event = event,
            data = data as Map<String, Any>,
        )
    }

    public fun trackImpression(
        elementName: String,
        metadata: MarketplaceEntityMetadata?,
        page: Page,
    ) {
        trackingGateway.trackImpression(
            element = elementName,
            page = page,
            metadata = metadata,
        )
    }

    public fun trackElement(
        elementName: String,
        page: Page,
        metadata: EventMetadata?,
    ) {
        trackingGateway.trackInteraction(
            elementName = elementName,
            page = page,
            metadata = metadata,
        )
    }

    /**
     * The event is logged first and the page view second, each through its own gateway call.
     */
    public fun trackPageEvent(event: AnalyticsEvent2, page: Page) {
        trackingGateway.logEvent(
            event = event,
        )
        trackingGateway.trackPage(
            page = page,
        )
    }
    public companion object {
        public val dealsFilterPage: Page = Page(
            "deals_filter",
            PageTracking.shopArea,
        )

        public fun buildEntityMetadata(
            rank: Int?,
            layout: String,
            category: String?,
            sortBy: String?,
            offerType: String?,
            quickFilterType: String?,
        ): MarketplaceEntityMetadata {
            // The rank is the position in the feed; the selected filter values go to their query
            // fields, and the last filter value (the plan length) to queryPlanLength.
            return MarketplaceEntityMetadata(
                layout = layout,
                positionInFeed = rank,
                queryCategoryFilterId = category,
                offerType = offerType,
                querySort = sortBy,
                queryPlanLength = quickFilterType,
            )
        }

        public fun buildTrackingData(
            merchant: UniversalSearchUnit,
            position: Int,
            queryParams: LinkedHashMap<String, String>,
            moduleName: String,
            aonModuleId: String?,
            featuredCount: Int,
        ): Map<String, Any?> {
            val merchantTrackingInfo = merchant.getAriTrackingInfo()
            return buildMap {
                put("path", moduleName)
                put("sub_path", "merchant_browser")
                put("module", aonModuleId)
                put("position", position)
                // A tile is featured when its position lies before featuredCount; with
                // featuredCount 2, positions 0 and 1 give true and position 2 gives false.
                put(key = "featured", (position < featuredCount))

                // Later puts overwrite earlier ones, so a merchant tracking key equal to a base
                // key such as "position" replaces it, and query params in turn override both.
                putAll(merchantTrackingInfo)
                putAll(queryParams)
            }
        }

        /**
         * Every interaction logged through this helper uses ValviRoPages.valviRoPage, so callers
         * need no page argument.
         */
        public fun trackElement(
            tracker: ValviRoTracker,
            elementName: String,
            metadata: EventMetadata?,
        ) {
            return tracker.trackElement(
                elementName = elementName,
                page = ValviRoPages.valviRoPage,
                metadata = metadata,
            )
        }
    }
}
