package com.eldarix.search.implementation.universalsearch

import analytics.CombinedAnalyticsTracker
import analytics.events5.AnalyticsEvent2
import androidx.compose.ui.text.buildAnnotatedString
import app.callbacks3.SearchSuggestionsHandler
import app.credit.CreditInfoRepository
import app.dialogs.HomeScreenHost
import app.feed.merchant.RecentSearchSource
import app.featureflags2.ExperimentRegistry
import app.guarantee.decline.GuaranteeDeclineCallbacks
import vcn.VcnHandlerPresenter
import app.installment.action.InstallmentActionListener
import app.network.result.ApiResult
import app.performance.PerformanceTracker
import app.providers.SearchTracker
import app.search2.CreditInfoResponseHandler
import app.search2.CreditResultHandler
import app.shopping.actions2.ShoppingActionLogger
import app.tabs.HomePathProvider
import app.user2.User2
import com.eldarix.feed.api.analytics.MarketplaceEntityMetadata
import com.eldarix.network.response.ErrorResponse
import com.eldarix.shopping.commons.network.FinancialCreditInfoResponse
import com.eldarix.shopping.network.api.SearchV2Gateway
import com.eldarix.shopping.network.api.models.RecentSearchSuggestionDataModel
import com.eldarix.shopping.network.api.models.RecentSuggestionType
import com.eldarix.shopping.network.search.suggestions.SearchGateway
import com.eldarix.shopping.search.network.generated.SearchApiService
import datetime.Clock
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.Locale
import java.util.Objects
import java.util.UUID
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import search.model.UniversalSearchViewModel
import state.MutableViewState

