/*
 * Shows the questions from an IdentityPfKbaPath and submits the chosen answers. On attach, the
 * page reads the path from its context and fills the title, help text and button from the path's
 * flow copy. It builds one RadioQuestionView per question and then registers itself with a
 * presenter, which is built lazily from the path's coordinator. Tapping the button runs submitKba.
 * That either tints the unanswered questions or posts the answers, showing loading while the
 * request runs, and passes the result to the presenter. Detaching clears the presenter's
 * subscriptions.
 */
package com.eldarix.auth.implementation.identity

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import app.binding.BlockscorePageBinding
import com.eldarix.auth.implementation.IdentityPfKbaPath
import com.eldarix.auth.network.api.request.Answer
import com.eldarix.auth.network.api.request.IdentityPfSubmitKbaRequestBody
import com.eldarix.auth.network.response.IdentityPfResponse
import com.eldarix.network.response.findCopy
import com.eldarix.navigation.ui.widget.LoadingLayout
import com.eldarix.ui.widget.RadioButtonWithValue
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import navigation3.getKey as pathFrom
import android.widget.Button
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import com.eldarix.auth.implementation.BlockScoreView
import com.eldarix.navigation.ui.widget.NavBar
import melbevan.ViewIds
import paths.PageOptions
import app.carousel.RadioQuestionView
import com.squareup.leakcanary.RefWatcher
import kotlin.LazyThreadSafetyMode

