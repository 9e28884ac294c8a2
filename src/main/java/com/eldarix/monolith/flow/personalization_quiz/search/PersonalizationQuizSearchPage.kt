/*
 * Shows a search screen for one personalization quiz question and lists matches for what the user
 * types. Each edit in the search bar is pushed into a PublishSubject, which the presenter is given
 * when it is created; the presenter calls back to show results or the status view. The presenter
 * is attached when the view is attached to the window and detached on detach. Results are drawn by
 * one lazily built QuestionView, which is given the ids of choices already selected for the
 * question.
 */
package com.eldarix.monolith.flow.personalization_quiz.search

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import behavior.ErrorResponseHandler
import app.ui.FlowHost as Navigable
import com.eldarix.navigation.ui.widget.LoadingLayout
import com.eldarix.network.models.anywhere.QuizChoice
import com.eldarix.network.models.anywhere.QuizSearchResult
import com.eldarix.network.models.anywhere.UniversalSearchUnit
import databinding.SearchPageBinding
import dialogs.DialogManager
import navigation3.NavigationHost
import flow.PathResolver
import com.squareup.leakcanary.RefWatcher
import id.Fastly
import io.reactivex.subjects.PublishSubject
import listener.SearchResultClickListener
import presenter.QuizSearchPresenter
import searchview.QuestionView
import state.ViewState
import com.squareup.picasso.Picasso
import tracking.TrackingGateway
import kotlin.LazyThreadSafetyMode
import kotlin.LazyThreadSafetyMode.NONE

@SuppressLint("ViewConstructor")
class PersonalizationQuizSearchPage (
  context: Context,
  attrs: AttributeSet,
  override val flowNavigation: NavigationHost,
  private val presenterFactory: QuizSearchPresenter.Factory,
  private val fastly: Fastly,
  private val picasso: Picasso,
  override val trackingGateway: TrackingGateway,
  override val dialogManager: DialogManager,
  private val refWatcher: RefWatcher
) : LoadingLayout(context, attrs), QuizSearchPresenter.PresenterContract, SearchResultClickListener, Navigable,
ErrorResponseHandler {

  /**
   * The watcher in setUpSearch and the presenter share this one subject, so every query typed
   * reaches the presenter's stream.
   */
  private val searchPublisher: PublishSubject<String> by lazy(NONE) {
    PublishSubject.create<String>()
  }

  private val presenter: QuizSearchPresenter by lazy(NONE) {
    presenterFactory.create(searchPublisher, path.questionPath)
  }

  /**
   * Both the presenter and the result view read this, so the path is resolved from the context
   * once, on first use.
   */
  private val path: PersonalizationQuizSearchPath
      by lazy { PathResolver.resolve<PersonalizationQuizSearchPath>(context) }

  private val binding: SearchPageBinding by lazy(NONE) {
    SearchPageBinding.bind(this)
  }

  /**
   * Built once and reused for every search, so the preselected ids are captured at the first
   * render only.
   */
  private val searchResultView by lazy(LazyThreadSafetyMode.NONE) {
    // Step indexes the question list, for example step 2 picks the third question.
    val question = path.questionPath.quizQuestions[path.questionPath.step]
    val questionId = question.questionId
    // Entity ids of the choices already selected in the current question
    val selectedChoices = question.choices
        .filter(QuizChoice::isSelected)
        .map(QuizChoice::entityId)
        .toList()

    // All of the existing selected ids in the current question
    val addedSelections = path.questionPath.addedSelections[questionId]?.map { it.merchantAri }?.toList()
    // For example, two selected choices plus one added selection give a list of three ids; with no
    // added entry for this question, only the choice ids are used.
    val selections = ArrayList<String>().also {
      it.addAll(selectedChoices)
      addedSelections?.let(it::addAll)
    }

    QuestionView(context, this, selections, picasso, fastly, flowNavigation)
  }

  private fun onClearClicked(ignored: View) {
    presenter.onClearClicked()
  }

  fun setUpSearch() = with(binding.searchLayout) {
    searchBar.setTextWatcher(object: TextWatcher {
      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
      }

      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
      }

      override fun afterTextChanged(s: Editable?) {
        // A null Editable is sent as an empty string, so clearing the bar still emits a query and
        // the stream never carries null.
        searchPublisher.onNext(s?.toString() ?: "")
      }
    })
    searchBar.setSearchCallbackAdapter(null)
    searchBar.focusInput()
  }


  /**
   * Showing the status view removes earlier results, so it never appears beside stale results.
   */
  override fun setStatusVisible(visible: Boolean) {
    if (visible) {
      with(binding.searchLayout) {
        resultsContainer.removeAllViews()
      }
    }

    binding.searchLayout.statusView.visibility = if (visible) View.VISIBLE else View.GONE
  }

  /**
   * Clicks from universal search units are ignored on this page.
   */
  override fun onUniversalSearchResultClicked(
    searchResult: UniversalSearchUnit,
    firstIndex: Int?,
    secondIndex: Int?
  ) = Unit

  override fun onSearchQuery(query: String) = Unit

  override fun showSearchResults(searchResults: List<QuizSearchResult>, query: String) {
    binding.searchLayout.resultsContainer.removeAllViews()
    // The same view is added again on every search, and a view may have only one parent, so the
    // container must be emptied first or addView throws.
    binding.searchLayout.resultsContainer.addView(searchResultView)
    searchResultView.render(ViewState.Content(searchResults), query, false)
  }

  override fun onSearchResultSelected(searchResult: QuizSearchResult) {
    presenter.selectSearchResult(searchResult)
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()

    binding.searchLayout.clearButton.setOnClickListener(::onClearClicked)

    // A PublishSubject does not replay, so the presenter is attached before the watcher starts
    // sending text.
    presenter.attachView(this)
    setUpSearch()
  }

  override fun onDetachedFromWindow() {
    presenter.detachView()
    // Called after the presenter lets go of the page, since the page is expected to be collectable
    // once detached.
    refWatcher.watch(this, "Page")
    super.onDetachedFromWindow()
  }
}
