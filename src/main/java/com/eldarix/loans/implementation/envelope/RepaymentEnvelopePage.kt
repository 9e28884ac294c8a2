/*
 * Builds the screen for a loan repayment flow: it hosts an embedded envelope experience and
 * forwards review-sheet events to the presenter. When attached, the page registers itself with the
 * presenter, reads the navigation key for the repayment context and charge, builds a
 * RepaymentExperience and hands it to the envelope view. Closing the envelope closes the
 * experience, logs the dismissal and navigates back. When detached, the page clears the
 * presenter's disposables and hands itself to the leak watcher.
 */
package com.eldarix.loans.implementation.envelope

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import analytics.CombinedAnalyticsTracker
import analytics.constants.EnvelopeErrorHandler
import analytics.constants.RepaymentMapper
import analytics.events5.AnalyticsEvent2
import app.lazy.ProductArea
import reviewsheet.ReviewBottomsheet as ReviewBottomsheetView
import app.ui.FlowHost
import app.capture.requireActivity
import app.view.EnjoyingAppPolicy
import review.ReviewBottomsheetHost
import review.ReviewBottomsheetPresenter
import bindings.RepaymentEnvelopePageBinding
import com.eldarix.envelope_sdk.views.EnvelopeView
import com.eldarix.loans.implementation.RepaymentPath
import com.eldarix.loans.network.api.response.incentiveCtaTargetFromString
import navigation3.getKey
import com.eldarix.navigation.ui.widget.LoadingLayout
import datetime.Clock
import app.bottomsheet.DialogCallbacks as DialogPresenter
import com.squareup.leakcanary.RefWatcher as LeakWatcher
import navigation3.NavigationHost
import app.ui.components.R
import kotlin.LazyThreadSafetyMode

/**
 * A LoadingLayout view that serves as envelope file chooser, flow host, review bottomsheet host
 * and repayment screen, with the presenter injected rather than created here.
 */
