/*
 * Shows one step of a multi-question personalization quiz as a grid of choices plus any search
 * results already added, and either moves to the next step or posts every answer on the last one.
 * The page reads its question from the navigation path found in the context and, on attach,
 * registers itself with a presenter built from that path. Selection state is read and written
 * through the presenter's questions list and its questionPath.addedSelections map. The presenter's
 * attemptCount holds the running number of selections and drives the next button label.
 * submitOrAdvance hands the same addedSelections map to the next step's path, so later steps and
 * the final post see earlier search picks.
 */
package com.eldarix.feed.personalizationquiz.question

import analytics.CombinedAnalyticsTracker
import analytics.events5.AnalyticsEvent2
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import app.bottomsheet.DialogCallbacks
import app.capture.getThemeColor
import app.capture.whenLaidOut
import app.core.DimensionUtils
import app.resources3.StringIds as FeedStringIds
import coil.ImageLoader
import app.quiz.QuizItemAdapter
import app.quiz.QuizResultConsumer
import app.quiz.ShowLoadingConsumer
import app.resources8.StringIds
import app.resources4.ResourceIds
import app.ui.ErrorHost
import app.ui.FlowHost
import app.ui.ResponseCallbacks
import app.ui.factories.RotatingIndexMapper
import app.ui.factories.SpinnerScrollConsumer
import app.ui.spacing.GridSpacingItemDecoration
import com.eldarix.feed.personalizationquiz.search.PersonalizationQuizSearchPath
import com.eldarix.network.models.anywhere.QuizChoice
import com.eldarix.shopping.network.response.anywhere.QuestionResponse
import com.eldarix.shopping.network.response.anywhere.QuizResponseCreationResponse
import com.eldarix.shopping.network.response.anywhere.QuizSearchResult
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.Singles
import io.reactivex.rxjava3.kotlin.plusAssign
import java.util.concurrent.TimeUnit
import kotlin.LazyThreadSafetyMode.NONE
import com.squareup.leakcanary.RefWatcher
import navigation3.NavigationHost
import navigation3.NavigationMode
import navigation3.getKey as getPath
import viewbindings.PersonalizationQuizQuestionBinding

