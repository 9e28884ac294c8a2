/*
 * Runs the AI search screen: it submits queries, loads suggested terms, saves each query as a
 * recent search, sends tracking events and checks credit status before an installment action goes
 * on. Screen state is one Compose MutableState, which these methods replace through copy().
 * Requests that write to it subscribe on ioScheduler and observe on uiScheduler. Every
 * subscription joins disposables, and searchDisposable also keeps the latest search so the next
 * one can cancel it. page is lateinit and must be set before search, onCancel, onRetry, presenter
 * or any error path runs.
 */
package com.eldarix.search.implementation.aisearch

import app.installment.action.InstallmentActionListener
import app.network.result.ApiResult
import aisearch.CreditInfoResponseHandler
import aisearch.ResultSupplier
import aisearch.LoadingStateConsumer
import aisearch.ResetStateAction
import aisearch.SearchResponseConsumer
import aisearch.WildcardVirtualCardHandler
import analytics.CombinedAnalyticsTracker
import com.eldarix.feed.api.analytics.MarketplaceEntityMetadata
import com.eldarix.feed.api.network.gateway.MerchantGateway
import com.eldarix.guarantee.api.models.FinancialCreditStatus
import com.eldarix.guarantee.api.models.InstallmentInfo
import com.eldarix.shopping.aisearch.network.generated.AiSearchApiApiService
import com.eldarix.shopping.commons.network.FinancialCreditInfoResponse
import com.eldarix.shopping.network.api.models.RecentSearchSuggestionDataModel
import com.eldarix.shopping.network.api.models.RecentSuggestionType
import app.credit.CreditInfoRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import datetime.Clock
import vcn.VcnHandlerPresenter
import app.dialogs.HomePathListener
import app.dialogs.HomeScreenHost
import app.featureflags2.ExperimentRegistry
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.UUID
import app.providers.SearchTracker
import app.feed.merchant.RecentSearchSource
import app.shopping.actions2.ShoppingActionLogger
import androidx.compose.runtime.MutableState
import app.tabs.HomePathProvider
import androidx.compose.ui.text.input.TextFieldValue as SearchQuery
import app.user2.User2
import aisearch2.AiSearchViewModel as AiSearchViewState

