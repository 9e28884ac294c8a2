/*
 * Holds the analytics page and the element names that the map search feature reports. @JvmField
 * makes each property a static field on the object, so Java callers read it without a getter.
 */
package app.analytics.map

import com.eldarix.mobile.analytics.events.chrono.page.Page
import com.eldarix.mobile.analytics.events.chrono.page.ProductArea

/**
 * Analytics page and names of the map search feature.
 */
object MapSearchAnalyticsNames {
    @JvmField
    val mapSearchPage = Page("map_search", ProductArea("map_search"))

    @JvmField
    val merchantTileName = "MerchantTile"

    /**
     * Holds the same string as merchantTileName, so both fields yield identical names.
     */
    @JvmField
    val merchantTileAlternateName = "MerchantTile"

    @JvmField
    val vcnCreationTileName = "VcnCreationTile"

    @JvmField
    val mapSearchBarName = "MapSearchBar"

    @JvmField
    val mapNoResultsRetrySearchName = "MapNoResultsRetrySearch"

    @JvmField
    val mapCarouselItemName = "MapCarouselItem"

    @JvmField
    val searchQuerySubmittedName = "SearchQuerySubmitted"

    /**
     * Equal in value to searchQuerySubmittedName.
     */
    @JvmField
    val searchQuerySubmittedAlternateName = "SearchQuerySubmitted"

    @JvmField
    val payWithLenderName = "PayWithAcme"

    @JvmField
    val storeNotListedName = "StoreNotListed"

    @JvmField
    val searchQueryAutocompleteName = "SearchQueryAutocomplete"

    @JvmField
    val searchQueryAutocompleteSuggestionName = "SearchQueryAutocompleteSuggestion"
}
