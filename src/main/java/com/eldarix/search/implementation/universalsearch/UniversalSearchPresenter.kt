/*
 * Drives the universal search screen. It holds the current UniversalSearchStateModel, mirrors each
 * change into a Compose view model through updateState, and runs the search, suggestions and
 * credit-info requests. Those requests subscribe on the IO scheduler, deliver on the UI scheduler
 * and join one CompositeDisposable. Search results reach the state through LoadingConsumer and
 * SearchResponseConsumer, and suggestions through onSuggestions. Screen callbacks are forwarded to
 * small handler objects that each receive this presenter.
 */
package com.eldarix.search.implementation.universalsearch

import analytics.CombinedAnalyticsTracker
import analytics.events5.AnalyticsEvent2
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
import com.eldarix.shopping.search.network.generated.SearchResultsV3ApiResponse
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
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.TextFieldValue
import app.search2.SearchResponseConsumer
import app.shopping.checkout.CheckoutParamsFactory
import com.eldarix.network.models.TrackerV3
import com.eldarix.shopping.network.api.merchantdetails.TrackingData
import com.eldarix.shopping.network.api.models.SearchV2SuggestionsDataModel
import com.eldarix.shopping.network.api.models.ShopResultTitleDataModel
import com.eldarix.shopping.search.network.generated.LogoRowV2
import com.eldarix.shopping.search.network.generated.SearchResultsV3Module
import analytics.page.withArea

/**
 * As VcnHandlerPresenter it handles the credit-info retry, cancel and continue callbacks. onStart
 * and onStop call the inherited reloadHomePath and refreshHomePath.
 */
