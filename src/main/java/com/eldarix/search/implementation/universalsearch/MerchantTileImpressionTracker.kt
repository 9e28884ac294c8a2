/*
 * Records a merchant tile impression twice: once as an analytics event keyed by the search
 * session, and once as a tracked impression whose metadata SearchTracker builds from the tile's
 * tracker, session id and query id.
 */
package com.eldarix.search.implementation.universalsearch

import com.eldarix.network.models.TrackerV3
import com.eldarix.shopping.network.api.merchantdetails.TrackingData
import analytics.events5.AnalyticsEvent2
import app.providers.SearchTracker

internal class MerchantTileImpressionTracker(
  private val receiver: UniversalSearchPresenter
) : (TrackerV3, TrackingData?) -> Unit {
  override fun invoke(trackerV3: TrackerV3, trackingData: TrackingData?) {
    val universalSearchComponent = receiver.path
    // A null trackingData or missing shop data still logs the event, with shopData falling back to
    // an empty value.
    receiver.trackingGateway.logEvent(
        AnalyticsEvent2.IA_MERCHANT_TILE_IMPRESSION,
        mapOf(
            "search_session_id" to universalSearchComponent.sessionId,
            "shop_data" to trackingData?.impression?.shopData.orEmpty(),
        ))
    val sessionId = universalSearchComponent.sessionId
    val uniqueId = receiver.queryUuid
    val universalSearchTracker = receiver.universalSearchTracker
    // The element name falls back to MerchantTile when the tracker has no impression name, and
    // isSuggestedQuery is always false here.
    receiver.trackingGateway.trackImpression(
        element = (trackerV3.impression?.elementName ?: "MerchantTile"),
        merchantAri = trackerV3.impression?.merchantAri,
        metadata =
            SearchTracker.buildImpressionMetadata(
                trackerV3 = trackerV3,
                sessionId = sessionId,
                queryUUID = uniqueId,
                isSuggestedQuery = false))
  }
}