class AiSearchViewModel @AssistedInject constructor(
  @Assisted val path: AiSearchPath,
  @Assisted("NavigationActionClickHandler") val installmentActionListener: InstallmentActionListener,
  @Assisted("ShopActionClickHandler") val shopActionHandler: ShoppingActionLogger,
  val ioScheduler: Scheduler,
  val uiScheduler: Scheduler,
  val aiSearchApiApiService: AiSearchApiApiService,
  private val clock: Clock,
  private val experimentation: ExperimentRegistry,
  private val fetchFinancialCreditInfoUseCase: CreditInfoRepository,
  override val homePathProvider: HomePathProvider,
  val merchantGateway: MerchantGateway,
  val recentSearchData: RecentSearchSource,
  private val storedUser: User2,
  val trackingGateway: CombinedAnalyticsTracker,
  val universalSearchTracker: SearchTracker,
) : VcnHandlerPresenter, HomeScreenHost {

  @AssistedFactory
  interface Factory {
    /**
     * Dagger matches these arguments to the constructor by type and quoted qualifier, not by
     * position, so the qualifier strings must match the constructor's.
     */
    fun create(
      @Assisted("ShopActionClickHandler") shopActionClickHandler: ShoppingActionLogger,
      @Assisted("NavigationActionClickHandler") navigationActionClickHandler: InstallmentActionListener,
      path: AiSearchPath
    ): AiSearchViewModel
  }

  val disposables = CompositeDisposable()
  /**
   * Set true by submitQuery and never cleared here; events send isSuggestedQuery =
   * !querySubmitted, so they report a suggested query only until the first submitQuery.
   */
  private var querySubmitted = false
  /**
   * Latest search request; search() disposes it before starting another, so an older query's
   * response cannot reach the consumer afterwards.
   */
  private var searchDisposable: Disposable? = null
  /**
   * Sent as queryUuid; the initial value has its hyphens removed, while each search() replaces it
   * with a plain UUID string.
   */
  var searchId = java.util.UUID.randomUUID().toString().replace("-", "")
    private set
  /**
   * The page's search session: starts as the path's, and a related-term search starts a new one.
   */
  var sessionId: String = path.sessionId
  /**
   * Whether the current search came from a related term; sent with each tracking event.
   */
  var fromRelatedSearch = false
  lateinit var page: AiSearchPage
  /**
   * Built on first access from ResultSupplier and cast unchecked; every read and copy() in this
   * class goes through this one object.
   */
  @Suppress("UNCHECKED_CAST")
  val state: MutableState<AiSearchViewState> by lazy { ResultSupplier(this, 0)() as MutableState<AiSearchViewState> }

  /**
   * Reads page, so it throws until page has been assigned.
   */
  override val presenter: HomePathListener
    get() = page

  override fun onCancel() {
    page.navigateToPayments()
  }

  override fun onContinue() {
    installmentActionListener.onResult(path)
  }

  /**
   * Logs the retry with the current field text and ids, then refetches credit info without the
   * loading flag; the response goes to a CreditInfoResponseHandler wrapping a
   * WildcardVirtualCardHandler, and a failure shows the no-internet error.
   */
  override fun onRetry() {
    trackingGateway.trackEvent(
      "VcnCreationTile",
      metadata = MarketplaceEntityMetadata(
        queryTerm = state.value.query.text,
        queryUuid = searchId,
        searchSessionId = sessionId,
        isSuggestedQuery = !querySubmitted,
      ),
    )
    fetchCreditInfo()
      .subscribeBy(onError = { page.showNoInternetError(ApiResult.NetworkError(it)) }, onSuccess = CreditInfoResponseHandler(
        WildcardVirtualCardHandler(this),
        this))
      .addTo(disposables)
  }

  /**
   * Each call makes a new searchId, so the tracking event and later events share it until the next
   * search; debugProductsEnabled goes to the API unchanged.
   */
  fun search(query: String, debugProductsEnabled: Boolean? = null) {
    page.dismissKeyboard()
    searchId = UUID.randomUUID().toString()
    trackingGateway.trackEvent(
      "SearchQuerySubmitted",
      metadata = MarketplaceEntityMetadata(
        layout = null,
        itemAri = null,
        queryTerm = query,
        queryUuid = searchId,
        positionInFeed = null,
        searchSessionId = sessionId,
        isSuggestedQuery = !querySubmitted,
      ),
    )
    // Cancels the previous request first; RxJava runs doFinally on dispose, so ResetStateAction
    // still runs for the abandoned search.
    searchDisposable?.dispose()
    recentSearchData.saveRecentSearch(
      RecentSearchSuggestionDataModel(
        value = query,
        type = RecentSuggestionType.query
      )
    ).subscribeOn(ioScheduler).subscribe()
    // LoadingStateConsumer runs at subscribe and ResetStateAction after success, error or
    // disposal; the Disposable is kept in both searchDisposable and disposables.
    searchDisposable = aiSearchApiApiService
      .getAiSearch(query, debugProductsEnabled)
      .subscribeOn(ioScheduler)
      .observeOn(uiScheduler)
      .doOnSubscribe(LoadingStateConsumer(this, query))
      .doFinally(ResetStateAction(this, 0))
      .subscribe(SearchResponseConsumer<Unit>(this, query))
      .also(disposables::add)
  }

  /**
   * Puts [query] in the search field and loads the suggested search terms shown under it.
   */
  fun fetchSuggestions(query: String) {
    // The field text is set before the request so it shows at once; only a SuccessResponse
    // replaces predefineSuggestions, and a null body is stored as an empty list.
    state.value = state.value.copy(query = SearchQuery(query))
    aiSearchApiApiService.getSuggestedSearchTerms()
      .subscribeOn(ioScheduler)
      .observeOn(uiScheduler)
      .subscribeBy(onSuccess = { result ->
        if (result is ApiResult.SuccessResponse) {
          state.value = state.value.copy(predefineSuggestions = result.body ?: emptyList())
        }
      })
      .addTo(disposables)
  }

  /**
   * Trace for submitQuery("shoes"): querySubmitted turns true first, so the event sent inside
   * search reports isSuggestedQuery = false; then a second SearchQuerySubmitted event with layout
   * search_for_suggestion follows, with the searchId search just made.
   */
  fun submitQuery(query: String) {
    querySubmitted = true
    state.value = state.value.copy(query = SearchQuery(query))
    search(query)
    trackingGateway.trackEvent(
      "SearchQuerySubmitted",
      metadata = MarketplaceEntityMetadata(
        layout = "search_for_suggestion",
        queryTerm = query,
        queryUuid = searchId,
        searchSessionId = sessionId,
        isSuggestedQuery = false,
      ),
    )
  }

  fun fetchCreditInfo(): Single<FinancialCreditInfoResponse> {
    return fetchFinancialCreditInfoUseCase.fetchCreditInfo()
      .subscribeOn(ioScheduler)
      .observeOn(uiScheduler)
  }

  /**
   * Sets isLoading true on subscribe and false on success or error; the emitted value passes
   * through unchanged.
   */
  fun <T : Any> withLoadingState(single: Single<T>): Single<T> {
    return single
      .doOnSubscribe {
        state.value = state.value.copy(isLoading = true)
      }
      .doOnError {
        state.value = state.value.copy(isLoading = false)
      }
      .doOnSuccess {
        state.value = state.value.copy(isLoading = false)
      }
  }

  /**
   * With HAS_VIRTUAL_CARD or HAS_CREDIT on the path, onSuccess runs at once with path.creditInfo
   * and nothing is fetched; any other status fetches credit info under the loading flag and hands
   * onSuccess and this to CreditInfoResponseHandler.
   */
  internal fun ensureCreditInfo(onSuccess: (InstallmentInfo) -> Unit) {
    if (path.creditInfo.financialCreditStatus == FinancialCreditStatus.HAS_VIRTUAL_CARD ||
      path.creditInfo.financialCreditStatus == FinancialCreditStatus.HAS_CREDIT) {
      onSuccess(path.creditInfo)
    } else {
      withLoadingState(fetchCreditInfo())
        .subscribeBy(
          onError = { page.showNoInternetError(ApiResult.NetworkError(it)) },
          onSuccess = CreditInfoResponseHandler(
                onSuccess,
                this))
        .addTo(disposables)
    }
  }
}
