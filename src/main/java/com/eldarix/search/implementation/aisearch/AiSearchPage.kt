/*
 * Hosts the AI search screen as a Compose-backed view. It builds a presenter lazily from the
 * navigation key and two click-handler factories, draws the presenter's state through a themed
 * column, and routes every UI callback into onEvent as a SearchAction. onEvent changes
 * presenter.state by assigning copies, starts searches and sends analytics through the tracking
 * gateway. Attaching the view sets presenter.page to it and, in suggestion mode, loads suggestions
 * and disclosures; detaching saves the state into the path with a timestamp and clears the
 * presenter's subscriptions. Back presses first step from results to suggestions, then leave the
 * screen.
 */
package com.eldarix.search.implementation.aisearch

import aisearch.AiSearchViewModelCache as AiSearchSavedState
import aisearch.CreditInfoMapper as CreditStatusMapper
import aisearch.DisclosureResponseConsumer as DisclosuresConsumer
import aisearch.ExternalZalnoViaHandler as ExternalSearchRunner
import aisearch.MerchantDetailsConsumer
import aisearch.CreditDetailsPairer as MerchantDetailsZipper
import aisearch.OpenUrlActionHandler as OpenUrlActionRunner
import app.aisearch.AiSearchContent as AiSearchScreen
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.input.TextFieldValue
import theme.LocalColors as LocalAffirmColors
import com.eldarix.actions.network.models.OpenURLAction
import com.eldarix.feed.api.analytics.MarketplaceEntityMetadata
import com.eldarix.guarantee.api.models.FinancialCreditStatus
import aisearch2.SearchAction as AiSearchEvent
import aisearch2.FilterType as AiSearchQuickFilterType
import aisearch2.AiSearchViewModel as AiSearchUiModel
import aisearch2.AiSearchViewModel.ModeInfo.AiSearchNoResults as AiSearchNoResultsMode
import aisearch2.AiSearchViewModel.ModeInfo.AiSearchSearchResultMode
import aisearch2.AiSearchViewModel.ModeInfo.AiSearchSuggestionsMode as AiSearchSuggestionMode
import com.eldarix.shopping.network.api.anywhere.Action
import com.eldarix.shopping.network.api.models.RecentSearchSuggestionDataModel
import com.eldarix.shopping.network.api.models.RecentSuggestionType
import com.eldarix.shopping.network.api.models.ShopResultTitleDataModel
import app.compose.BaseComposeView
import app.bottomsheet.DialogCallbacks as DialogManager
import app.featureflags2.ExperimentRegistry as Experimentation
import navigation3.NavigationHost
import navigation3.NavigationMode
import navigation3.getKey
import app.tabs.HomePathProvider as AffirmHomePathProvider
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.plusAssign
import java.util.Date
import java.util.UUID
import app.capture.ContextUtils
import com.squareup.leakcanary.RefWatcher
import app.installment.action.InstallmentDependencies
import app.installment.action.ScreenFactory as NavigationActionClickHandlerFactory
import app.installment.action.SupportHost
import app.ui.ErrorHost
import app.ui.FlowHost
import app.ui.ResponseCallbacks
import app.ui.ViewCoroutineScopes.getCoroutineScope
import navigation.providers.FlowStep2
import navigation3.Dismissal
import navigation3.Dismissible
import app.guarantee.decline.GuaranteeDeclineCallbacks as ObtainJaldelinPresenter
import app.guarantee.decline.JaldelinView
import app.shopping.actions2.ShoppingScreenFactory as ShopActionClickHandlerFactory
import app.shopping.actions2.ShoppingScreenListener
import app.dialogs.HomePathListener
import app.dialogs.FenviRixDialogHost
import app.dialogs.VcnDialogHost
import androidx.activity.SystemBarStyle as StatusBarStyle
import androidx.activity.enableEdgeToEdge
import com.eldarix.copy.kotlin.network.response.stripFormatting
import app.copy.compose.ArrayDispatcher as AffirmThemeProvider
import analytics.CombinedAnalyticsTracker as TrackingGateway

