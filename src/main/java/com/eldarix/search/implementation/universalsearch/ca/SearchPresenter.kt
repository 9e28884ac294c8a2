/*
 * Holds the state that the Canada search page and UiEventConsumer share: the Compose view model, a
 * subject with the current query, that query's id and the disposables for both subscriptions. The
 * page assigns page and subscribes on attach. The consumer then calls setQuery and the tracking
 * helpers here, and each new query flows through queryStateSubject into the page's search
 * pipeline.
 */
package com.eldarix.search.implementation.universalsearch.ca

import androidx.compose.runtime.mutableStateOf
import app.search.canada.UniversalSearchCanadaViewModel
import com.eldarix.search.implementation.universalsearch.ca.path.UniversalSearchCanadaPath
import com.eldarix.shopping.network.api.ca.CanadaMarketplaceEntityMetadata
import com.eldarix.shopping.network.api.ca.generated.CaVcnApiService
import com.eldarix.shopping.network.api.ca.generated.Merchant
import events.UiEventHandler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.UUID
import app.merchantdetails.MerchantDetailsPathFactory
import app.performance.PerformanceTracker
import app.core.SchedulerProvider
import app.search.canada2.CanadaSearchPage
import app.search.canada.SearchQuery
import datetime.TimeMultiplier
import analytics.CombinedAnalyticsTracker

class SearchPresenter(
  val schedulers: SchedulerProvider,
  val caVcnApiService: CaVcnApiService,
  val merchantDetailsCanadaPathProvider: MerchantDetailsPathFactory,
  val trackingGateway: CombinedAnalyticsTracker,
  timeMultiplier: TimeMultiplier,
  uiEventHandler: UiEventHandler<UiEvent>,
  val path: UniversalSearchCanadaPath,
  val performanceTracker: PerformanceTracker
) {
  /**
   * Assigned by the page on attach; any event handling that reads it before then throws.
   */
  lateinit var page: UniversalSearchCanadaPage
  /**
   * The 300 ms search debounce passed through timeMultiplier; the page applies it after each
   * request.
   */
  val debounceMillis = timeMultiplier.scale(300)
  val uiEvents = uiEventHandler

  sealed interface UiEvent {
    data object GoBack : UiEvent
    data class PerformSearch(val query: SearchQuery) : UiEvent
    data class MerchantSeen(val merchant: Merchant) : UiEvent
    data class MerchantSelected(val merchant: Merchant) : UiEvent
    data object SearchBarFocused : UiEvent
    data object ClearQuery: UiEvent
    data class Submit(val query: SearchQuery) : UiEvent
  }
  /**
   * Created with a default SearchQuery() and replays the latest query to each new subscriber, so
   * the page's pipeline runs as soon as it subscribes.
   */
  val queryStateSubject = BehaviorSubject.createDefault(SearchQuery())


  val disposables = CompositeDisposable()
  val uiState = mutableStateOf(UniversalSearchCanadaViewModel())

  /**
   * Stays empty until the first setQuery; merchant impression and selection metadata read it.
   */
  var queryId: String = ""
    private set

  /**
   * The id changes before the subject emits, so tracking for the new results reads the new id.
   * onNext then hands the query to the page's switchMap, which drops any request still pending.
   */
  fun setQuery(query: SearchQuery) {
    // Each new query gets a fresh id for analytics metadata
    queryId = UUID.randomUUID().toString()
    uiState.value = uiState.value.copy(query = query)
    queryStateSubject.onNext(query)
  }

  fun trackInteraction(elementName: String) {
    trackingGateway.trackInteraction(
      elementName = elementName,
      page = CanadaSearchPage.PAGE,
      metadata = CanadaMarketplaceEntityMetadata(
        searchSessionId = path.searchSessionId
      )
    )
  }

  fun interface SearchPresenterFactory {
    fun create(
      uiEvents: UiEventHandler<UiEvent>,
      path: UniversalSearchCanadaPath,
    ): SearchPresenter
  }
}
