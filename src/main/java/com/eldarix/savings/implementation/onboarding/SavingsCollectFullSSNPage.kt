/*
 * Shows the savings onboarding screen where the user enters a full SSN, then submits it. On attach
 * it links itself to the presenter, tracks the screen-shown event and wires the nav bar action. A
 * valid entry hides the keyboard and goes to the path's flow coordinator, and the presenter
 * handles progress and acceptance. An invalid entry or a failed submission shows the same error.
 * Subscriptions live in the presenter's disposables, which are cleared on detach.
 */
package com.eldarix.savings.implementation.onboarding

import android.content.Context
import android.util.AttributeSet
import com.eldarix.navigation.ui.widget.LoadingLayout
import com.eldarix.navigation.ui.widget.NavBar
import com.eldarix.savings.implementation.R
import com.eldarix.savings.implementation.databinding.SavingsCollectFullSSNBinding
import com.eldarix.validator.ExpectedLengthValidatedEditText
import analytics.events5.AnalyticsEvent2
import flow.FlowNavigationProvider
import navigation3.NavigationHost
import inputs.showError
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import com.squareup.leakcanary.RefWatcher as LeakWatcher
import views.ViewFinder
import flow.FlowPage
import jaldelin.JaldelinEventsView
import presenters.SavingsCollectFullSSNPresenter
import ui.ContextDrawables

internal class SavingsCollectFullSSNPage internal constructor(
  context: Context,
  attrs: AttributeSet?,
  override val flowNavigation: NavigationHost,
  private val presenter: SavingsCollectFullSSNPresenter,
  private val refWatcher: LeakWatcher
) : LoadingLayout(context, attrs), FlowPage, JaldelinEventsView {

  /**
   * Resolved on first use; the cast throws if the current path is not a SavingsCollectFullSSNPath.
   */
  private val path by lazy(LazyThreadSafetyMode.NONE) {
    FlowNavigationProvider.currentPath(context) as SavingsCollectFullSSNPath
  }

  // Looks up the required child views and fails when one of them is missing
  private val binding: SavingsCollectFullSSNBinding by lazy(LazyThreadSafetyMode.NONE) {
    var id = R.id.confirmPiiFullSsn
    val confirmPiiFullSsn = ViewFinder.findChildViewById(id, this) as ExpectedLengthValidatedEditText?
    if (confirmPiiFullSsn != null) {
      id = R.id.savingsNavbarView
      val savingsNavbarView = ViewFinder.findChildViewById(id, this) as NavBar?
      if (savingsNavbarView != null) {
        return@lazy SavingsCollectFullSSNBinding(this, confirmPiiFullSsn, savingsNavbarView)
      }
    }
    // id still holds the last ID looked up, so the message names the first missing view.
    val resourceName = resources.getResourceName(id)
    throw NullPointerException("Missing required view with ID: $resourceName")
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // In edit mode only the layout is drawn, with no presenter or listener wiring.
    if (isInEditMode) {
      return
    }

    presenter.view = this

    presenter.analytics.track(AnalyticsEvent2.SAVINGS_SSN_ENTRY_SCREEN_SHOWN)

    binding.savingsNavbarView.setOnActionClick {
      if (binding.confirmPiiFullSsn.isValid()) {
        ContextDrawables.hideKeyboard(context)
        val ssn = binding.confirmPiiFullSsn.raw
        // doOnSubscribe and doFinally bracket each submission, so the presenter's start and finish
        // hooks run on success, error or disposal.
        presenter.disposables += path.flowCoordinator.submitSsn(ssn)
            .subscribeOn(presenter.subscribeScheduler)
            .observeOn(presenter.observeScheduler)
            .doOnSubscribe(presenter::onStartSsnVerification)
            .doFinally(presenter::onFinishSsnVerification)
            .subscribeBy(
                onSuccess = presenter::onAcceptSsn,
                onError = { binding.confirmPiiFullSsn.showError(R.string.savings_collect_ssn_invalid) }
            )
      } else {
        binding.confirmPiiFullSsn.showError(R.string.savings_collect_ssn_invalid)
      }
    }
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    // Clearing disposes in-flight submissions so their callbacks no longer reach a detached page;
    // the page is then handed to the leak watcher.
    presenter.disposables.clear()
    refWatcher.watch(this, "Page")
  }
}
