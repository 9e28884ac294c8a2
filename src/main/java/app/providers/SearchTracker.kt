/*
 * Sends search-screen analytics through a combined tracker: page views, suggestion clicks and
 * impressions, and filter impressions and interactions. Each tracking method turns a TrackerV3
 * payload and the session and query identifiers supplied by the caller into
 * MarketplaceEntityMetadata, using the companion builders. It then passes an element or event name
 * and that metadata to the gateway. The impression builder reads the tracker's impression metadata
 * and lets explicit filter values override it, while the interaction builder copies the tracker's
 * interaction metadata unchanged. The class holds no state beyond the gateway, so its calls need
 * no particular order.
 */
package app.providers

import analytics.CombinedAnalyticsTracker
import analytics.events5.AnalyticsEvent2
import app.analytics9.PageTracking
import com.eldarix.feed.api.analytics.MarketplaceEntityMetadata
import com.eldarix.mobile.analytics.events.chrono.page.Page
import com.eldarix.network.models.TrackerV3
import com.eldarix.shopping.network.api.models.ShopResultTitleDataModel

class SearchTracker(
  private val trackingGateway: CombinedAnalyticsTracker,
) {

  /**
   * Sends the event to logEvent first and then records the page with trackPage, both on the same
   * gateway.
   */
  fun trackPageView(event: AnalyticsEvent2, page: Page) {
    trackingGateway.logEvent(event)
    trackingGateway.trackPage(page)
  }

  fun trackSuggestionClick(
    suggestion: ShopResultTitleDataModel,
    sessionId: String,
    queryUUID: String
  ) {
    // Nothing is sent when the tracker has no interaction or that interaction has no element name;
    // when present, the element name becomes the event name.
    suggestion.trackerV3.interaction?.elementName?.let {
      // All metadata comes from the tracker's interaction metadata, including the suggested-query
      // flag.
      val interactionMetadata =
        buildInteractionMetadata(
          trackerV3 = suggestion.trackerV3,
          sessionId = sessionId,
          queryUUID = queryUUID,
          isSuggestedQuery = suggestion.trackerV3.interactionMetadata?.isSuggestedQuery,
        )

      trackingGateway.trackEvent(
        eventName = it,
        merchantAri = suggestion.trackerV3.interaction?.merchantAri,
        metadata = interactionMetadata,
      )
    }
  }

  fun trackSuggestionImpression(
    suggestion: ShopResultTitleDataModel,
    sessionId: String,
    queryUUID: String
  ) {
    // Skipped entirely when the tracker carries no impression, and unlike the click no merchant
    // identifier is passed.
    suggestion.trackerV3.impression?.let {
      // The suggested-query flag is read from the interaction metadata, while the other fields
      // come from the impression metadata.
      val impressionMetadata =
        buildImpressionMetadata(
          trackerV3 = suggestion.trackerV3,
          sessionId = sessionId,
          queryUUID = queryUUID,
          isSuggestedQuery = suggestion.trackerV3.interactionMetadata?.isSuggestedQuery,
        )

      trackingGateway.trackImpression(
        element = it.elementName,
        metadata = impressionMetadata
      )
    }
  }

  fun trackFilterImpression(
    trackerV3: TrackerV3?,
    sessionId: String,
    queryUUID: String,
    isSuggestedQuery: Boolean,
  ) {
    // Always reports, even with a null tracker: every tracker-derived field is then null and the
    // element name falls back to the fixed placeholder.
    val impressionMetadata =
      buildImpressionMetadata(
        trackerV3 = trackerV3,
        sessionId = sessionId,
        queryUUID = queryUUID,
        isSuggestedQuery = isSuggestedQuery,
      )

    trackingGateway.trackImpression(
      element = trackerV3?.impression?.elementName ?: "Undefined Filter Element Name",
      merchantAri = trackerV3?.impression?.merchantAri,
      metadata = impressionMetadata,
    )
  }

  fun trackSuggestedQueryImpression(
    trackerV3: TrackerV3?,
    sessionId: String,
    isSuggestedQuery: Boolean?,
  ) {
    // No query UUID is given, so queryUuid in the metadata stays null; the element name is fixed
    // rather than taken from the tracker.
    val impressionMetadata =
      buildImpressionMetadata(
        trackerV3 = trackerV3,
        sessionId = sessionId,
        isSuggestedQuery = isSuggestedQuery,
      )

    trackingGateway.trackImpression(
      element = "SearchSuggestedQueryPage",
      merchantAri = trackerV3?.impression?.merchantAri,
      metadata = impressionMetadata,
    )
  }


  fun trackFilterInteraction(
    trackerV3: TrackerV3?,
    sessionId: String,
    queryUUID: String,
    isSuggestedQuery: Boolean,
    querySort: String?,
    queryCategoryFilterId: String?,
    queryOfferTypeFilter: String?,
  ) {
    // The last three arguments are passed by position as querySort, queryCategoryFilterId and
    // queryOfferTypeFilter, so they override the tracker's impression-metadata values. The
    // remaining fields also come from the impression metadata, while the event name and merchant
    // below come from the interaction.
    val interactionMetadata =
      buildImpressionMetadata(
        trackerV3 = trackerV3,
        sessionId = sessionId,
        queryUUID = queryUUID,
        isSuggestedQuery = isSuggestedQuery,
        querySort,
        queryCategoryFilterId,
        queryOfferTypeFilter,
      )

    // Uses the same placeholder name as the filter impression when the tracker or its interaction
    // element name is null.
    trackingGateway.trackEvent(
      eventName = trackerV3?.interaction?.elementName ?: "Undefined Filter Element Name",
      merchantAri = trackerV3?.interaction?.merchantAri,
      metadata = interactionMetadata,
    )
  }

  companion object {
    /**
     * Page descriptors for the search screens, all in the search area.
     */
    val searchSuggestionsPage = Page("search_suggestions", PageTracking.searchArea)
    val emptyStatePage = Page("search_emptystate", PageTracking.searchArea)
    val merchantPage = Page("search_merch", PageTracking.searchArea)
    val filterPage = Page("search_filter", PageTracking.searchArea)

    /**
     * Builds impression metadata
     */
    fun buildImpressionMetadata(
      trackerV3: TrackerV3?,
      sessionId: String?,
      queryUUID: String? = null,
      isSuggestedQuery: Boolean? = null,
      querySort: String? = null,
      queryCategoryFilterId: String? = null,
      queryOfferTypeFilter: String? = null,
    ): MarketplaceEntityMetadata {
      // Three filter fields take the argument when it is non-null and the tracker's value
      // otherwise. For example, with querySort "price_asc" and tracker sort "relevance" the result
      // is "price_asc", and with querySort null it is "relevance". Query UUID, session ID and the
      // suggested-query flag come only from the arguments; every other field comes from the
      // impression metadata and is null when the tracker is null.
      return MarketplaceEntityMetadata(
        layout = trackerV3?.impressionMetadata?.layout,
        moduleId = trackerV3?.impressionMetadata?.moduleId,
        positionInFeed = trackerV3?.impressionMetadata?.positionInFeed,
        positionInModule = trackerV3?.impressionMetadata?.positionInModule,
        itemAri = trackerV3?.impressionMetadata?.itemAri,
        queryTerm = trackerV3?.impressionMetadata?.queryTerm,
        queryCategoryFilterId =
          queryCategoryFilterId ?: trackerV3?.impressionMetadata?.queryCategoryFilterId,
        queryEntityTypeFilter = trackerV3?.impressionMetadata?.queryEntityTypeFilter,
        queryOfferTypeFilter = queryOfferTypeFilter
          ?: trackerV3?.impressionMetadata?.queryOfferTypeFilter,
        querySort = querySort ?: trackerV3?.impressionMetadata?.querySort,
        clickId = trackerV3?.impressionMetadata?.clickId,
        queryUuid = queryUUID,
        originalQuery = trackerV3?.impressionMetadata?.originalQuery,
        searchSessionId = sessionId,
        isSuggestedQuery = isSuggestedQuery,
        searchUuid = trackerV3?.impressionMetadata?.searchUuid,
      )
    }

    /** Metadata of a filter action (apply, clear): the given filter values over the tracker's. */
    fun filterMetadata(
      trackerV3: TrackerV3?,
      sessionId: String,
      queryUUID: String,
      isSuggestedQuery: Boolean,
      querySort: String?,
      queryCategoryFilterId: String?,
      queryOfferTypeFilter: String?,
    ) = buildImpressionMetadata(
      trackerV3, sessionId, queryUUID, isSuggestedQuery, querySort, queryCategoryFilterId, queryOfferTypeFilter,
    )

    /**
     * Builds interaction metadata
     */
    fun buildInteractionMetadata(
      trackerV3: TrackerV3?,
      sessionId: String,
      queryUUID: String? = null,
      isSuggestedQuery: Boolean? = null,
    ): MarketplaceEntityMetadata {
      // Unlike the impression builder, no argument overrides the tracker here. Every field except
      // query UUID, session ID and the suggested-query flag is copied from the interaction
      // metadata.
      return MarketplaceEntityMetadata(
        layout = trackerV3?.interactionMetadata?.layout,
        moduleId = trackerV3?.interactionMetadata?.moduleId,
        positionInFeed = trackerV3?.interactionMetadata?.positionInFeed,
        positionInModule = trackerV3?.interactionMetadata?.positionInModule,
        itemAri = trackerV3?.interactionMetadata?.itemAri,
        queryTerm = trackerV3?.interactionMetadata?.queryTerm,
        queryCategoryFilterId = trackerV3?.interactionMetadata?.queryCategoryFilterId,
        queryEntityTypeFilter = trackerV3?.interactionMetadata?.queryEntityTypeFilter,
        queryOfferTypeFilter = trackerV3?.interactionMetadata?.queryOfferTypeFilter,
        querySort = trackerV3?.interactionMetadata?.querySort,
        clickId = trackerV3?.interactionMetadata?.clickId,
        queryUuid = queryUUID,
        originalQuery = trackerV3?.interactionMetadata?.originalQuery,
        searchSessionId = sessionId,
        isSuggestedQuery = isSuggestedQuery,
        searchUuid = trackerV3?.interactionMetadata?.searchUuid,
      )
    }
  }
}
