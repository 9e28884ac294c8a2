/*
 * Shows a set of knowledge-based questions for either a BlockScorePath or an IdentityPfKbaPath,
 * which it reads from the view's context. The path picks the presenter input, the header and
 * button text, the navigation bar setup and the question source. Everything is wired in
 * onAttachedToWindow, and the presenter is attached last. The submit button sends the collected
 * answers to the presenter, which turns the loading overlay on and off through the view callbacks.
 */
package com.eldarix.monolith.flow.auth.challenges

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import a6.AuthCoordinator
import authpage.AuthPageCallbacks
import a6.setupNavigation
import b6.BlockscorePresenter
import b6.BlockscorePresenter.Input
import b6.QuestionMappers
import com.eldarix.monolith.flow.identitypf.IdentityPfKbaPath
import com.eldarix.navigation.ui.widget.LoadingLayout
import paths.FlowPath
import tracking.TrackingGateway
import com.squareup.leakcanary.RefWatcher
import app.network.core.ErrorToastHandler as ErrorUtils
import navigation.BackstackProvider
import navigation3.NavigationHost
import flow.PathResolver
import authflow.AuthFlow
import dialogs.DialogManager
import app.featureflags2.ExperimentRegistry as Experimentation
import w5.BlockscorePageBinding
import y3.formatAsHtml
import y3.wrap

@SuppressLint("ViewConstructor")
class BlockscorePage(
  context: Context,
  attrs: AttributeSet?,
  override val errorUtils: ErrorUtils,
  override val experimentation: Experimentation,
  override val flowNavigation: NavigationHost,
  private val trackingGateway: TrackingGateway,
  private val authCoordinator: AuthCoordinator,
  private val presenterFactory: BlockscorePresenter.Factory,
  override val dialogManager: DialogManager,
  override val backstackProvider: BackstackProvider,
  override val challengeUrl: String,
  override val signInUrl: String,
  val slingshotFaqsUrl: String,
  private val refWatcher: RefWatcher
) : LoadingLayout(context, attrs), BlockscorePresenter.View, AuthPageCallbacks {

  /**
   * Bound on first use, and the first use in this class comes from onAttachedToWindow.
   */
  private val binding by lazy { BlockscorePageBinding.bind(this) }

  /**
   * Resolved once and cached, so every branch below sees the same path object.
   */
  private val path by lazy { PathResolver.resolve<FlowPath>(context) }
  /**
   * Built on first use. A BlockScorePath supplies the question set id, submit URL, flow and
   * coordinator, while the PF path supplies only its coordinator. Any other path throws when the
   * presenter is first used.
   */
  private val presenter by lazy {
    val config =
      when (val path = path) {
        is BlockScorePath ->
          Input.Challenge(
            identityId = path.questionsResponse.id,
            challengeUrl = path.submitUrl,
            authFlow = path.authFlow,
            authCoordinator = authCoordinator
          )

        is IdentityPfKbaPath ->
          Input.Pf(path.pfCoordinator)

        else -> throw IllegalArgumentException("Unexpected path $path")
      }.wrap()

    presenterFactory.create(config)
  }

  /**
   * Only the PF path overrides the header, body (rendered from HTML) and button text. A
   * BlockScorePath keeps the layout's own text.
   */
  private fun setupUi(path: FlowPath) {
    when (path) {
      is IdentityPfKbaPath -> {
        binding.blockScoreNav.navTitle = path.data.header
        binding.bodyText.text = path.data.body.formatAsHtml()
        binding.submitButton.text = path.data.cta
      }

      else -> Unit
    }
  }

  /**
   * Clears the LoadingLayout flag when the presenter calls back.
   */
  override fun hideLoading() {
    loading = false
  }

  override fun showLoading() {
    loading = true
  }

  /**
   * A BlockScorePath gets the full navigation bar wired to tracking and the auth coordinator. The
   * PF path only hides the action view, and any other path throws.
   */
  fun applyPathNavigation(path: FlowPath) {
    when (path) {
      is BlockScorePath ->
        binding.blockScoreNav.setupNavigation(
          "BlockscorePage",
          dialogManager,
          path,
          trackingGateway,
          flowNavigation,
          authCoordinator
        )
      is IdentityPfKbaPath ->
        binding.blockScoreNav.showActionView = false
      else -> throw IllegalStateException()
    }.wrap()
  }

  /**
   * Resolves the path again and casts it without checking, so reading this on an IdentityPfKbaPath
   * throws ClassCastException.
   */
  override val authFlow: AuthFlow
    get() {
      val path = PathResolver.resolve<FlowPath>(context) as BlockScorePath
      return path.authFlow
    }

  /**
   * If any question is unanswered, the tap does nothing and the user gets no message.
   */
  fun submitAnswers() {
    if (!binding.questions.isComplete()) {
      return
    }

    val answers = binding.questions.getAnswers()
    presenter.submitAnswers(answers)
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // Skips all wiring in the layout preview, where the path and injected services are not
    // available.
    if (isInEditMode) {
      return
    }

    // Text and navigation are set before the questions are loaded and the presenter is attached.
    setupUi(path)
    applyPathNavigation(path)

    binding.submitButton.setOnClickListener { submitAnswers() }

    val questionsConfig =
      when (val path = path) {
        is BlockScorePath ->
          QuestionMappers.fromQuestions(path.questionsResponse.questions).wrap()
        is IdentityPfKbaPath ->
          QuestionMappers.fromQuestionSet(path.data.questionSet).wrap()
        else ->
          throw IllegalArgumentException("Unexpected path $path")
      }

    // The questions are in place before the presenter can call back into this view.
    binding.questions.setQuestions(questionsConfig)

    presenter.attach(this)
  }

  /**
   * The presenter is detached first so that it holds no reference to this view when the leak
   * watcher is given it.
   */
  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    presenter.detach()

    refWatcher.watch(this, "Page")
  }
}
