/*
 * A search view where merchants can be added to the current quiz question's answers. It resolves
 * its path from the context and binds the included search layout lazily. On attach it hands itself
 * to a presenter created with searchPublisher and the path's question path, and on detach it stops
 * that presenter. The presenter reports back through setLoadingVisible2 and showSearchResults.
 * toggleSearchResult edits the shared question path in place and then navigates to the question,
 * replacing the previous instance.
 */
package com.eldarix.feed.personalizationquiz.search

import analytics.CombinedAnalyticsTracker
import android.content.Context
import android.util.AttributeSet
import androidx.core.view.isVisible
import app.bottomsheet.DialogCallbacks
import com.eldarix.feed.personalizationquiz.question.PersonalizationQuizQuestionPath
import com.eldarix.navigation.ui.widget.LoadingLayout
import com.eldarix.shopping.network.api.anywhere.UniversalSearchUnit
import com.eldarix.shopping.network.response.anywhere.QuizSearchResult
import app.capture.ContextUtils.loadThemeDrawable
import flow.PathResolver
import coil.ImageLoader
import io.reactivex.rxjava3.subjects.PublishSubject
import com.squareup.leakcanary.RefWatcher
import app.merchant.ui.MerchantResultView
import navigation3.NavigationHost
import navigation3.NavigationMode
import app.feed.quizsearch.SearchClickListener
import app.feed.quizsearch.SearchTextWatcher
import app.resources8.DrawableResIds
import app.network.status.Either
import app.ui.ErrorHost
import app.ui.FlowHost
import app.ui.ResponseCallbacks
import app.ui.components.SearchResultView
import viewbindings.PersonalizationQuizSearchBinding
import viewbindings.SearchLayoutBinding
import views.ViewFinder
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.resources3.ViewIds
import com.eldarix.ui.widget.SearchBar