/**
 * Implements many host interfaces so the presenter and its handlers can use this one view as
 * snackbar parent, navigation host, dialog host and error host. The context must carry an
 * AiSearchPath key, because path and presenter are both derived from it on first use.
 */
class AiSearchPage(
    context: Context,
    attributeSet: AttributeSet?,
    private val activity: Activity,
    private val affirmThemeProvider: AffirmThemeProvider,
    override val dialogManager: DialogManager,
    val experimentation: Experimentation,
    override val flowNavigation: NavigationHost,
    override val homePathProvider: AffirmHomePathProvider,
    private val navigationActionClickHandlerFactory: NavigationActionClickHandlerFactory,
    private val presenterFactory: AiSearchViewModel.Factory,
    private val refWatcher: RefWatcher,
    private val shopActionClickHandlerFactory: ShopActionClickHandlerFactory,
    override val trackingGateway: TrackingGateway
) : BaseComposeView(context, attributeSet),
    FlowStep2,
    FlowHost,
    Dismissible,
    SupportHost,
    ShoppingScreenListener,
    ResponseCallbacks,
    HomePathListener,
    InstallmentDependencies,
    ErrorHost,
    Dismissal,
    VcnDialogHost,
    JaldelinView,
    FenviRixDialogHost {

    /**
     * Resolved once, on first access. The cast throws ClassCastException if the context's key is
     * not an AiSearchPath. LazyThreadSafetyMode.NONE adds no locking, so a first access from two
     * threads at once could run the initializer twice.
     */
    private val path by lazy(LazyThreadSafetyMode.NONE) { getKey(context) as AiSearchPath }

    /**
     * Created on the first call from Content, onAttachedToWindow or the interface getters, and it
     * forces path as well. The shop handler gets this view plus the path's origin and referral
     * area. The navigation handler gets a coroutine scope tied to this view. Both handlers are
     * passed into the factory together with the path.
     */
    private val presenter by lazy(LazyThreadSafetyMode.NONE) {
        val shopActionClickHandler =
            shopActionClickHandlerFactory.create(this, path.origin, path.referralProductArea)
        val navigationActionClickHandler =
            navigationActionClickHandlerFactory.create(getCoroutineScope(this), this)
        presenterFactory.create(shopActionClickHandler, navigationActionClickHandler, path)
    }

    /**
     * Both arguments are the same gray resource. The resources are read once, while the view is
     * constructed. The style is applied again by setRegularTheme whenever the screen leaves, goes
     * back or hides the keyboard.
     */
    private val defaultNavigationBarStyle = StatusBarStyle.light(
        resources.getColor(uikit.R.color.gray90, null),
        resources.getColor(uikit.R.color.gray90, null)
    )

    /**
     * Both this getter and vcnHandlerPresenter return the same presenter instance, so
     * onJaldelinClicked reaches the presenter through this interface.
     */
    override val obtainJaldelinPresenter: ObtainJaldelinPresenter
        get() = presenter

    override val vcnHandlerPresenter: AiSearchViewModel
        get() = presenter

    /**
     * The view itself acts as the snackbar parent and as the view group for the host interfaces.
     */
    override val snackBarParent: ViewGroup
        get() = this

    override val viewGroup: ViewGroup
        get() = this

    override fun setLoading(isLoading: Boolean) { /*Unused*/
    }

    override fun setLoadingVisible(isLoading: Boolean) {
    }

    override fun onDismissed() {
    }

    @Composable
    override fun Content() {
        // The theme dispatcher must wrap the content so that the color locals read below resolve.
        // remember keeps the same state holder across recompositions, and its current value is
        // what SearchContent receives.
        affirmThemeProvider.dispatch {
            val viewModelState = remember { presenter.state }
            val backgroundColor = LocalAffirmColors.current.backgroundColors.colorBgPagePrimary
            // Runs as a side effect on every composition and overwrites the status bar color with
            // the page background. setRegularTheme later reapplies the default bar style.
            activity.window.statusBarColor = backgroundColor.toArgb()
            SearchContent(backgroundColor, viewModelState.value)
        }
    }

    @Composable
    fun SearchContent(backgroundColor: Color, viewModel: AiSearchUiModel) {
        // Two backgrounds are stacked: the solid page color is drawn first, and a vertical
        // gradient from the theme background to a fixed color is drawn over it.
        Column(
            modifier = Modifier
                .fillMaxSize(1.0f)
                .background(backgroundColor, RectangleShape)
                .background(
                    Brush.verticalGradient(
                        listOf(LocalAffirmColors.current.background, Color(0x334A4AF4))
                    )
                )
        ) {
            // The hint is read from resources on each composition and passed to the screen
            // positionally.
            val hint = resources.getString(searchresources.R.string.ai_search_hint)
            // The lambdas are positional, so their order must match AiSearchScreen's parameters;
            // swapping two with the same type would send events to the wrong branch without a
            // compile error. The two pass-through lambdas forward actions that the screen builds
            // itself. MerchantClicked and MerchantSeen are handled in onEvent but are not
            // constructed anywhere in this view. The quick-filter lambda drops its third argument.
            AiSearchScreen(
                viewModel,
                Modifier,
                hint,
                { onEvent(AiSearchEvent.QueryChange(it)) },
                { onEvent(AiSearchEvent.Cancel) },
                { onEvent(AiSearchEvent.ClearSearch) },
                { onEvent(AiSearchEvent.RequestFocus) },
                { onEvent(AiSearchEvent.KeyBoardSearch(it)) },
                { onEvent(AiSearchEvent.SearchProduct(it)) },
                { onEvent(AiSearchEvent.SearchProductSuggestionSeen(it)) },
                { onEvent(AiSearchEvent.SearchSuggestion(it)) },
                { onEvent(AiSearchEvent.SuggestionSeen(it)) },
                { onEvent(AiSearchEvent.SearchRelatedProduct(it)) },
                { onEvent(AiSearchEvent.SearchRelatedProductSeen(it)) },
                { onEvent(it) },
                { onEvent(it) },
                { optionsId, isSelected, _ -> onEvent(AiSearchEvent.QuickFilterClicked(optionsId, isSelected)) },
                { onEvent(AiSearchEvent.CreateWildCardVcn) },
                { onEvent(AiSearchEvent.RedoSearch) }
            )
        }
    }

    /**
     * presenter.page must be set before any event runs, because onEvent and onBackPressed call
     * back into the page through the presenter. When a result or no-results state is restored, it
     * is shown as it is, with no loading.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        presenter.page = this
        when (presenter.state.value.modeInfo) {
            is AiSearchSearchResultMode -> {
            }
            is AiSearchSuggestionMode -> {
                // A null initial query skips the suggestion fetch, but disclosures are still
                // loaded.
                val initialQuery = presenter.path.query
                if (initialQuery != null) {
                    presenter.fetchSuggestions(initialQuery)
                }
                // Disclosures are fetched on the IO scheduler and delivered to the consumer on the
                // UI scheduler. The subscription is added to presenter.disposables so that
                // detaching cancels it.
                val disposable = presenter.aiSearchApiApiService
                    .getDisclosures()
                    .subscribeOn(presenter.ioScheduler)
                    .observeOn(presenter.uiScheduler)
                    .subscribe(DisclosuresConsumer<Unit>(presenter))
                presenter.disposables += disposable
            }
            is AiSearchNoResultsMode -> {
            }
        }
    }

    /**
     * The current state is saved into path.pageState with the current Date before the
     * subscriptions are cleared, so the path keeps the last state seen. clear() disposes all
     * pending work but leaves the composite reusable for the next attach. The view is then handed
     * to the leak watcher under the PAGE key.
     */
    override fun onDetachedFromWindow() {
        val value = presenter.state.value
        presenter.path.pageState = AiSearchSavedState(value, Date())
        presenter.disposables.clear()
        refWatcher.watch(this, Keys.PAGE)
        setRegularTheme(activity = activity)
        super.onDetachedFromWindow()
    }

    /**
     * Bar styling is restored before navigating back with a null path.
     */
    fun goBack() {
        setRegularTheme(activity = activity)
        navigate(null, NavigationMode.GO_BACK)
    }

    fun onJaldelinClicked() {
        obtainJaldelinPresenter.onObtainJaldelinClicked()
    }

    /**
     * Always returns true, so the back press is consumed in every mode. Example: in suggestion
     * mode with "shoes" typed, back only hides the keyboard; with an empty query it leaves the
     * screen. In results or no-results mode, back swaps in a fresh suggestion mode and keeps the
     * query text.
     */
    override fun onBackPressed(): Boolean {
        when (presenter.state.value.modeInfo) {
            is AiSearchSuggestionMode -> {
                if (presenter.state.value.query.text.isEmpty()) {
                    presenter.page.goBack()
                } else {
                    presenter.page.dismissKeyboard()
                }
            }
            is AiSearchSearchResultMode,
            is AiSearchNoResultsMode -> {
                presenter.state.value = presenter.state.value.copy(modeInfo = AiSearchSuggestionMode())
            }
        }
        return true
    }

    /**
     * The safe cast makes this a no-op for a null activity or one that is not a ComponentActivity.
     */
    fun setRegularTheme(activity: Activity?) {
        (activity as? ComponentActivity)?.enableEdgeToEdge(defaultNavigationBarStyle)
    }

    /**
     * Clearing focus from the view follows hiding the keyboard, and the default bar style is
     * reapplied because the screen is leaving typing mode.
     */
    fun dismissKeyboard() {
        ContextUtils.hideKeyboard(context)
        clearFocus()
        setRegularTheme(activity = activity)
    }

    /**
     * Each state change assigns a full copy to presenter.state.value rather than changing fields
     * in place. The exception is quick filters, which also change per-merchant holders directly.
     */
    fun onEvent(event: AiSearchEvent) {
        when (event) {
            is AiSearchEvent.QueryChange -> {
                // The whole TextFieldValue is stored, so cursor and selection are kept while
                // typing.
                presenter.state.value = presenter.state.value.copy(query = event.query)
            }
            is AiSearchEvent.KeyBoardSearch -> {
                // The keyboard is dismissed before searching. The query becomes a new
                // TextFieldValue, which in Compose places the cursor at the start by default.
                // fromRelatedSearch is reset to false, so later tracking does not mark these
                // results as coming from a related search.
                val searchTerm = event.query
                presenter.page.dismissKeyboard()
                presenter.state.value =
                    presenter.state.value.copy(query = TextFieldValue(searchTerm))
                presenter.fromRelatedSearch = false
                presenter.search(searchTerm)
            }
            is AiSearchEvent.Cancel -> {
                val homePaths = presenter.homePathProvider.build()
                // Cancel goes to the home paths, while clearing only empties the query.
                presenter.page.navigatePath(homePaths)
            }
            is AiSearchEvent.ClearSearch -> {
                // Only the text is emptied; the mode and results stay as they were.
                presenter.state.value = presenter.state.value.copy(query = TextFieldValue(""))
            }
            is AiSearchEvent.RequestFocus -> {
                // The search bar reports focus gained only, so this only asks for the keyboard;
                // back leaves the results.
                presenter.state.value = presenter.state.value.copy(showKeyboard = true)
            }
            is AiSearchEvent.SearchProduct -> {
                // Product suggestions go through submitQuery rather than search, so the presenter
                // decides how to run them.
                presenter.submitQuery(event.suggestedProduct)
            }
            is AiSearchEvent.SearchProductSuggestionSeen -> {
                // The metadata constructor takes 25 positional arguments. Here the first slot
                // holds the source label, the 10th the suggested product, the 17th the session id,
                // the 19th the origin name, and the 20th a fixed true, where the related-search
                // events pass fromRelatedSearch instead.
                val metadata = MarketplaceEntityMetadata(
                    "search_for_suggestion", null, null, null, null, null, null, null, null, event.suggestedProduct,
                    null, null, null, null, null, null, presenter.sessionId, null, presenter.path.origin.name, true,
                    null, null, null, null, null
                )
                presenter.trackingGateway.trackImpression("SearchSuggestedQuery", metadata = metadata)
            }
            is AiSearchEvent.SearchRelatedProduct -> {
                val searchTerm = event.relatedSuggestedProduct
                // The click is tracked before fromRelatedSearch flips, so it records the previous
                // value. Example: a related click after a keyboard search logs false, and then the
                // flag becomes true.
                val metadata = MarketplaceEntityMetadata(
                    null, null, null, null, null, null, null, null, null, searchTerm,
                    null, null, null, null, null, null, presenter.sessionId, null, presenter.path.origin.name,
                    presenter.fromRelatedSearch,
                    null, null, null, null, null
                )
                presenter.trackingGateway.trackEvent("RelatedSearchTerm", metadata = metadata)
                presenter.fromRelatedSearch = true
                // A new session id is generated before the search, so this search and the events
                // after it belong to a new session.
                presenter.sessionId = UUID.randomUUID().toString()
                presenter.state.value =
                    presenter.state.value.copy(query = TextFieldValue(searchTerm))
                presenter.search(searchTerm)
            }
            is AiSearchEvent.SearchRelatedProductSeen -> {
                // The impression uses the current flag and session without changing either.
                val metadata = MarketplaceEntityMetadata(
                    null, null, null, null, null, null, null, null, null, event.relatedSuggestedProduct,
                    null, null, null, null, null, null, presenter.sessionId, null, presenter.path.origin.name,
                    presenter.fromRelatedSearch,
                    null, null, null, null, null
                )
                presenter.trackingGateway.trackImpression("RelatedSearchTerm", metadata = metadata)
            }
            is AiSearchEvent.SearchSuggestion -> {
                val suggestion = event.suggestion
                // The click is tracked for every layout, before branching, using the current
                // session and search ids.
                presenter.universalSearchTracker.trackSuggestionClick(
                    suggestion,
                    presenter.sessionId,
                    presenter.searchId
                )
                // The stripped title is used only by the query_suggestion branch below.
                val title = suggestion.title.stripFormatting()
                when (suggestion.layout) {
                    ShopResultTitleDataModel.Layout.merchant_suggestion -> {
                        val action = suggestion.action
                        // A null action throws IllegalStateException with this message instead of
                        // skipping the suggestion.
                        checkNotNull(action) { "Suggestion action can't be null" }
                        // Navigates in APPEND mode with the path's credit info and a fixed source
                        // label.
                        presenter.installmentActionListener.onInstallmentAction(
                            action,
                            presenter.path.creditInfo,
                            NavigationMode.APPEND,
                            "ai_search_results",
                            trackerV3 = suggestion.trackerV3
                        )
                        // The layout is tested again here and is always merchant_suggestion at
                        // this point, so the value is the suggestion's merchantAri. It is checked
                        // only after the installment action has been dispatched.
                        val merchantAri = when (suggestion.layout) {
                            ShopResultTitleDataModel.Layout.merchant_suggestion -> {
                                val ari = suggestion.merchantAri
                                checkNotNull(ari) { "Merchant ari required" }
                                ari
                            }
                            else -> suggestion.title.stripFormatting()
                        }
                        // For the same reason, the saved type is merchant_ari here.
                        val suggestionType = when (suggestion.layout) {
                            ShopResultTitleDataModel.Layout.merchant_suggestion -> RecentSuggestionType.merchant_ari
                            else -> RecentSuggestionType.query
                        }
                        // Saved on the IO scheduler with no result handlers. This subscription is
                        // not added to presenter.disposables, so detaching does not cancel it.
                        presenter.recentSearchData
                            .saveRecentSearch(RecentSearchSuggestionDataModel(merchantAri, suggestionType))
                            .subscribeOn(presenter.ioScheduler)
                            .subscribe()
                    }
                    // The field text is replaced with the stripped title, and that title is what
                    // gets searched.
                    ShopResultTitleDataModel.Layout.query_suggestion -> {
                        presenter.state.value =
                            presenter.state.value.copy(query = TextFieldValue(title))
                        presenter.search(title)
                    }
                    // Searches the text already in the field, not the suggestion's title, and
                    // leaves the query unchanged.
                    ShopResultTitleDataModel.Layout.search_for_suggestion -> {
                        presenter.search(presenter.state.value.query.text)
                    }
                }
            }
            is AiSearchEvent.SuggestionSeen -> {
                // The impression uses the same session and search ids as the click tracking.
                presenter.universalSearchTracker.trackSuggestionImpression(
                    event.suggestion,
                    presenter.sessionId,
                    presenter.searchId
                )
            }
            is AiSearchEvent.MerchantClicked -> {
                val merchantAri = event.merchantAri
                // Slot 3 holds the feed position, 5 the offer ari, 6 the category, 10 the current
                // query text and 16 the click id. The rest follow the shared layout used by the
                // other events.
                val metadata = MarketplaceEntityMetadata(
                    null, null, event.positionInFeed, null, event.offerAri, event.category, null, null, null,
                    presenter.state.value.query.text,
                    null, null, null, null, null, event.clickId, presenter.sessionId, null, presenter.path.origin.name,
                    presenter.fromRelatedSearch,
                    null, null, null, null, null
                )
                // merchantId and merchantAri are the same value, event.merchantAri, and both are
                // passed on separately below.
                val merchantId = event.merchantAri
                presenter.trackingGateway.trackEvent("MerchantTile", merchantAri = merchantId, metadata = metadata)
                val url = event.browserUrl
                // The route is chosen in this order: an "open_url" action, then a non-empty
                // merchant id, then an external browser search. A null or different hackyAction
                // falls through to the next test.
                if (event.hackyAction == "open_url") {
                    val action = OpenURLAction(url, event.offerAri, merchantId, merchantAri, null)
                    presenter.ensureCreditInfo(OpenUrlActionRunner(presenter, action))
                } else if (!merchantId.isNullOrEmpty()) {
                    val installmentInfo = presenter.path.creditInfo
                    // Credit is fetched only when the status is neither HAS_CREDIT nor
                    // HAS_VIRTUAL_CARD. Any other status calls fetchCreditInfo and maps the
                    // result; otherwise the existing info is wrapped in Single.just.
                    val creditSingle = if (
                        installmentInfo.financialCreditStatus != FinancialCreditStatus.HAS_CREDIT &&
                        installmentInfo.financialCreditStatus != FinancialCreditStatus.HAS_VIRTUAL_CARD
                    ) {
                        presenter.fetchCreditInfo().flatMap(CreditStatusMapper(presenter))
                    } else {
                        Single.just(installmentInfo)
                    }
                    // zip waits for both the credit info and the merchant details, and fails if
                    // either fails. The work runs on the IO scheduler and the result is observed
                    // on the UI scheduler.
                    val merchantSingle = Single.zip(
                        creditSingle,
                        presenter.merchantGateway.getMerchantDetailsV2(merchantId),
                        MerchantDetailsZipper
                    ).subscribeOn(presenter.ioScheduler).observeOn(presenter.uiScheduler)
                    // withLoadingState wraps the combined single. The disposable is tracked, so
                    // detaching cancels a request that is still pending.
                    val disposable = presenter.withLoadingState(merchantSingle)
                        .subscribe(MerchantDetailsConsumer(presenter, merchantId, merchantAri, url, event.positionInFeed))
                    presenter.disposables += disposable
                } else {
                    // With no merchant id, an external browser search is built from the tile's
                    // URL, an empty second field and the current query text. ensureCreditInfo
                    // gates the search, and a null merchantAri becomes an empty string.
                    val actionType = Action.ShopActionType.EXTERNAL_SEARCH_BROWSER.value
                    val searchTerm = presenter.state.value.query.text
                    val data = Action.ActionExternalZalnoVia.ActionExternalZalnoViaData(url, "", searchTerm)
                    val browser = Action.ActionExternalZalnoVia(actionType, data)
                    presenter.ensureCreditInfo(ExternalSearchRunner(presenter, browser, merchantAri.orEmpty()))
                }
            }
            is AiSearchEvent.MerchantSeen -> {
                // The metadata is built exactly like the click's, but is sent as an impression.
                val metadata = MarketplaceEntityMetadata(
                    null, null, event.positionInFeed, null, event.offerAri, event.category, null, null, null,
                    presenter.state.value.query.text,
                    null, null, null, null, null, event.clickId, presenter.sessionId, null, presenter.path.origin.name,
                    presenter.fromRelatedSearch,
                    null, null, null, null, null
                )
                presenter.trackingGateway.trackImpression("MerchantTile", merchantAri = event.merchantAri, metadata = metadata)
            }
            is AiSearchEvent.QuickFilterClicked -> {
                val optionsId = event.optionsId
                val searchTerm = presenter.state.value.query.text
                // The event name is built from the options id, so each filter option is tracked
                // under its own name.
                val eventName = "QuickFilter_$optionsId"
                val metadata = MarketplaceEntityMetadata(
                    "quick_filter", null, null, null, null, null, null, null, null, searchTerm,
                    null, null, null, null, null, null, presenter.sessionId, null, presenter.path.origin.name,
                    presenter.fromRelatedSearch,
                    null, null, null, null, null
                )
                presenter.trackingGateway.trackEvent(eventName, metadata = metadata)
                // Filters apply only in result mode; in other modes the click is only tracked.
                if (presenter.state.value.modeInfo is AiSearchSearchResultMode) {
                    val viewModelState = presenter.state
                    val value = presenter.state.value
                    val resultMode = presenter.state.value.modeInfo as AiSearchSearchResultMode
                    val quickFilters = (presenter.state.value.modeInfo as AiSearchSearchResultMode).filters
                    // Only items whose options id matches are copied with the new selection; all
                    // other items are kept, and a new list is built for the state copy.
                    val newFilters = quickFilters.map { filterItem ->
                        if (filterItem.filterType.optionsId == optionsId) {
                            filterItem.copy(isSelected = event.isSelected)
                        } else {
                            filterItem
                        }
                    }
                    viewModelState.value = value.copy(modeInfo = resultMode.copy(filters = newFilters))
                    // Read again after the assignment so the loop sees the updated selections.
                    val updatedMode = presenter.state.value.modeInfo as AiSearchSearchResultMode
                    // Bit 2 marks longer terms, bit 1 marks 0% APR; the offer key follows the last selected filter.
                    var selectedFilters = 0u
                    var offerKey = ""
                    updatedMode.filters.forEach {
                        if (it.isSelected) {
                            if (it.filterType == AiSearchQuickFilterType.LONGER_TERMS) {
                                selectedFilters += 2u
                                offerKey = "term"
                            } else if (it.filterType == AiSearchQuickFilterType.ZERO_PERCENT_APR) {
                                selectedFilters += 1u
                                offerKey = "apr"
                            }
                        }
                    }

                    val merchantSection = updatedMode.merchantCategory
                    // Example: with both filters selected, selectedFilters is 3u, so a merchant
                    // with bitmask 3u stays visible and one with 2u is hidden. With no filter
                    // selected, every merchant is visible.
                    merchantSection?.merchants?.let { merchants ->
                        merchants.forEach { item ->
                            item.isVisible.value = selectedFilters == 0u ||
                                ((item.offersAsBitmask and selectedFilters) == selectedFilters)
                            // With an empty offerKey, the first offer is taken; otherwise the
                            // first offer whose type matches. If none matches, the text and ari
                            // become null. These per-merchant holders are changed in place,
                            // outside the state copy.
                            val selectedOffer = item.offers.find { offerKey == "" || it.type == offerKey }
                            item.offerText.value = selectedOffer?.text
                            item.offerAri.value = selectedOffer?.ari
                        }
                    }
                }
            }
            is AiSearchEvent.CreateWildCardVcn -> {
                // Creating a wildcard VCN calls the presenter's retry path.
                presenter.onRetry()
            }
            is AiSearchEvent.RedoSearch -> {
                // Regenerating reruns the current query past the server's cache.
                presenter.search(presenter.state.value.query.text, true)
            }
        }
    }

    /**
     * Holds the label passed to the leak watcher when the view detaches.
     */
    private object Keys {
        const val PAGE = "Page"
    }
}