class UniversalSearchPresenter(
    private val uiScheduler: Scheduler,
    private val ioScheduler: Scheduler,
    private val searchGateway: SearchGateway,
    private val searchV2Gateway: SearchV2Gateway,
    val path: UniversalSearchPath,
    private val navigationActionClickHandler: InstallmentActionListener,
    private val shopActionClickHandler: ShoppingActionLogger,
    val trackingGateway: CombinedAnalyticsTracker,
    private val experiments: ExperimentRegistry,
    private val clock: Clock,
    override val homePathProvider: HomePathProvider,
    private val locale: Locale,
    val universalSearchTracker: SearchTracker,
    private val searchApiService: SearchApiService,
    private val recentSearchData: RecentSearchSource,
    val performanceTracker: PerformanceTracker,
    private val fetchFinancialCreditInfoUseCase: CreditInfoRepository,
    private val storedUser: User2,
) : VcnHandlerPresenter, HomeScreenHost {

    private val disposables = CompositeDisposable()
    private val query: String = ""
    /**
     * Generated once per presenter and sent as pageRequestId and in the filter metadata.
     */
    var queryUuid: String = UUID.randomUUID().toString()
    /**
     * Must be assigned before submitQuery, presenter or any callback runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var page: UniversalSearchPage
    private var searchDisposable: Disposable? = null
    private var suggestionsDisposable: Disposable? = null

    val viewModel: MutableViewState<UniversalSearchViewModel> by lazy { MutableViewState() }
    val initialStateModel by lazy {
        val pageTitle = buildAnnotatedString {
            bold("Shop")
            append(" all through Examplepay ")
            bold("instantly")
        }
        UniversalSearchStateModel(
            isLoading = false,
            dominantColor = null,
            query = QueryModel(""),
            recentSearches = emptyList(),
            suggestions = Suggestions(0, emptyList()),
            quickFilters = emptyList(),
            megaFilters = emptyList(),
            results = GsonSearchResults(emptyList()),
            pageType = UniversalSearchStateModel.PageType.EmptyState,
            pageTitle = pageTitle
        )
    }
    /**
     * Holds the page type that was active before the current one. Assignments of Suggestions are
     * vetoed, so this never holds Suggestions and starts at EmptyState.
     */
    private var previousPageType: UniversalSearchStateModel.PageType by PageTypeProperty()

    private class PageTypeProperty : ObservableProperty<UniversalSearchStateModel.PageType>(
        UniversalSearchStateModel.PageType.EmptyState
    ) {
        override fun beforeChange(
            property: KProperty<*>,
            oldValue: UniversalSearchStateModel.PageType,
            newValue: UniversalSearchStateModel.PageType
        ): Boolean {
            // Returning false rejects the assignment and keeps the old value, so entering
            // Suggestions leaves the previous page type as it was.
            return newValue != UniversalSearchStateModel.PageType.Suggestions
        }
    }

    /**
     * Latest domain state. viewModel holds its UI mapping, and updateState keeps the two in step.
     */
    var stateModel: UniversalSearchStateModel = initialStateModel

    fun submitQuery(query: String) {
        page.dismissKeyboard()
        trackingGateway.logEvent(
            AnalyticsEvent2.IA_SEARCH_QUERY_SUBMITTED,
            mapOf(
                "shop_data" to """{"path": "universal_search_results"}""",
                "query" to stateModel.query.text,
                "search_session_id" to path.sessionId
            )
        )

        trackingGateway.trackAction(
            "SearchQuerySubmitted",
            metadata = MarketplaceEntityMetadata(
                query = stateModel.query.text,
                isNewSearch = false,
                searchSessionId = path.sessionId,
                pageRequestId = queryUuid
            ),
            page = SearchTracker.searchSuggestionsPage
        )

        // Dispose of any in-progress search to avoid race condition with new term submission
        searchDisposable?.dispose()

        updateState(stateModel.copy(pageType = UniversalSearchStateModel.PageType.SearchResults))

        recentSearchData
            .saveRecentSearch(
                RecentSearchSuggestionDataModel(
                    query = query,
                    RecentSuggestionType.query
                )
            )
            .subscribeOn(ioScheduler)
            .subscribe()

        // Every filter key is wrapped for the request; for example category=a,c is sent as
        // other_params[category]=a,c. No query argument is passed to buildSearchParams, so no
        // query or entity_type key is added.
        searchDisposable =
            searchApiService.getSearchResultsV3(
                query,
                "actions_2025_09_04",
                "merchants",
                null,
                buildSearchParams().mapKeys { "other_params[${it.key}]" }
            ).subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .doOnSubscribe(LoadingConsumer(this))
                .doOnError {
                    trackingGateway.logEvent(
                        AnalyticsEvent2.IA_SEARCH_NETWORK_ERROR,
                        mapOf(
                            "query" to query,
                            "error" to "",
                            "search_session_id" to path.sessionId
                        )
                    )
                }
                .doFinally {
                    // doFinally also runs on dispose. When submitQuery disposes an earlier search,
                    // searchDisposable still points at that earlier subscription, so the matching
                    // one is removed. CompositeDisposable.remove also disposes it. Loading is
                    // cleared before the new request sets it again.
                    searchDisposable?.let { disposables.remove(it) }
                    updateState(stateModel.copy(isLoading = false))
                }
                .subscribe { responseV2 ->
                    updateState(
                        stateModel.copy(results = responseV2.results ?: GsonSearchResults(emptyList()))
                    )
                }
                .also(disposables::add)
    }

    override val presenter get() = page

    override fun onCancel() {
        page.navigateToPayments()
    }

    override fun onContinue() {
        navigationActionClickHandler.onResult(path)
    }

    override fun onRetry() {
        // Refetches credit info. The handler receives a result callback and this presenter as
        // host.
        fetchFinancialCreditInfo()
            .subscribeBy(
                onSuccess = CreditInfoResponseHandler(CreditResultHandler(this), this)
            ).also(disposables::add)
    }

    override fun onStart() {
        reloadHomePath()
    }

    override fun onStop() {
        refreshHomePath()
    }

    fun onError(response: ApiResult.ServerErrorResponse<ErrorResponse>) {
        page.showError(response)
    }

    fun onNetworkError(networkError: ApiResult.NetworkError) {
        trackingGateway.logEvent(AnalyticsEvent2.IA_UNIVERSAL_SEARCH_NETWORK_ERROR)
        page.showNoInternetError(networkError)
    }

    fun applyFilter() {
        val searchParams = buildSearchParams("")
        val metadata = SearchTracker.filterMetadata(
            null,
            path.sessionId,
            queryUuid,
            false,
            searchParams["sort_by"],
            searchParams["category"],
            searchParams["offer_type"]
        )
        universalSearchTracker.analyticsTracker.trackAction("ApplyFilter", metadata = metadata)
    }

    fun clearAll() {
        // Each filter returns to its default selection. State is updated before buildSearchParams,
        // so the tracked metadata reflects the cleared filters.
        val updatedMegaFilters = stateModel.megaFilters.map { filter ->
            filter.copy(isSelected = filter.isDefault)
        }
        val updatedQuickFilters = stateModel.quickFilters.map { filter ->
            filter.copy(isSelected = filter.isDefault)
        }
        updateState(
            stateModel.copy(
                quickFilters = updatedQuickFilters,
                megaFilters = updatedMegaFilters
            )
        )
        val searchParams = buildSearchParams("")
        val metadata = SearchTracker.filterMetadata(
            null,
            path.sessionId,
            queryUuid,
            false,
            searchParams["sort_by"],
            searchParams["category"],
            searchParams["offer_type"]
        )
        universalSearchTracker.analyticsTracker.trackAction("ClearAll", metadata = metadata)
    }

    /**
     * The fetch runs on ioScheduler and the result is delivered on uiScheduler.
     */
    fun fetchFinancialCreditInfo(): Single<FinancialCreditInfoResponse> {
        return fetchFinancialCreditInfoUseCase.fetchCreditInfo()
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
    }

    fun fetchSuggestions(query: String) {
        // Cancelling the previous request means only the latest query's suggestions reach the
        // handler.
        suggestionsDisposable?.dispose()
        updateState(stateModel.copy(pageType = UniversalSearchStateModel.PageType.Suggestions))

        suggestionsDisposable = recentSearchData
            .loadRecentSearches()
            .subscribeOn(ioScheduler)
            .flatMap { recentQueries ->
                searchV2Gateway.getSearchSuggestions(query, recentQueries)
            }
            .observeOn(uiScheduler)
            .subscribeBy(
                onSuccess = SearchSuggestionsHandler(this)
            )
            .also(disposables::add)
    }

    /**
     * With a non-null query, query and entity_type are inserted first. LinkedHashMap keeps that
     * insertion order ahead of the filter keys.
     */
    fun buildSearchParams(query: String? = null) = LinkedHashMap<String, String>().apply {
        query?.let {
            put("query", it)
            put("entity_type", "merchants")
        }

        // Mega filters hold one entry per option. Entries are grouped by filterId in order of
        // first appearance, and the selected optionIds are joined with commas. Example: category
        // with a and c selected and b not gives category=a,c. A filter with nothing selected adds
        // no key.
        stateModel.megaFilters
            .distinctBy { it.filterId }
            .forEach { filter ->
                val selectedOptions = stateModel.megaFilters.filter {
                    it.filterId == filter.filterId
                }.filter { it.isSelected }
                    .map { it.optionId }

                if (selectedOptions.isNotEmpty()) {
                    put(filter.filterId, selectedOptions.joinToString(","))
                }
            }
    }

    /**
     * The UI state is published first. Then the previous page type is taken from the outgoing
     * stateModel, and stateModel is replaced last. Example: EmptyState to Suggestions to
     * SearchResults leaves previousPageType at EmptyState, because the Suggestions step is
     * skipped.
     */
    fun updateState(state: UniversalSearchStateModel) {
        viewModel.value = state.toUiState(experiments, storedUser)
        Objects.toString(viewModel.value)
        // Save the previous state, but make sure to ignore the Suggestions
        val prev = if (stateModel.pageType == UniversalSearchStateModel.PageType.Suggestions) {
            previousPageType
        } else {
            stateModel.pageType
        }
        previousPageType = prev
        stateModel = state
    }

    interface PresenterFactory {
        fun create(
            shoppingActionClickHandler: ShoppingActionLogger,
            actionClickHandler: InstallmentActionListener,
            path: UniversalSearchPath
        ): UniversalSearchPresenter
    }
}
