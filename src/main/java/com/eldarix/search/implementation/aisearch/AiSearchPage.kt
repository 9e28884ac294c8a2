package com.eldarix.search.implementation.aisearch

import aisearchsupport.AiSearchSavedState
import aisearchsupport.CreditStatusMapper
import aisearchsupport.DisclosuresConsumer
import aisearchsupport.ExternalSearchRunner
import aisearchsupport.MerchantDetailsConsumer
import aisearchsupport.MerchantDetailsZipper
import aisearchsupport.OpenUrlActionRunner
import app.aisearch.AiSearchScreen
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
import assertions.assertNotNull
import theme.LocalColors as LocalAffirmColors
import com.eldarix.actions.network.models.OpenURLAction
import com.eldarix.feed.api.analytics.MarketplaceEntityMetadata
import com.eldarix.guarantee.api.models.FinancialCreditStatus
import com.eldarix.search.implementation.aisearch.ui.model.AiSearchEvent
import com.eldarix.search.implementation.aisearch.ui.model.AiSearchQuickFilterType
import com.eldarix.search.implementation.aisearch.ui.model.AiSearchViewModel
import com.eldarix.search.implementation.aisearch.ui.model.AiSearchViewModel.AiSearchViewModelMode.AiSearchNoResultsMode
import com.eldarix.search.implementation.aisearch.ui.model.AiSearchViewModel.AiSearchViewModelMode.AiSearchSearchResultMode
import com.eldarix.search.implementation.aisearch.ui.model.AiSearchViewModel.AiSearchViewModelMode.AiSearchSuggestionMode
import com.eldarix.shopping.network.api.anywhere.Action
import com.eldarix.shopping.network.api.models.RecentSearchSuggestionDataModel
import com.eldarix.shopping.network.api.models.RecentSuggestionType
import com.eldarix.shopping.network.api.models.ShopResultTitleDataModel
import components.LoadingScaffold
import app.compose.BaseComposeView
import dialogs.DialogManager
import dialogs.DialogOptionsPage
import pages.DialogPage
import dialogs.ErrorDialogPage
import app.featureflags2.ExperimentRegistry as Experimentation
import navigation3.NavigationHost
import flow.FlowPage
import flow.HomeNavigationPage
import navigation3.NavigationMode
import homepathimpl.AffirmHomePathProvider
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.plusAssign
import java.util.Date
import java.util.UUID
import keyboard.hideSoftKeyboard
import com.squareup.leakcanary.RefWatcher
import navigation.ErrorPage
import navigation.NavigationPage
import navigation.Navigator
import navigation.navigationHandler
import navigationactions.GuaranteeActionPage
import navigationactions.NavigationActionClickHandlerFactory
import navigationactions.NavigationActionPage
import jaldelin.ObtainJaldelinPage
import jaldelin.ObtainJaldelinPresenter
import shopactions.ShopActionClickHandlerFactory
import shopactions.ShopActionPage
import shopping.ShopActionSource
import systembar.DarkModeDetectors
import systembar.StatusBarStyle
import systembar.applyStatusBarStyle
import textformat.plainText
import app.copy.compose.ArrayDispatcher as AffirmThemeProvider
import trackedpage.TrackedPage
import tracking.TrackingGateway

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
    private val presenterFactory: AiSearchPresenter.Factory,
    private val refWatcher: RefWatcher,
    private val shopActionClickHandlerFactory: ShopActionClickHandlerFactory,
    override val trackingGateway: TrackingGateway
) : BaseComposeView(context, attributeSet),
    NavigationPage,
    DialogPage,
    NavigationActionPage,
    ShopActionPage,
    Navigator,
    FlowPage,
    GuaranteeActionPage,
    ErrorPage,
    TrackedPage,
    HomeNavigationPage,
    DialogOptionsPage,
    ObtainJaldelinPage,
    ErrorDialogPage {

    /**
     * NONE skips synchronization, so the first access must happen on a single thread.
     */
    private val path by lazy(LazyThreadSafetyMode.NONE) { AiSearchPath(context = context) }

    /**
     * The presenter is built on first use. Both click handlers are created from this page and
     * share the same path instance.
     */
    private val presenter by lazy(LazyThreadSafetyMode.NONE) {
        val shopActionClickHandler =
            shopActionClickHandlerFactory.create(this, ShopActionSource.AI_SEARCH, path.trackingPage)
        val navigationActionClickHandler =
            navigationActionClickHandlerFactory.create(navigationHandler(this), this)
        presenterFactory.create(shopActionClickHandler, navigationActionClickHandler, path)
    }

    private val defaultNavigationBarStyle = StatusBarStyle(
        resources.getColor(designsystem.R.color.gray90, null),
        resources.getColor(designsystem.R.color.gray90, null),
        1,
        DarkModeDetectors.standard
    )

    override val obtainJaldelinPresenter: ObtainJaldelinPresenter
        get() = presenter

    override val vcnHandlerPresenter: AiSearchPresenter
        get() = presenter

    override val snackBarParent: ViewGroup
        get() = this

    override val viewGroup: ViewGroup
        get() = this

    override fun setLoading(isLoading: Boolean) { /*Unused*/
    }

    override fun setJaldelinLoading(isLoading: Boolean) {
    }

    override fun onJaldelinFinished() {
    }

    @Composable
    override fun Content() {
        affirmThemeProvider.dispatch {
            // remember keeps the same state holder across recompositions; reading its value below
            // is what drives updates.
            val viewModelState = remember { presenter.viewModelState }
            val backgroundColor = LocalAffirmColors.current.background.primary
            // This runs on every recomposition of this scope and sets the window status bar to the
            // theme background.
            activity.window.statusBarColor = backgroundColor.toArgb()
            LoadingScaffold(viewModelState.value.screenState, Modifier.fillMaxSize()) {
                SearchContent(backgroundColor, viewModelState.value)
            }
        }
    }

    @Composable
    fun SearchContent(backgroundColor: Color, viewModel: AiSearchViewModel) {
        // The solid background is drawn first and the gradient is painted over it. The gradient
        // ends in a partly transparent color, so the solid color shows through at the bottom.
        Column(
            modifier = Modifier
                .fillMaxSize(1.0f)
                .background(backgroundColor, RectangleShape)
                .background(
                    Brush.verticalGradient(
                        listOf(LocalAffirmColors.current.gradientStart, Color(0x334A4AF4))
                    )
                )
        ) {
            val hint = resources.getString(searchresources.R.string.ai_search_hint)
            AiSearchScreen(
                viewModel,
                null,
                hint,
                { onEvent(AiSearchEvent.QueryChanged(it)) },
                { onEvent(AiSearchEvent.Cancel) },
                { onEvent(AiSearchEvent.Close) },
                { onEvent(AiSearchEvent.ExitResults) },
                { onEvent(AiSearchEvent.KeyboardSearch(it)) },
                { onEvent(AiSearchEvent.SuggestionsRequested(it)) },
                { onEvent(AiSearchEvent.SearchForSuggestionSeen(it)) },
                { onEvent(AiSearchEvent.SuggestionClicked(it)) },
                { onEvent(AiSearchEvent.SuggestionSeen(it)) },
                { onEvent(AiSearchEvent.RelatedSearchClicked(it)) },
                { onEvent(AiSearchEvent.RelatedSearchSeen(it)) },
                { onEvent(it) },
                { onEvent(it) },
                { optionsId, isSelected, _ -> onEvent(AiSearchEvent.QuickFilterClicked(optionsId, isSelected)) },
                { onEvent(AiSearchEvent.DisclosuresClicked) },
                { onEvent(AiSearchEvent.Retry) }
            )
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        presenter.page = this
        // Only suggestion mode loads data on attach. In the two results modes, the current results
        // are left as they are and nothing is refetched.
        when (presenter.viewModelState.value.mode) {
            is AiSearchSearchResultMode -> {
            }
            is AiSearchSuggestionMode -> {
                val initialQuery = presenter.path.initialQuery
                if (initialQuery != null) {
                    // This runs only when the path supplies an initial query; otherwise
                    // suggestions wait for user input.
                    presenter.fetchSuggestions(initialQuery)
                }
                val disposable = presenter.searchGateway
                    .getDisclosures()
                    .subscribeOn(presenter.ioScheduler)
                    .observeOn(presenter.uiScheduler)
                    .subscribe(DisclosuresConsumer(presenter))
                presenter.disposables += disposable
            }
            is AiSearchNoResultsMode -> {
            }
        }
    }

    override fun onDetachedFromWindow() {
        val value = presenter.viewModelState.value
        // The view state is saved with its timestamp before disposables are cleared, so the
        // snapshot reflects the last shown state.
        presenter.path.savedState = AiSearchSavedState(value, Date())
        // Clearing cancels every pending call this page subscribed to, including the disclosures
        // and merchant detail requests.
        presenter.disposables.clear()
        refWatcher.watch(this, Keys.PAGE)
        // The default status bar style is restored here because Content overwrites the window
        // status bar color.
        setRegularTheme(activity = activity)
        super.onDetachedFromWindow()
    }

    override fun goBack() {
        // The status bar style is reset before navigation so the next page does not inherit this
        // page's color.
        setRegularTheme(activity = activity)
        super<Navigator>.goBack()
    }

    override fun onJaldelinClicked() {
        obtainJaldelinPresenter.onObtainJaldelinClicked()
    }

    /**
     * This always returns true, so the back press is never passed on. In results modes it only
     * hides the results instead of leaving the page.
     */
    override fun onBackPressed(): Boolean {
        when (presenter.viewModelState.value.mode) {
            is AiSearchSuggestionMode -> {
                // With an empty query, back leaves the page. Otherwise it only dismisses the
                // keyboard and keeps the typed text.
                if (presenter.viewModelState.value.query.text.isEmpty()) {
                    presenter.page.goBack()
                } else {
                    presenter.page.dismissKeyboard()
                }
            }
            is AiSearchSearchResultMode,
            is AiSearchNoResultsMode -> {
                presenter.viewModelState.value = presenter.viewModelState.value.copy(showResults = false)
            }
        }
        return true
    }

    fun setRegularTheme(activity: Activity?) {
        (activity as? ComponentActivity)?.applyStatusBarStyle(defaultNavigationBarStyle)
    }

    /**
     * Focus is cleared along with hiding the keyboard, so the field does not reopen it.
     */
    fun dismissKeyboard() {
        hideSoftKeyboard(context)
        clearFocus()
        setRegularTheme(activity = activity)
    }

    fun onEvent(event: AiSearchEvent) {
        when (event) {
            is AiSearchEvent.QueryChanged -> {
                presenter.viewModelState.value = presenter.viewModelState.value.copy(query = event.query)
            }
            is AiSearchEvent.KeyboardSearch -> {
                val searchTerm = event.query
                presenter.page.dismissKeyboard()
                presenter.viewModelState.value =
                    presenter.viewModelState.value.copy(query = TextFieldValue(searchTerm))
                // A typed search resets the related-search flag that tracking metadata reports.
                presenter.fromRelatedSearch = false
                presenter.search(searchTerm)
            }
            is AiSearchEvent.Cancel -> {
                val homePaths = presenter.homePathProvider.build()
                // Cancel goes to the home paths, while Close only goes back one page.
                presenter.page.navigate(homePaths)
            }
            is AiSearchEvent.Close -> {
                presenter.page.goBack()
            }
            is AiSearchEvent.ExitResults -> {
                presenter.viewModelState.value = presenter.viewModelState.value.copy(showResults = false)
            }
            is AiSearchEvent.SuggestionsRequested -> {
                presenter.fetchSuggestions(event.query)
            }
            is AiSearchEvent.SearchForSuggestionSeen -> {
                val metadata = MarketplaceEntityMetadata(
                    "search_for_suggestion", null, null, null, null, null, null, null, null, event.query,
                    null, null, null, null, null, null, presenter.sessionId, null, presenter.path.entryPoint, true,
                    null, null, null, null, null
                )
                presenter.trackingGateway.trackImpression("SearchSuggestedQuery", metadata = metadata)
            }
            is AiSearchEvent.RelatedSearchClicked -> {
                val searchTerm = event.term
                // The metadata records fromRelatedSearch before it is set to true below, so the
                // click reports whether the previous search came from a related term.
                val metadata = MarketplaceEntityMetadata(
                    null, null, null, null, null, null, null, null, null, searchTerm,
                    null, null, null, null, null, null, presenter.sessionId, null, presenter.path.entryPoint,
                    presenter.fromRelatedSearch,
                    null, null, null, null, null
                )
                presenter.trackingGateway.trackClick("RelatedSearchTerm", metadata = metadata)
                presenter.fromRelatedSearch = true
                // Each related-term search starts a new session id, so later impressions and
                // clicks are grouped under the new search.
                presenter.sessionId = UUID.randomUUID().toString()
                presenter.viewModelState.value =
                    presenter.viewModelState.value.copy(query = TextFieldValue(searchTerm))
                presenter.search(searchTerm)
            }
            is AiSearchEvent.RelatedSearchSeen -> {
                val metadata = MarketplaceEntityMetadata(
                    null, null, null, null, null, null, null, null, null, event.term,
                    null, null, null, null, null, null, presenter.sessionId, null, presenter.path.entryPoint,
                    presenter.fromRelatedSearch,
                    null, null, null, null, null
                )
                presenter.trackingGateway.trackImpression("RelatedSearchTerm", metadata = metadata)
            }
            is AiSearchEvent.SuggestionClicked -> {
                val suggestion = event.suggestion
                presenter.searchTracker.trackSuggestionClick(
                    suggestion,
                    presenter.path.entryPoint,
                    presenter.sessionId
                )
                val title = plainText(suggestion.title)
                when (suggestion.layout) {
                    ShopResultTitleDataModel.Layout.merchant_suggestion -> {
                        val action = suggestion.action
                        // The assertions below enforce that a merchant suggestion carries both an
                        // action and a merchant ari.
                        assertNotNull(action, "Suggestion action can't be null")
                        presenter.navigationActionClickHandler.handle(
                            action,
                            presenter.path.installmentInfo,
                            NavigationMode.APPEND,
                            "ai_search_results",
                            trackerV3 = suggestion.trackerV3
                        )
                        val merchantAri = when (suggestion.layout) {
                            ShopResultTitleDataModel.Layout.merchant_suggestion -> {
                                val ari = suggestion.merchantAri
                                assertNotNull(ari, "Merchant ari required")
                                ari
                            }
                            else -> plainText(suggestion.title)
                        }
                        val suggestionType = when (suggestion.layout) {
                            ShopResultTitleDataModel.Layout.merchant_suggestion -> RecentSuggestionType.merchant_ari
                            else -> RecentSuggestionType.query
                        }
                        // This save is fire-and-forget. It is not added to disposables, so
                        // detaching the page does not cancel it.
                        presenter.recentSearchesGateway
                            .saveRecentSearch(RecentSearchSuggestionDataModel(merchantAri, suggestionType))
                            .subscribeOn(presenter.ioScheduler)
                            .subscribe()
                    }
                    ShopResultTitleDataModel.Layout.query_suggestion -> {
                        presenter.viewModelState.value =
                            presenter.viewModelState.value.copy(query = TextFieldValue(title))
                        presenter.search(title)
                    }
                    ShopResultTitleDataModel.Layout.search_for_suggestion -> {
                        // This searches the text exactly as typed in the field, not the suggestion
                        // title.
                        presenter.search(presenter.viewModelState.value.query.text)
                    }
                }
            }
            is AiSearchEvent.SuggestionSeen -> {
                presenter.searchTracker.trackSuggestionImpression(
                    event.suggestion,
                    presenter.path.entryPoint,
                    presenter.sessionId
                )
            }
            is AiSearchEvent.MerchantClicked -> {
                val merchantAri = event.merchantAri
                val metadata = MarketplaceEntityMetadata(
                    null, null, event.position, null, null, event.section, null, null, null,
                    presenter.viewModelState.value.query.text,
                    null, null, null, null, null, event.itemAri, presenter.sessionId, null, presenter.path.entryPoint,
                    presenter.fromRelatedSearch,
                    null, null, null, null, null
                )
                val merchantId = event.merchantId
                presenter.trackingGateway.trackClick("MerchantTile", entityId = merchantId, metadata = metadata)
                val url = event.url
                // Branch order matters: an open_url action wins even when a merchant id is
                // present. A null or empty merchant id falls through to an external browser search
                // for the current query.
                if (event.actionType == "open_url") {
                    val action = OpenURLAction(url, event.itemAri, merchantId, merchantAri, null)
                    presenter.runAction(OpenUrlActionRunner(presenter, action))
                } else if (!merchantId.isNullOrEmpty()) {
                    val installmentInfo = presenter.path.installmentInfo
                    // Credit status is refreshed only when the cached info shows neither credit
                    // nor a virtual card. Otherwise the cached installment info is reused without
                    // a network call.
                    val creditSingle = if (
                        installmentInfo.financialCreditStatus != FinancialCreditStatus.HAS_CREDIT &&
                        installmentInfo.financialCreditStatus != FinancialCreditStatus.HAS_VIRTUAL_CARD
                    ) {
                        presenter.refreshCreditStatus().flatMap(CreditStatusMapper(presenter))
                    } else {
                        Single.just(installmentInfo)
                    }
                    // The zip emits only after both the credit lookup and the merchant details
                    // succeed. A failure in either one fails the whole chain.
                    val merchantSingle = Single.zip(
                        creditSingle,
                        presenter.merchantGateway.getMerchantDetailsV2(merchantId),
                        MerchantDetailsZipper
                    ).subscribeOn(presenter.ioScheduler).observeOn(presenter.uiScheduler)
                    val disposable = presenter.withLoading(merchantSingle)
                        .subscribe(MerchantDetailsConsumer(presenter, merchantId, merchantAri, url, event.tileIndex))
                    // This call is tracked in disposables, so detaching the page cancels it before
                    // MerchantDetailsConsumer runs.
                    presenter.disposables += disposable
                } else {
                    val actionType = Action.ShopActionType.EXTERNAL_SEARCH_BROWSER.value
                    val searchTerm = presenter.viewModelState.value.query.text
                    val data = Action.ActionExternalZalnoVia.ActionExternalZalnoViaData(url, "", searchTerm)
                    val browser = Action.ActionExternalZalnoVia(actionType, data)
                    presenter.runAction(ExternalSearchRunner(presenter, browser, merchantAri))
                }
            }
            is AiSearchEvent.MerchantSeen -> {
                val metadata = MarketplaceEntityMetadata(
                    null, null, event.position, null, null, event.section, null, null, null,
                    presenter.viewModelState.value.query.text,
                    null, null, null, null, null, event.itemAri, presenter.sessionId, null, presenter.path.entryPoint,
                    presenter.fromRelatedSearch,
                    null, null, null, null, event.tileType
                )
                presenter.trackingGateway.trackImpression("MerchantTile", entityId = event.merchantId, metadata = metadata)
            }
            is AiSearchEvent.QuickFilterClicked -> {
                val optionsId = event.optionsId
                val searchTerm = presenter.viewModelState.value.query.text
                // For example, optionsId "x" is tracked as "QuickFilter_x".
                val eventName = "QuickFilter_$optionsId"
                val metadata = MarketplaceEntityMetadata(
                    "quick_filter", null, null, null, null, null, null, null, null, searchTerm,
                    null, null, null, null, null, null, presenter.sessionId, null, presenter.path.entryPoint,
                    presenter.fromRelatedSearch,
                    null, null, null, null, null
                )
                presenter.trackingGateway.trackClick(eventName, metadata = metadata)
                if (presenter.viewModelState.value.mode is AiSearchSearchResultMode) {
                    val viewModelState = presenter.viewModelState
                    val value = presenter.viewModelState.value
                    // This cast cannot fail because the mode was checked just above. Filters are
                    // ignored in every other mode, though the click is still tracked.
                    val resultMode = presenter.viewModelState.value.mode as AiSearchSearchResultMode
                    val quickFilters = (presenter.viewModelState.value.mode as AiSearchSearchResultMode).filters
                    val newFilters = quickFilters.map { filterItem ->
                        if (filterItem.filterType.optionsId == optionsId) {
                            filterItem.copy(isSelected = event.isSelected)
                        } else {
                            filterItem
                        }
                    }
                    // The new filter list is written to the state first; the loop below reads it
                    // back so visibility follows the updated selection, not the old one.
                    viewModelState.value = value.copy(mode = resultMode.copy(filters = newFilters))
                    val updatedMode = presenter.viewModelState.value.mode as AiSearchSearchResultMode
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

                    val merchantSection = updatedMode.merchantSection
                    // Worked example: with both filters selected the mask is 3, so a merchant with
                    // supportedFilters 2 is hidden and one with 3 stays visible. With nothing
                    // selected the mask is 0 and every merchant is shown. Only bits in the mask
                    // are compared, so extra supported bits never hide a merchant.
                    merchantSection?.merchants?.let { merchants ->
                        merchants.forEach { item ->
                            item.isVisible.value = selectedFilters == 0u ||
                                ((item.supportedFilters and selectedFilters) == selectedFilters)
                            // With no filter selected the key is empty and the first offer is
                            // taken. Otherwise it is the first offer whose type matches. If none
                            // matches, the offer text and subtext are cleared to null.
                            val selectedOffer = item.offers.find { offerKey == "" || it.type == offerKey }
                            item.offerText.value = selectedOffer?.text
                            item.offerSubtext.value = selectedOffer?.subtext
                        }
                    }
                }
            }
            is AiSearchEvent.DisclosuresClicked -> {
                presenter.showDisclosures()
            }
            is AiSearchEvent.Retry -> {
                // isNewSearch = false reruns the current query as a retry rather than as a fresh
                // search.
                presenter.search(presenter.viewModelState.value.query.text, isNewSearch = false)
            }
        }
    }

    private object Keys {
        const val PAGE = "Page"
    }
}