class PersonalizationQuizSearchPage(
    context: Context,
    attrs: AttributeSet,
    override val flowNavigation: NavigationHost,
    private val presenterFactory: PersonalizationQuizSearchPresenter.PersonalizationQuizSearchPresenterFactory,
    val imageLoader: ImageLoader,
    override val trackingGateway: CombinedAnalyticsTracker,
    override val dialogManager: DialogCallbacks,
    private val refWatcher: RefWatcher,
) : LoadingLayout(context, attrs), SearchResultView, ResponseCallbacks, FlowHost, ErrorHost {

    /**
     * Resolved from the context on first use; the default lazy delegate is synchronized.
     */
    private val path: PersonalizationQuizSearchPath by lazy {
        PathResolver.resolvePath<PersonalizationQuizSearchPath>(context)
    }

    /**
     * Built on first access without locking, so it is meant to be read from a single thread. It
     * checks the include and then each child in turn.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        val personalizationQuizSearchPage = this
        var missingId = ViewIds.universalSearchPageInclude
        val findView = ViewFinder.findChildViewById(ViewIds.universalSearchPageInclude, personalizationQuizSearchPage)
            ?: throw NullPointerException("Missing required view with ID: ".plus(personalizationQuizSearchPage.resources.getResourceName(missingId)))
        // missingId is updated before each lookup, so the error below names the first missing ID.
        missingId = ViewIds.universalSearchBar
        val searchBar = ViewFinder.findChildViewById(ViewIds.universalSearchBar, findView) as SearchBar?
        if (searchBar != null) {
            missingId = ViewIds.universalSearchCancel
            val textView = ViewFinder.findChildViewById(ViewIds.universalSearchCancel, findView) as TextView?
            if (textView != null) {
                missingId = ViewIds.universalSearchLoading
                val progressBar = ViewFinder.findChildViewById(ViewIds.universalSearchLoading, findView) as ProgressBar?
                if (progressBar != null) {
                    // Throws ClassCastException if the include's root is not a ConstraintLayout.
                    val constraintLayout = findView as ConstraintLayout
                    missingId = ViewIds.universalSearchResult
                    val frameLayout = ViewFinder.findChildViewById(ViewIds.universalSearchResult, findView) as FrameLayout?
                    if (frameLayout != null) {
                        missingId = ViewIds.universalSearchSeparator
                        // The separator is only checked for presence; it is not stored in the
                        // binding.
                        if (ViewFinder.findChildViewById(ViewIds.universalSearchSeparator, findView) != null) {
                            return@lazy PersonalizationQuizSearchBinding(personalizationQuizSearchPage, SearchLayoutBinding(constraintLayout, searchBar, textView, progressBar, frameLayout))
                        }
                    }
                }
            }
        }
        // findView is non-null here, so its resources can resolve the name of missingId.
        throw NullPointerException("Missing required view with ID: ".plus(findView.resources.getResourceName(missingId)))
    }

    /**
     * The list handed to MerchantResultView is a new ArrayList filled at first access. For
     * example, choices X(selected) and Y plus addedSelections [M] give [X, M].
     */
    private val searchResultView by lazy(LazyThreadSafetyMode.NONE) {
        // Merchants already picked for this question: selected choices plus merchants added via search
        val questionPath = path.questionPath
        // Throws if step is outside quizQuestions.
        val question = questionPath.quizQuestions[questionPath.step]
        val questionId = question.questionId
        val selectedChoices = question.choices.filter { it.isSelected }.map { it.entityId }.toList()
        val addedMerchants = questionPath.addedSelections[questionId]?.map { it.merchantAri }?.toList()
        val selectedMerchants = ArrayList<String>()
        selectedMerchants.addAll(selectedChoices)
        if (addedMerchants != null) {
            selectedMerchants.addAll(addedMerchants)
        }
        MerchantResultView(
            context,
            searchPage = this,
            suggestedStores = selectedMerchants,
            imageLoader = imageLoader,
            flowNavigation = flowNavigation
        )
    }

    /**
     * Handed to the presenter, which subscribes in attachPage. A PublishSubject does not replay,
     * so values emitted before that subscription are lost.
     */
    val searchPublisher: PublishSubject<String> by lazy(LazyThreadSafetyMode.NONE) {
        PublishSubject.create()
    }
    private val presenter: PersonalizationQuizSearchPresenter by lazy(LazyThreadSafetyMode.NONE) {
        presenterFactory.create(
            searchPublisher = searchPublisher,
            questionPath = path.questionPath,
        )
    }

    /**
     * The cancel click listener is set before attachPage and the text watcher after it, so the
     * presenter is subscribed before the search bar reports text.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        binding.searchLayout.textView.setOnClickListener(SearchClickListener(this))
        presenter.attachPage(this)
        binding.searchLayout.searchBar.setTextWatcher(SearchTextWatcher(this))
        binding.searchLayout.searchBar.setSearchCallbackAdapter(null)

        with(binding.searchLayout.searchBar) {
            elevation = 0f
            background = loadThemeDrawable(
                DrawableResIds.search_bar_bg,
                context
            )
        }
    }

    /**
     * The search subscription is disposed before the view is handed to refWatcher, and super runs
     * last.
     */
    override fun onDetachedFromWindow() {
        presenter.detachPage()
        refWatcher.watch(this, "Page")
        super.onDetachedFromWindow()
    }

    /**
     * Goes through presenter.page, which is this view once attached; before attach the lateinit
     * page throws.
     */
    fun navigateToQuestion() {
        presenter.page.navigateWithUpdate(presenter.questionPath, NavigationMode.REPLACE_PREVIOUS_INSTANCE)
    }

    /**
     * For result ari m1: if the question has a choice with entityId m1, that choice's isSelected
     * flips. Otherwise m1 is added to or removed from addedSelections for this question, and a
     * copied path with scrollToBottom true is shown.
     */
    fun toggleSearchResult(searchResult: QuizSearchResult) {
        val currentQuestion = presenter.questionPath.quizQuestions[presenter.questionPath.step]
        val questionId = currentQuestion.questionId

        val choice = currentQuestion.choices.find { it.entityId == searchResult.merchantAri }
        if (choice == null) {
            // Add non-choice merchant selections (via full search) in question path
            val resultList = presenter.questionPath.addedSelections.let {
                // Creates the entry on the first non-choice toggle so the non-null assertion below
                // has a list.
                if (!it.containsKey(questionId)) {
                    it[questionId] = mutableListOf()
                }
                it[questionId]!!
            }
            // Matches by merchantAri, so a different result object with the same ari removes the
            // stored one.
            val selectedResult = resultList.find { it.merchantAri == searchResult.merchantAri }

            if (selectedResult == null) {
                resultList.add(searchResult)
            } else {
                resultList.remove(selectedResult)
            }
            // scrollToBottom is set to true on every non-choice toggle, whether it adds or
            // removes.
            presenter.page.navigateWithUpdate(
                PersonalizationQuizQuestionPath(
                    quizQuestions = presenter.questionPath.quizQuestions,
                    step = presenter.questionPath.step,
                    addedSelections = presenter.questionPath.addedSelections,
                    scrollToBottom = true,
                    completedJaldelin = presenter.questionPath.completedJaldelin,
                    isLaunchedFromFTUXFlow = presenter.questionPath.isLaunchedFromFTUXFlow,
                    savedResponses = presenter.questionPath.savedResponses,
                ),
                NavigationMode.REPLACE_PREVIOUS_INSTANCE
            )
        } else {
            // Toggle selections for choices in the quiz question
            choice.isSelected = !choice.isSelected
            // The choice was mutated in place, so the same path object is passed and
            // scrollToBottom keeps its current value.
            presenter.page.navigateWithUpdate(
                presenter.questionPath,
                NavigationMode.REPLACE_PREVIOUS_INSTANCE
            )
        }
    }

    fun onUniversalUnitSelected(searchResult: UniversalSearchUnit) {
    }

    /**
     * Showing the loader clears old results; hiding it leaves the container as it is.
     */
    fun setLoadingVisible2(visible: Boolean) {
        if (visible) {
            binding.searchLayout.frameLayout.removeAllViews()
        }
        binding.searchLayout.progressBar.isVisible = visible
    }

    fun showSearchResults(
        searchQuery: String,
        searchResults: List<QuizSearchResult>,
    ) {
        // A View can have only one parent, so the container is emptied before the same lazily
        // built view is added again.
        binding.searchLayout.frameLayout.removeAllViews()
        binding.searchLayout.frameLayout.addView(searchResultView)
        // Results are wrapped as the Right branch of Either, together with the query.
        searchResultView.showSearchResults(
            Either.Right(searchResults),
            searchQuery,
        )
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
