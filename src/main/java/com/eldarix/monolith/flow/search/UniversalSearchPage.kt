/*
 * A search screen built as a custom Android view. Text typed into the search input is pushed into
 * a PublishSubject that the presenter receives when it is created, and the presenter drives the
 * screen through the overridden display methods: most-popular list, search results, progress and
 * dialogs. The binding, path, presenter, child views and subject are all created lazily without
 * locking, so they must be touched on one thread only. onAttachedToWindow wires the close button,
 * attaches the presenter and installs the text watcher. onDetachedFromWindow reverses this and
 * registers the page with RefWatcher.
 */
package com.eldarix.monolith.flow.search

import authpage.AuthPageCallbacks
import aa.AuthFlowListener
import jaldelin.ObtainJaldelinPresenter as JaldelinPresenter
import aa.ResultCallbacks
import aa.SearchCallbacks
import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import ca.ShopActionClickHandler
import com.eldarix.dialogutils.DialogOptions as DialogBuilder
import com.eldarix.navigation.ui.widget.LoadingLayout
import com.eldarix.network.models.anywhere.UniversalSearchUnit
import tracking.TrackingGateway
import vcn.VcnHandlerPresenter
import d9.QuizSearchHandler
import da.FlowPathFactory
import com.squareup.leakcanary.RefWatcher
import app.network.core.ErrorToastHandler as ErrorUtils
import id.Fastly
import id.hideKeyboard
import id.showKeyboard
import io.reactivex.subjects.PublishSubject
import kotlin.LazyThreadSafetyMode
import flow.BackstackAware
import navigation.BackstackProvider
import navigation3.NavigationHost
import la.LifecycleEvents
import flow.PathResolver
import errors.ErrorHandler
import app.money.MoneyFormatter
import authflow.AuthFlow
import dialogs.DialogManager
import app.featureflags2.ExperimentRegistry as Experimentation
import com.squareup.picasso.Picasso
import w5.UniversalSearchBinding
import app.ui.FlowHost as Navigable
import app.ui.ErrorHost as DependencyHost
import y3.ListHolder
import y9.MostPopularView
import y9.SearchResultView