@SuppressLint("ViewConstructor")
class BlockscorePage(
  context: Context,
  attributeSet: AttributeSet?,
  private val presenterFactory: BlockscorePresenter.BlockscorePresenterFactory,
  private val refWatcher: RefWatcher
) :
  LoadingLayout(context, attributeSet) {

  /**
   * Created on first access, in onAttachedToWindow; creation throws unless the path is an
   * IdentityPfKbaPath.
   */
  private val presenter: BlockscorePresenter by lazy(LazyThreadSafetyMode.NONE) {
    createPresenter()
  }
  private val path: PageOptions by lazy(LazyThreadSafetyMode.NONE) {
    pathFrom(context)
  }
  /**
   * Resolves the nav bar, submit button, question container and help text in that order, and stops
   * at the first one that is absent.
   */
  private val binding: BlockscorePageBinding by lazy(LazyThreadSafetyMode.NONE) {
    // id of the view being looked up, reported if it is missing
    var id = ViewIds.blockScoreNav
    val navBar = ViewBindings.findChildViewById<NavBar>(this, id)
    if (navBar != null) {
      id = ViewIds.blockScoreSubmit
      val button = ViewBindings.findChildViewById<Button>(this, id)
      if (button != null) {
        id = ViewIds.blockScoreView
        val blockScoreView = ViewBindings.findChildViewById<BlockScoreView>(this, id)
        if (blockScoreView != null) {
          id = ViewIds.blockscore_help_text
          val textView = ViewBindings.findChildViewById<TextView>(this, id)
          if (textView != null) {
            return@lazy BlockscorePageBinding(this, navBar, button, blockScoreView, textView)
          }
        }
      }
    }
    throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
  }

  /**
   * Uses the flow copy keys "header", "body" and "cta"; any other path type leaves the views
   * unchanged.
   */
  private fun setupUi(path: PageOptions) {

    if (path is IdentityPfKbaPath) {
      binding.navBar.setNavTitle(path.data.flowCopy.findCopy("header"))
      binding.textView.text = path.data.flowCopy.findCopy(
        "body"
      )
      binding.button.text = path.data.flowCopy.findCopy(
        "cta"
      )
    }
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // In edit mode the path, binding and presenter are never touched.
    if (isInEditMode) return
    setupUi(path = path)
    // Any path other than IdentityPfKbaPath throws here, before the presenter exists.
    when (path) {
      is IdentityPfKbaPath -> {
        binding.navBar.setShowActionView(false)
        // The listener passes this page to submitKba, which reads the binding and presenter
        // through that argument.
        binding.button.setOnClickListener { submitKba(this) }
        setBlockscoreQuestions(path)
      }
      else -> error("Unexpected path $path")
    }
    // This first access creates the presenter; submitKba later switches loading through this
    // back-reference.
    presenter.blockscorePage = this
  }

  /**
   * Maps each question and its answers to RadioQuestionView models keyed by questionAri and
   * answerAri.
   */
  private fun setBlockscoreQuestions(path: PageOptions) {
    require(path is IdentityPfKbaPath) { "Unexpected path $path" }
    val questions = path.data.questionSet.questions.map {
      RadioQuestionView.Question(
        id = it.questionAri,
        question = it.text,
        answers = it.answers.mapTo(ArrayList()) { answer ->
          RadioQuestionView.Answer(
            id = answer.answerAri,
            answer = answer.text
          )
        }
      )
    }

    val blockScoreView = binding.blockScoreView
    // Clearing both the child views and items keeps them in step when the page is attached again;
    // otherwise each reattach would append another set of questions.
    blockScoreView.removeAllViews()
    val items = blockScoreView.items
    items.clear()
    questions.forEach { question ->
      val questionView = RadioQuestionView(blockScoreView.context, question)
      blockScoreView.addView(questionView)
      // items is the list that submitKba checks, so each added view must also be recorded there.
      items.add(questionView)
    }
  }

  /**
   * Tints the radio buttons of every unanswered question; submits the answers only when all
   * questions are answered.
   */
  fun submitKba(page: BlockscorePage) {
    // The map yields one Unit per unanswered question, so the list's size is the unanswered count;
    // each of those questions gets the error tint on its radio buttons.
    val unAnswered = page.binding.blockScoreView.items.filter { it.getSelectedValue() == null }
      .map { question ->
        val radioGroup = question.radioGroup
        (0 until radioGroup.childCount)
          .filter { radioGroup.getChildAt(it) is RadioButtonWithValue }
          .map { radioGroup.getChildAt(it) as RadioButtonWithValue }
          .forEach { it.supportButtonTintList = question.errorTintList }
      }
    // For example, with 3 of 5 questions answered the list holds 2 entries, and nothing is sent.
    if (unAnswered.isNotEmpty()) return
    val answers = page.binding.blockScoreView.getAnswers()
    val presenter = page.presenter
    val kbaAnswers = answers.map { Answer(questionId = it.questionId, answerId = it.answerId) }
    val repository = presenter.coordinatorData.blockscoreCoordinator
    // The cast needs a KBA response stored under this key; a missing entry or another type throws
    // here.
    val response = repository.responses["IdentityPfKBAResponse"] as IdentityPfResponse.IdentityPfKBAResponse
    val body = IdentityPfSubmitKbaRequestBody(
      response.data.questionSet.questionSetAri,
      kbaAnswers.map { IdentityPfSubmitKbaRequestBody.QuestionAnswer(it.questionId, it.answerId) }
    )
    // The step is tracked before the request is sent, so it is recorded even if the submit later
    // fails.
    repository.trackStep("submit_kba")
    // Loading is switched on at subscription and off after success, error or disposal.
    val single = repository.submit(response.actions.submitKba, body)
      .subscribeOn(presenter.ioScheduler)
      .observeOn(presenter.uiScheduler)
      .doOnSubscribe { presenter.blockscorePage.setLoading(true) }
      .doFinally { presenter.blockscorePage.setLoading(false) }
    // Adding the subscription to the presenter's disposables lets onDetachedFromWindow cancel a
    // submit that is still running.
    presenter.disposables += single.subscribeBy(onSuccess = { presenter.onKbaSubmitted(it) })
  }

  /**
   * The path is copied to a local first, so the smart cast from require applies to the delegated
   * property.
   */
  private fun createPresenter(): BlockscorePresenter {
    val path = path
    require(path is IdentityPfKbaPath) { "Unexpected path $path" }
    val presenter = presenterFactory.create(
      coordinatorData = BlockscorePresenter.CoordinatorData.BlockscoreCoordinatorData(
        blockscoreCoordinator = path.pfCoordinator
      )
    )
    return presenter
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    presenter.disposables.clear()
    // LeakCanary then checks that the detached page is collected.
    refWatcher.watch(this, "Page")
  }
}