class UniversalSearchPresenter(
    val uiScheduler: Scheduler,
    val ioScheduler: Scheduler,
    private val searchGateway: SearchGateway,
    private val searchV2Gateway: SearchV2Gateway,
    val path: UniversalSearchPath,
    val navigationActionClickHandler: InstallmentActionListener,
    val shopActionClickHandler: ShoppingActionLogger,
    val trackingGateway: CombinedAnalyticsTracker,
    private val experiments: ExperimentRegistry,
    private val clock: Clock,
    override val homePathProvider: HomePathProvider,
    val locale: Locale,
    val universalSearchTracker: SearchTracker,
    val searchApiService: SearchApiService,
    val recentSearchData: RecentSearchSource,
    val performanceTracker: PerformanceTracker,
    private val fetchFinancialCreditInfoUseCase: CreditInfoRepository,
    val storedUser: User2,
) : VcnHandlerPresenter, HomeScreenHost {

    /**
     * Collects the search, credit-info and suggestions subscriptions so their owner can end them
     * together.
     */
    val disposables = CompositeDisposable()
    /**
     * Always empty. Inside submitQuery and the suggestion methods the parameter named query
     * shadows it, so those calls use the passed text.
     */
    val query: String = ""
    /**
     * Starts as a random UUID string. Submit and filter tracking send it as queryUuid so their
     * events share one value.
     */
    var queryUuid: String = UUID.randomUUID().toString()
    /**
     * Must be assigned before submitQuery, presenter or any callback runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var page: UniversalSearchPage
    /**
     * Kept apart from disposables so that a new submission can dispose the running search before
     * starting another.
     */
    private var searchDisposable: Disposable? = null
    /**
     * Removed from disposables before each new load. CompositeDisposable.remove also disposes it,
     * so the earlier suggestions request is cancelled.
     */
    var suggestionsDisposable: Disposable? = null

    /**
     * What the Compose UI observes; updateState writes the converted UI state here on every
     * change.
     */
    val viewModel: MutableState<UniversalSearchViewModel> = mutableStateOf(UniversalSearchViewModel())
    val initialStateModel by lazy { UniversalSearchStateModel() }
    /**
     * Starts as EmptyState. The delegate vetoes Suggestions, so it only ever holds the last
     * non-suggestions page.
     */
    var previousPageType: UniversalSearchStateModel.PageType by PageTypeProperty()

    private class PageTypeProperty : ObservableProperty<UniversalSearchStateModel.PageType>(
        UniversalSearchStateModel.PageType.EmptyState
    ) {
        override fun beforeChange(
            property: KProperty<*>,
            oldValue: UniversalSearchStateModel.PageType,
            newValue: UniversalSearchStateModel.PageType
        ): Boolean {
            // Returning false rejects the assignment silently, leaving the old value in place.
            return newValue != UniversalSearchStateModel.PageType.Suggestions
        }
    }

    /**
     * Replaced through updateState, which also pushes the UI state and records the previous page
     * type.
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
                queryTerm = stateModel.query.text,
                searchSessionId = path.sessionId,
                queryUuid = queryUuid
            )
        )

        // Dispose of any in-progress search to avoid race condition with new term submission
        searchDisposable?.dispose()

        // Order matters. The old search is disposed before the page switches to SearchResults and
        // the new request is stored, so a late response for the previous term cannot overwrite the
        // new results.
        updateState(stateModel.copy(pageType = UniversalSearchStateModel.PageType.SearchResults))

        // Saving the recent search is fire-and-forget on the IO scheduler; its subscription is not
        // kept.
        recentSearchData
            .saveRecentSearch(
                RecentSearchSuggestionDataModel(
                    query,
                    RecentSuggestionType.query
                )
            )
            .subscribeOn(ioScheduler)
            .subscribe()

        // Filter keys are wrapped as other_params[key]. For example, selected category options
        // food and travel are sent as other_params[category] = food,travel. With no argument,
        // buildSearchParams adds no query or entity_type keys.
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
                    // Runs as a side effect before the error continues downstream. The query
                    // logged is the submitted parameter.
                    trackingGateway.logEvent(
                        AnalyticsEvent2.IA_UNIVERSAL_SEARCH_NETWORK_ERROR,
                        mapOf(
                            "query" to query,
                            "error" to "",
                            "search_session_id" to path.sessionId
                        )
                    )
                }
                .doFinally {
                    // Runs on success, error or disposal. When a newer submission disposes this
                    // search, searchDisposable still points here, because it is reassigned only
                    // after dispose returns. So the matching entry is removed and loading is
                    // cleared before the new request sets it again.
                    searchDisposable?.let { disposables.remove(it) }
                    updateState(stateModel.copy(isLoading = false))
                }
                .subscribe(SearchResponseConsumer<ApiResult<SearchResultsV3ApiResponse, ErrorResponse>>(this))
                .also(disposables::add)
    }

    /**
     * Hands the page to the handler interface, so it shares page's initialization requirement.
     */
    override val presenter get() = page

    override fun onCancel() {
        page.navigateToPayments()
    }

    override fun onContinue() {
        navigationActionClickHandler.onResult(path)
    }

    /**
     * Refetches credit info. On success, CreditInfoResponseHandler gets a callback that logs the
     * current query text with checkout params built from the credit info and locale. On failure,
     * the page shows the no-internet error wrapping the throwable.
     */
    override fun onRetry() {
        fetchFinancialCreditInfo()
            .subscribeBy(
                onError = { page.showNoInternetError(ApiResult.NetworkError(it)) },
                onSuccess = CreditInfoResponseHandler(
                    { creditInfo -> shopActionClickHandler.logEvent(stateModel.query.text, CheckoutParamsFactory.create(creditInfo, locale)) },
                    this
                )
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
        // This event carries no parameters, unlike the one logged from the search's doOnError.
        trackingGateway.logEvent(AnalyticsEvent2.IA_UNIVERSAL_SEARCH_NETWORK_ERROR)
        page.showNoInternetError(networkError)
    }

    /**
     * Only tracks the action; it neither changes the state nor reruns the search.
     */
    fun applyFilter() {
        // Passing "" adds query and entity_type keys, but only sort_by, category and offer_type
        // are read. Each is present only if a mega filter with that filterId has a selected
        // option, and is null otherwise.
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
        trackingGateway.trackAction("ApplyFilter", metadata = metadata)
    }

    fun clearAll() {
        // Every filter goes back to its default selection: isSelected becomes isDefault.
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
        // Built after updateState has replaced stateModel, so the tracked params reflect the reset
        // filters.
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
        trackingGateway.trackAction("ClearAll", metadata = metadata)
    }

    /**
     * Fetches on the IO scheduler and delivers on the UI scheduler; nothing runs until a caller
     * subscribes, as onRetry does.
     */
    fun fetchFinancialCreditInfo(): Single<FinancialCreditInfoResponse> {
        return fetchFinancialCreditInfoUseCase.fetchCreditInfo()
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
    }

    fun fetchSuggestions(query: String) {
        suggestionsDisposable?.let(disposables::remove)
        // Switching to Suggestions makes updateState keep the page shown before in
        // previousPageType.
        updateState(stateModel.copy(pageType = UniversalSearchStateModel.PageType.Suggestions))
        loadSuggestions(query)
    }

    /** Loads the suggestions for the query and keeps the page type, as a page shown again reloads its data. */
    fun loadSuggestions(query: String) {
        suggestionsDisposable?.let(disposables::remove)
        // Recent searches load first and feed the suggestions request. Its result reaches
        // onSuggestions on the UI scheduler.
        suggestionsDisposable = recentSearchData
            .loadRecentSearches()
            .subscribeOn(ioScheduler)
            .flatMap { recentQueries ->
                searchV2Gateway.getSearchSuggestions(query, recentQueries)
            }
            .observeOn(uiScheduler)
            .subscribeBy(
                onSuccess = ::onSuggestions
            )
            .also(disposables::add)
    }

    /**
     * Returns an insertion-ordered map. A non-null query adds query and entity_type=merchants
     * first. Then each distinct filterId with at least one selected option maps to its selected
     * optionIds joined by commas, in megaFilters order. For example, (sort_by,new,on),
     * (sort_by,price,off), (category,food,on), (category,travel,on) give sort_by=new and
     * category=food,travel. A filterId with nothing selected is left out.
     */
    fun buildSearchParams(query: String? = null) = LinkedHashMap<String, String>().apply {
        query?.let {
            put("query", it)
            put("entity_type", "merchants")
        }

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

    fun updateState(state: UniversalSearchStateModel) {
        // The UI state is built from experiments and the stored user, not from the state alone.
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

    /**
     * A loaded suggestions answer goes to the state and tracks the suggestions page view and the
     * suggested-query impression; network and server errors go to their handlers.
     */
    private fun onSuggestions(dataModel: SearchV2SuggestionsDataModel) {
        when (dataModel) {
            is SearchV2SuggestionsDataModel.SearchV2SuggestionDataLoaded -> {
                // Loading is cleared together with storing the new data model.
                updateState(stateModel.copy(isLoading = false, suggestionsDataModel = dataModel))
                universalSearchTracker.trackPageView(
                    AnalyticsEvent2.SEARCH_SUGGESTIONS_PAGE_VIEW,
                    SearchTracker.searchSuggestionsPage.withArea(path.referralProductArea)
                )
                // The suggested-query flag comes from the tracker's impression metadata and may be
                // null.
                universalSearchTracker.trackSuggestedQueryImpression(
                    dataModel.trackerV3,
                    path.sessionId,
                    dataModel.trackerV3.impressionMetadata?.isSuggestedQuery
                )
            }
            is SearchV2SuggestionsDataModel.SearchV2SuggestionsNetworkError -> onNetworkError(dataModel.errorResponse)
            is SearchV2SuggestionsDataModel.SearchV2SuggestionsServerError -> onError(dataModel.errorResponse)
        }
    }

    // The screen's callbacks, each run by its handler with this presenter.
    fun performSearch(query: String) = UniversalSearchPage.submitQuery(page, query)
    fun onCancelPressed() = UniversalSearchCancelAction(this).invoke()
    fun onQueryUpdated(query: TextFieldValue) = SearchQueryChangeHandler(this).invoke(query)
    fun fenreToButtonClicked() = SearchFilterPageViewTracker(this).invoke()
    fun onLogoRowItemV2Clicked(entity: LogoRowV2.Entity) = SearchEntityClickHandler(this).invoke(entity)
    fun onSearchV3ModuleSeen(module: SearchResultsV3Module) = SearchModuleImpressionTracker(this).invoke(module)
    fun onSearchMerchantSeen(trackerV3: TrackerV3, trackingData: TrackingData?) =
        MerchantTileImpressionTracker(this).invoke(trackerV3, trackingData)
    fun onClearSearch() = ClearSuggestionsAction(this).invoke()
    /**
     * Shows the suggestions page and asks for the keyboard without loading suggestions.
     */
    fun onSearchBarFocusRequested() =
        updateState(stateModel.copy(pageType = UniversalSearchStateModel.PageType.Suggestions, showKeyboard = true))
    fun onSuggestionClicked(suggestion: ShopResultTitleDataModel) = SuggestionClickHandler(this).invoke(suggestion)
    fun onSuggestionSeen(suggestion: ShopResultTitleDataModel) = TrackSuggestionHandler(this).invoke(suggestion)
    fun onAiSearchClicked(query: String) = AiSearchSubmitAction(this).invoke(query)
    fun onAiSearchSuggestionSeen(query: String) = TrackAiSuggestionAction(this).invoke(query)
    fun onAiSearchTooltipSeen() = AiSearchTooltipDismissAction(this).invoke()
    fun onAiSearchTooltipDismissed() = AiSearchTooltipTapAction(this).invoke()

    /**
     * Takes only the two handlers and the path, so an implementation supplies the remaining
     * constructor arguments itself.
     */
    interface PresenterFactory {
        fun create(
            shoppingActionClickHandler: ShoppingActionLogger,
            actionClickHandler: InstallmentActionListener,
            path: UniversalSearchPath
        ): UniversalSearchPresenter
    }
}