class PersonalizationQuizQuestionPage(
  context: Context,
  attrs: AttributeSet?,
  private val presenterFactory: PersonalizationQuizQuestionPresenter.Factory,
  private val imageLoader: ImageLoader,
  override val flowNavigation: NavigationHost,
  override val trackingGateway: CombinedAnalyticsTracker,
  override val dialogManager: DialogCallbacks,
  private val refWatcher: RefWatcher,
) : FrameLayout(context, attrs), FlowHost, ResponseCallbacks, ErrorHost {

  /**
   * Resolved from the hosting context on first use; NONE mode does no locking, so these lazies
   * assume access from a single thread.
   */
  private val path by lazy(NONE) { context.getPath<PersonalizationQuizQuestionPath>() }
  /**
   * Throws if step is outside quizQuestions, so the path must carry a valid index.
   */
  val quizQuestion by lazy(NONE) { path.quizQuestions[path.step] }
  internal val presenter by lazy(NONE) { presenterFactory.create(path) }
  private val quizAdapter by lazy(NONE) { QuizItemAdapter(imageLoader, quizQuestion.columns, this) }
  /**
   * True only when step is the final index, e.g. step 2 of three questions.
   */
  val isLastStep by lazy(NONE) { (path.step == path.quizQuestions.size - 1) }

  private val binding by lazy(NONE) { PersonalizationQuizQuestionBinding.bind(this) }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()

    // Later handlers call navigate and updateButtonText through presenter.page, so it must point
    // at this view.
    presenter.page = this

    // Rebuilds the count from state that outlives the view: two selected choices plus one saved
    // search result give 3, shown as "(3)" on the button.
    val choiceSelected = presenter.questions[presenter.currentIndex].choices.count { it.isSelected }
    val searchSelected = presenter.questionPath.addedSelections[presenter.questionId]?.size ?: 0
    presenter.attemptCount = choiceSelected + searchSelected
    updateButtonText(presenter.attemptCount)

    with(binding) {
      titleText.text = quizQuestion.title
      subtitleText.text = quizQuestion.subtitle

      with(recyclerView) {
        layoutManager = GridLayoutManager(context, quizQuestion.columns)
        adapter = quizAdapter
        // Add space between items in the grid
        if (itemDecorationCount == 0) {
          // The count check stops a re-attach from stacking a second decoration and doubling the
          // gaps.
          addItemDecoration(
              GridSpacingItemDecoration(
                  DimensionUtils.dpToPx(8f, context),
                  quizQuestion.columns
              )
          )
        }
      }

      // Search results already added for this question.
      val savedSearchSelections = path.addedSelections[quizQuestion.questionId] ?: arrayListOf()

      // Associate the questionId with previously saved responses if they exist.
      val savedResponses = path.savedResponses
      if (!savedResponses.isNullOrEmpty()) {
        // first throws when saved responses exist but none matches, so a non-empty list must
        // include this questionId.
        quizAdapter.currentResponse = savedResponses.first { it.questionId == quizQuestion.questionId }
      }

      // Cleared first so a re-attach does not duplicate rows; choices always come before search
      // results in the grid.
      quizAdapter.items.clear()
      quizAdapter.items.addAll(quizQuestion.choices.map { QuizItemAdapter.QuizListItem.QuizChoiceItem(it) })
      quizAdapter.items.addAll(savedSearchSelections.map { QuizItemAdapter.QuizListItem.QuizSearchItem(it) })
      quizAdapter.notifyDataSetChanged()

      if (path.scrollToBottom) {
        // Waits for layout so the scroll view knows its content size before scrolling to the
        // bottom.
        personalizationQuizScrollView.whenLaidOut { _, _, _ -> scrollToBottom() }
      }

      if (path.isLaunchedFromFTUXFlow) {
        val skipText = context.getString(StringIds.skip)
        val skipColor = getThemeColor(ResourceIds.indigo60, context)
        navBarContainer.navBar.run {
          secondaryActionText = skipText
          secondaryActionTextColor = skipColor
          setupSecondaryActionButton()

          setOnSecondaryActionClicked {
            val tracker = presenter.trackingGateway
            tracker.track(AnalyticsEvent2.IA_QUIZ_ONBOARDING_SKIPPED)
            val questionPath = presenter.questionPath
            if (questionPath.isLaunchedFromFTUXFlow) {
              tracker.trackInteraction("ftux_personalization_quiz_skip")
            }
            // Skip goes to jaldelin only from the onboarding flow when jaldelin is not yet done;
            // every other case leaves the quiz.
            if (questionPath.isLaunchedFromFTUXFlow && !questionPath.completedJaldelin) {
              presenter.loadResults()
            } else {
              presenter.refreshSelections()
            }
          }
        }
      }

      if (quizQuestion.showSearch) {
        navBarContainer.actionVisible = true

        navBarContainer.setOnActionClick {
          // The search page is appended over this one and is built from the presenter's
          // questionPath.
          presenter.page.navigate(PersonalizationQuizSearchPath(presenter.questionPath), NavigationMode.APPEND)
        }
      } else {
        navBarContainer.actionVisible = false
      }

      binding.nextButton.setOnClickListener {
        submitOrAdvance()
      }
    }
  }

  /**
   * Collects the current question's selected choice ids plus its added search results and tracks
   * them as the stored response. On the last step it rebuilds the responses for every question the
   * same way and posts them; otherwise it appends the path for the next step.
   */
  fun submitOrAdvance() {
    val lastStep = isLastStep
    val questions = presenter.questions
    val currentIndex = presenter.currentIndex
    val responseIds = PersonalizationQuizQuestionPresenter.collectSelections(questions[currentIndex].choices)
    val questionPath = presenter.questionPath
    val questionId = presenter.questionId
    val searchResultIds = questionPath.addedSelections[questionId]?.let {
      PersonalizationQuizQuestionPresenter.toMerchantAris(it)
    }
    // A question with no entry in addedSelections adds nothing.
    responseIds.addAll(searchResultIds ?: emptyList())
    val tracker = presenter.trackingGateway
    tracker.track(
        AnalyticsEvent2.IA_QUIZ_RESPONSE_STORED,
        mapOf("question_id" to questionId, "response_id" to responseIds)
    )
    if (lastStep && questionPath.isLaunchedFromFTUXFlow) {
      tracker.trackNamedEvent("ftux_personalization_quiz_finished")
    }
    if (lastStep) {
      val responses = ArrayList<QuestionResponse>()
      val questionIds = ArrayList<String>()
      val allResponseIds = ArrayList<List<String>>()
      // Every question yields one QuestionResponse, even with no selections, so the post lists all
      // questions in their order.
      for (question in questions) {
        val ids = PersonalizationQuizQuestionPresenter.collectSelections(question.choices)
        val searchIds = questionPath.addedSelections[question.questionId]?.let {
          PersonalizationQuizQuestionPresenter.toMerchantAris(it)
        }
        if (searchIds != null) {
          ids.addAll(searchIds)
        }
        responses.add(QuestionResponse(question.questionId, ids))
        questionIds.add(question.questionId)
        allResponseIds.add(ids)
      }
      tracker.track(
          AnalyticsEvent2.IA_QUIZ_COMPLETE,
          mapOf("question_ids" to questionIds, "response_ids" to allResponseIds)
      )
      val request = QuizResponseCreationResponse(responses)
      // Keep the loading state up for a minimum time while the responses are posted.
      val timer = Single.timer(
          presenter.timeMultiplier.scale(3000L),
          TimeUnit.MILLISECONDS,
          presenter.delayScheduler
      ).subscribeOn(presenter.ioScheduler)
      val post = presenter.feedInternalGateway.postPersonalizationQuiz(request).subscribeOn(presenter.ioScheduler)
      // zip emits only after both the scaled 3000 ms timer and the post have succeeded, so loading
      // lasts at least that long; ShowLoadingConsumer runs as soon as the chain is subscribed.
      val disposable = Singles.zip(timer, post)
          .observeOn(presenter.uiScheduler)
          .doOnSubscribe(ShowLoadingConsumer(presenter))
          .subscribe(QuizResultConsumer(presenter))
      // Held by the presenter so that detaching the page clears it and drops a pending post.
      presenter.disposables.add(disposable)
    } else {
      // The next path shares the same addedSelections map, sets the scroll, jaldelin and
      // onboarding flags to false and has no savedResponses.
      presenter.page.navigate(
          PersonalizationQuizQuestionPath(
              presenter.questions,
              currentIndex + 1,
              questionPath.addedSelections,
              false,
              false,
              false,
              null
          ),
          NavigationMode.APPEND
      )
    }
  }

  override fun onDetachedFromWindow() {
    // Disposes whatever the presenter still runs, including an unfinished quiz post, before leak
    // watching starts.
    presenter.disposables.clear()
    refWatcher.watch(this, "Page")
    super.onDetachedFromWindow()
  }

  /**
   * Marks the choice with the same entityId in the presenter's question list, which
   * submitOrAdvance later reads, and moves the count up or down by one.
   */
  fun setChoiceSelected(
    choice: QuizChoice,
    selected: Boolean
  ) {
    val currentQuestion = presenter.questions[presenter.currentIndex]
    currentQuestion.choices.firstOrNull { it.entityId == choice.entityId }?.isSelected = selected

    presenter.attemptCount = if (selected) presenter.attemptCount + 1 else presenter.attemptCount - 1
    presenter.page.updateButtonText(presenter.attemptCount)
  }

  /**
   * Updates this question's list in addedSelections if one exists, and moves the count up or down
   * by one.
   */
  fun setSearchResultSelected(
    item: QuizSearchResult,
    selected: Boolean
  ) {
    val questionId = presenter.questionId
    with(presenter.questionPath) {
      if (selected) {
        addedSelections[questionId]?.add(item)
        presenter.attemptCount = presenter.attemptCount + 1
      } else {
        addedSelections[questionId]?.remove(element = item)
        presenter.attemptCount = presenter.attemptCount - 1
      }
    }

    presenter.page.updateButtonText(presenter.attemptCount)
  }

  /**
   * Showing starts a tick after 100 ms and then every 800 ms to advance the spinner; hiding
   * disposes those ticks and scrolls the spinner back to its first item.
   */
  fun showLoading(show: Boolean) {
    if (show) {
      binding.loadingContainer.visibility = View.VISIBLE

      val spinner = binding.loadingSpinner
      spinner.disposables += Observable.interval(100L, 800L, TimeUnit.MILLISECONDS, spinner.ioScheduler)
          .map(RotatingIndexMapper)
          .observeOn(spinner.uiScheduler)
          .subscribe(SpinnerScrollConsumer(spinner))
    } else {
      binding.loadingContainer.visibility = View.GONE
      val spinner = binding.loadingSpinner
      spinner.disposables.clear()
      spinner.smoothScrollToPosition(0)
    }
  }

  fun scrollToBottom() {
    binding.personalizationQuizScrollView.fullScroll(View.FOCUS_DOWN)
  }

  fun updateButtonText(amountSelected: Int) {
    // On a middle step with two selections this shows the next label followed by "(2)".
    binding.nextButton.text = "${getNextButtonText()} ($amountSelected)"
  }

  /**
   * Step 0 is checked first, so a one-question quiz shows the add_number label, not done.
   */
  private fun getNextButtonText(): String =
    when {
      path.step == DEFAULT_STEP -> resources.getString(FeedStringIds.add_number)
      path.step == path.quizQuestions.size - 1 -> resources.getString(StringIds.done)
      else -> resources.getString(StringIds.next)
    }

  companion object {
    private const val DEFAULT_STEP = 0
  }
}
