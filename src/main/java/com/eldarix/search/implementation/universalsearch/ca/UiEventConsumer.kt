/*
 * Turns each UI event from the Canada search screen into presenter calls for analytics, query
 * changes, focus state and navigation. The page subscribes it to the presenter's event stream only
 * after setting presenter.page, and observes on the main scheduler, so it can write Compose state
 * and navigate.
 */
package com.eldarix.search.implementation.universalsearch.ca

import com.eldarix.shopping.network.api.ca.CanadaMarketplaceEntityMetadata
import com.eldarix.shopping.network.api.ca.toChronoMetadata
import io.reactivex.rxjava3.functions.Consumer
import navigation3.NavigationMode
import app.search.canada.CanadaSearchAnalytics
import app.search.canada2.CanadaSearchPage
import app.search.canada.SearchQuery

internal class UiEventConsumer(
  private val presenter: SearchPresenter,
) : Consumer<Any> {
  override fun accept(event: Any) {
    // Any event that is not a UiEvent throws ClassCastException here; after the cast, the when
    // covers every case of the sealed type.
    event as SearchPresenter.UiEvent
    val path = presenter.path
    when (event) {
      is SearchPresenter.UiEvent.GoBack -> {
        presenter.trackingGateway.trackInteraction(
          elementName = "canada_search_dismiss_interacted",
          page = CanadaSearchPage.PAGE,
          metadata = CanadaMarketplaceEntityMetadata(
            searchSessionId = path.searchSessionId
          )
        )

        presenter.page.restartFlow()
      }
      is SearchPresenter.UiEvent.PerformSearch -> {
        // Unlike Submit, a typed search changes the query without interaction tracking.
        presenter.setQuery(event.query)
      }
      SearchPresenter.UiEvent.ClearQuery -> {
        presenter.trackInteraction("canada_search_clear_interacted")

        // Resets to a default SearchQuery(), which also makes a new query id and runs the page's
        // pipeline again.
        presenter.setQuery(SearchQuery())
      }
      SearchPresenter.UiEvent.SearchBarFocused -> {
        // Focusing only marks the bar focused; query and results stay.
        presenter.uiState.value = presenter.uiState.value.copy(isSearchBarFocused = true)
      }
      is SearchPresenter.UiEvent.Submit -> {
        presenter.trackInteraction("canada_search_submit_interacted")

        presenter.setQuery(event.query)
      }
      is SearchPresenter.UiEvent.MerchantSeen -> {
        // The metadata is null when the merchant has no impressionMetadata. Otherwise it ties the
        // impression to this search session and to the id of the current query.
        presenter.trackingGateway.trackImpression(
          element = event.merchant.trackerV3.impression.elementName,
          page = CanadaSearchAnalytics.mdpPage,
          merchantAri = event.merchant.trackerV3.impression.merchantAri,
          metadata = event.merchant.trackerV3.impressionMetadata?.toChronoMetadata(path.searchSessionId, presenter.queryId) ,
        )
      }
      is SearchPresenter.UiEvent.MerchantSelected -> {
        presenter.trackingGateway.trackEvent(
          eventName = event.merchant.trackerV3.interaction.elementName,
          page = CanadaSearchAnalytics.mdpPage,
          merchantAri = event.merchant.trackerV3.interaction.merchantAri,
          metadata = event.merchant.trackerV3.interactionMetadata?.toChronoMetadata(path.searchSessionId, presenter.queryId)
        )
        // Runs after trackEvent; the merchant details path is built from the selected merchant and
        // added with NavigationMode.APPEND.
        presenter.page.navigateWithUpdate(
          updateType = NavigationMode.APPEND,
          pageOptions = presenter.merchantDetailsCanadaPathProvider.createPath(event.merchant)
        )

      }
    }
  }
}
