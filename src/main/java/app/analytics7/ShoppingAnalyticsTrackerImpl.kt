/*
 * Routes shopping analytics calls to a CombinedAnalyticsTracker. Interaction and page calls are
 * forwarded only when both event data and metadata are present. Before they are sent, the
 * metadata, list position and list name are mapped into marketplace entity metadata. Named events
 * are logged with their properties plus a readable name entry.
 */
package app.analytics7

import analytics.CombinedAnalyticsTracker
import app.analytics.LogLevel
import app.feed.metadata.MarketplaceMetadataMapper
import com.eldarix.mobile.analytics.events.chrono.UserInteractsElement
import com.eldarix.mobile.analytics.events.chrono.page.Page
import com.eldarix.network.models.TrackerV3

/** Implementation of analytics tracker that logs interactions and page views through V3. */
class ShoppingAnalyticsTrackerImpl(
    private val trackingGateway: CombinedAnalyticsTracker,
) : AnalyticsTracker {
  override fun trackInteraction(
      page: Page,
      data: TrackerV3.EventData?,
      metadata: TrackerV3.EventMetadata?,
      listName: String?,
      position: Int?,
      interactionType: UserInteractsElement.InteractionType,
  ) {
    // If either data or metadata is null, the interaction is dropped without any log or error.
    if (data != null && metadata != null) {
      val entityMetadata =
          MarketplaceMetadataMapper.toMarketplaceEntityMetadata(metadata, position, listName)

      trackingGateway.trackEvent(
          eventName = data.elementName,
          page = page,
          type = interactionType,
          merchantAri = data.merchantAri,
          metadata = entityMetadata,
      )
    }
  }

  override fun trackEvent(
      eventName: String,
      properties: Map<String, *>?,
      level: LogLevel,
  ) {
    // A null properties map becomes empty. The readable_event_name pair is added last, so it
    // replaces any value the caller put under that key.
    @Suppress("UNCHECKED_CAST")
    val v3Properties = (properties.orEmpty() as Map<String, Any>) + Pair("readable_event_name", eventName)
    trackingGateway.logEvent(ShoppingAnalyticEvent(eventName), v3Properties, level)
  }

  override fun trackPage(
      page: Page,
      data: TrackerV3.EventData?,
      metadata: TrackerV3.EventMetadata?,
      listName: String?,
      position: Int?,
  ) {
    // Impressions follow the same rule as interactions: nothing is sent unless both data and
    // metadata are present.
    if (data != null && metadata != null) {
      val entityMetadata =
          MarketplaceMetadataMapper.toMarketplaceEntityMetadata(metadata, position, listName)

      trackingGateway.trackImpression(
          element = data.elementName,
          page = page,
          merchantAri = data.merchantAri,
          metadata = entityMetadata,
      )
    }
  }
}