class RepaymentEnvelopePage(
  context: Context,
  attrs: AttributeSet,
  private val presenter: RepaymentEnvelopePresenter,
  private val trackingGateway: CombinedAnalyticsTracker,
  override val flowNavigation: NavigationHost,
  private val dialogManager: DialogPresenter,
  private val refWatcher: LeakWatcher,
  override val activity: Activity,
  val clock: Clock
) : LoadingLayout(
  context,
  attrs
), EnvelopeView.EnvelopeFileChooser,
  FlowHost,
  ReviewBottomsheetHost,
  RepaymentEnvelopePresenter.RepaymentEnvelopeScreen {

  /**
   * Assigned only in onAttachedToWindow, so reading it before the first attach throws
   * UninitializedPropertyAccessException.
   */
  lateinit var currentExperience: RepaymentExperience // see onAttachedToWindow
  /**
   * Resolved on first use from the navigation key for this context; a key of another type makes
   * the cast throw ClassCastException, and NONE does no locking, so first access must not race
   * across threads.
   */
  val path: RepaymentPath by lazy(LazyThreadSafetyMode.NONE) { getKey(context) as RepaymentPath }
  val binding: RepaymentEnvelopePageBinding by lazy(LazyThreadSafetyMode.NONE) { RepaymentEnvelopePageBinding.bind(this) }
  /**
   * Built on the first showReviewPrompt or reviewBottomsheetView access, with this page passed as
   * its host so the callbacks below receive its events.
   */
  private val reviewBottomsheet: ReviewBottomsheetView by lazy(LazyThreadSafetyMode.NONE) {
    ReviewBottomsheetView(
      context,
      this
    )
  }

  /**
   * The page's own presenter also acts as the review presenter, so every review callback below
   * forwards to the same object that drives the repayment screen.
   */
  override val reviewBottomsheetPresenter: ReviewBottomsheetPresenter get() = presenter
  override val reviewBottomsheetView: ReviewBottomsheetView get() = reviewBottomsheet

  override fun onReviewPositive(view: ReviewBottomsheetView) {
    reviewBottomsheetPresenter.onPositive()
  }

  override fun onReviewNegative(view: ReviewBottomsheetView) {
    reviewBottomsheetPresenter.onNegative()
  }

  override fun onReviewRateClicked(view: ReviewBottomsheetView) {
    reviewBottomsheetPresenter.onRateClicked()
  }

  override fun onReviewFeedbackClicked(view: ReviewBottomsheetView) {
    reviewBottomsheetPresenter.onFeedbackClicked()
  }

  override fun onReviewLaterClicked(view: ReviewBottomsheetView) {
    reviewBottomsheetPresenter.onLaterClicked()
  }

  override fun onReviewDismissed(view: ReviewBottomsheetView) {
    reviewBottomsheetPresenter.onDismissed()
  }

  override fun showReviewPrompt() {
    reviewBottomsheetView.show()
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    presenter.page = this
    presenter.tryShowEnjoyingAppDialog(EnjoyingAppPolicy.EnjoyingAppOrigin.LOAN_DETAIL)
    presenter.repaymentContext = path.repaymentContext
    val repaymentTags = RepaymentMapper.strategyFor(presenter.repaymentContext)
    presenter.performanceTracker.recordCompletion(repaymentTags, true)
    presenter.resourceCache.initialize(ProductArea.Loans)
    // storedUser.id!! throws NullPointerException when the stored user has no id; skipTo stays
    // null when incentiveCtaTargetFromString returns null for path.skipTo.
    currentExperience = RepaymentExperience(
      chargeAri = path.chargeAri,
      userAri = presenter.storedUser.id!!,
      context = presenter.repaymentContext,
      showJaldelin = path.enableJaldelinCallout,
      jsonToPojoSerializer = presenter.jsonToPojoSerializer,
      envelope = presenter.envelope,
      localeResolver = presenter.localeResolver,
      onData = presenter::onData,
      onError = EnvelopeErrorHandler(
        repaymentType = path.repaymentContext, logger = presenter.trackingGateway,
        errorSink = presenter.performanceTracker
      ),
      cacheResourceInvalidator = presenter.cacheResourceInvalidator,
      skipTo = incentiveCtaTargetFromString(path.skipTo)?.skipTo()
    )
    // queryParams is a getter that rebuilds the map on each access, so the logged params match
    // what the experience currently sends.
    trackingGateway.logEvent(
      AnalyticsEvent2.ENVELOPE_SHOW_EXPERIENCE,
      mapOf("experience" to "repayment", "path" to currentExperience.path, "params" to currentExperience.queryParams)
    )
    // The status bar takes the gray_050 color from the shared components resources.
    val color = context.getColor(R.color.gray_050)
    activity.requireActivity().window.statusBarColor = color
    // The cast throws ClassCastException if the activity is not an AppCompatActivity. On close
    // the experience is closed before the dismissal is logged, then the page goes back.
    binding.envelopeView.initialize(
      appCompatContext = activity as AppCompatActivity,
      experience = currentExperience,
      fileChooser = this,
      onClose = {
        currentExperience.close()
        trackingGateway.logEventDefaults(
          AnalyticsEvent2.ENVELOPE_DISMISSED,
          mapOf("flow_type" to currentExperience, "params" to currentExperience.queryParams)
        )
        flowNavigation.navigateBack(context)
      },
    )
  }

  /**
   * Clearing the presenter's disposables first drops subscriptions that could keep this page
   * reachable, then the watcher is given the page so it is reported if it is not collected.
   */
  override fun onDetachedFromWindow() {
    presenter.disposables.clear()
    refWatcher.watch(this, "Page")
    super.onDetachedFromWindow()
  }

  /**
   * Returns false without invoking filePathCallback, so this page never supplies files.
   */
  override fun onShowFileChooser(webView: WebView, filePathCallback: ValueCallback<Array<Uri>>, fileChooserParams: WebChromeClient.FileChooserParams) = false

  /**
   * Delegates the screen's loading flag straight to LoadingLayout's setLoading.
   */
  override fun setLoading2(isLoading: Boolean) = setLoading(isLoading)
}