@SuppressLint("ViewConstructor")
class UniversalSearchPage(
    context: Context,
    attrs: AttributeSet,
    override val flowNavigation: NavigationHost,
    val moneyFomatter: MoneyFormatter,
    override val experimentation: Experimentation,
    override val errorUtils: ErrorUtils,
    private val fastly: Fastly,
    private val picasso: Picasso,
    private val shopActionClickHandlerFactory: ShopActionClickHandler.Factory,
    override val dialogManager: DialogManager,
    override val backstackProvider: BackstackProvider,
    private val presenterFactory: VcnHandlerPresenter.Factory,
    override val trackingGateway: TrackingGateway,
    override val challengeUrl: String,
    override val signInUrl: String,
    val slingshotFaqsUrl: String,
    private val refWatcher: RefWatcher
) : LoadingLayout(context, attrs), Navigable, BackstackAware, VcnHandlerPresenter.View, DependencyHost, ErrorHandler,
    LifecycleEvents,
    QuizSearchHandler, AuthPageCallbacks, SearchCallbacks, AuthFlowListener, ResultCallbacks {

    /**
     * Binds to this view itself, so the child views must already exist when the binding is first
     * read.
     */
    private val binding: UniversalSearchBinding by lazy(LazyThreadSafetyMode.NONE) { UniversalSearchBinding.bind(this) }
    override val authFlow: AuthFlow by lazy(LazyThreadSafetyMode.NONE) { AuthFlow() }
    private val path: UniversalSearchPath by lazy(LazyThreadSafetyMode.NONE) { PathResolver.getPath(context) }
    /**
     * The first read also creates searchPublisher and resolves path. The presenter gets the same
     * subject that afterTextChanged and onSubmit write to.
     */
    private val presenter: VcnHandlerPresenter by lazy(LazyThreadSafetyMode.NONE) {
        presenterFactory.create(
            searchPublisher,
            path,
            shopActionClickHandlerFactory.create(this, path.origin)
        )
    }
    private val mostPopularView: MostPopularView by lazy(LazyThreadSafetyMode.NONE) {
        MostPopularView(context, this, isSlingshotEnabled = true, fastly, picasso)
    }
    private val searchResultView: SearchResultView by lazy(LazyThreadSafetyMode.NONE) {
        SearchResultView(
            context,
            this,
            null,
            picasso = picasso,
            fastly = fastly,
            flowNavigation = flowNavigation
        )
    }
    /**
     * A PublishSubject does not replay values, so text emitted before a subscriber exists is not
     * delivered to it.
     */
    private val searchPublisher: PublishSubject<String> by lazy(LazyThreadSafetyMode.NONE) {
        PublishSubject.create()
    }

    /**
     * The page itself is the root view and the snackbar parent.
     */
    override val viewGroup: ViewGroup
        get() = this
    override val snackBarParent: ViewGroup
        get() = this
    override val experiments: Experimentation
        get() = experimentation
    override val vcnHandlerPresenter: VcnHandlerPresenter
        get() = presenter

    /**
     * The presenter is attached before the text watcher is installed, so the first text emissions
     * happen after attachView.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        binding.searchContent.closeButton.setOnClickListener { navigateBack() }
        presenter.attachView(this)
        installSearchInput()
    }

    override fun onDetachedFromWindow() {
        // The presenter is detached first. Then the page is handed to RefWatcher under the "Page"
        // description, to be watched for retention after detach.
        presenter.detachView()
        refWatcher.watch(this, "Page")
        super.onDetachedFromWindow()
    }

    /**
     * The presenter is told about the back press before navigating. The result is whatever goBack
     * returns.
     */
    override fun navigateBack(): Boolean {
        presenter.onBackClicked()
        return flowNavigation.goBack(context)
    }

    override fun setLoading(loading: Boolean) {
        binding.loadingLayout.setLoading(loading)
    }

    override val obtainJaldelinPresenter: JaldelinPresenter
        get() = presenter

    /**
     * The container holds one child at a time, either this view or mostPopularView. Removing all
     * views first lets the same lazily created instance be re-added without it still having a
     * parent, which addView rejects.
     */
    override fun showSearchResults(searchResults: List<UniversalSearchUnit>, query: String, isTopResult: Boolean) {
        binding.searchContent.resultsContainer.removeAllViews()
        binding.searchContent.resultsContainer.addView(searchResultView)
        searchResultView.setResults(ListHolder.Items(searchResults), query, isTopResult)
    }

    fun clearSearchResults() {
        binding.searchContent.resultsContainer.removeAllViews()
    }

    /**
     * With true, the container is cleared and the progress indicator is shown. With false, only
     * the indicator is hidden and the container keeps its content.
     */
    override fun setResultsVisible(visible: Boolean) {
        if (visible) {
            clearSearchResults()
        }
        binding.searchContent.progressIndicator.setVisibility(if (visible) View.VISIBLE else View.GONE)
    }

    override fun showMostPopular(items: List<UniversalSearchUnit>) {
        binding.searchContent.resultsContainer.removeAllViews()
        binding.searchContent.resultsContainer.addView(mostPopularView)
        mostPopularView.setPopularItems(items)
    }

    /**
     * Each edit emits the whole current text. Typing "ab" emits "a" and then "ab". A null Editable
     * is sent as an empty string.
     */
    fun installSearchInput() {
        binding.searchContent.searchInput.setTextWatcher(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                searchPublisher.onNext(editable?.toString().orEmpty())
            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        // Clears any search callback adapter on the input before focus is requested.
        binding.searchContent.searchInput.setSearchCallbackAdapter(null)
        binding.searchContent.searchInput.requestSearchFocus()
    }

    /**
     * This path goes straight to the presenter, not through searchPublisher.
     */
    override fun onQueryChanged(query: String) {
        hideKeyboard(context)
        presenter.onQueryChanged(query)
    }

    /**
     * The indexes may be null and are passed on as rank and searchIndex.
     */
    override fun onSearchResultClicked(searchResult: UniversalSearchUnit, resultIndex: Int?, searchIndex: Int?) {
        hideKeyboard(context)
        presenter.onSearchResultClicked(searchResult, rank = resultIndex, searchIndex = searchIndex)
    }

    /**
     * Runs the LifecycleEvents implementation first. The current text is then re-emitted into the
     * same subject, so a submit can repeat the value already sent by afterTextChanged.
     */
    override fun onSubmit() {
        super<LifecycleEvents>.onSubmit()
        hideKeyboard(context)
        searchPublisher.onNext(binding.searchContent.searchInput.getSearchText())
    }

    /**
     * Uses the default options and shows through dialogManager.
     */
    override fun showDialog(title: String, text: String) {
        DialogBuilder.builder(context, dialogManager)
            .setTitle(title)
            .setMessage(text)
            .addOptions(DialogBuilder.defaultOptions())
            .build()
            .show()
    }

    override fun onJaldelinFlow() {
        // Starts a separate flow built for standalone use with the current experimentation.
        flowNavigation.startFlow(context, FlowPathFactory.createPaths(isStandalone = true, experimentation = experimentation))
    }
}
