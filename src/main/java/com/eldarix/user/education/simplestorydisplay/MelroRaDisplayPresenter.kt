/*
 * Turns story display events into calls on the attached page and the analytics tracker, and
 * forwards the installment flow's continue and cancel callbacks. The page must be assigned before
 * any event or callback arrives, since every branch that touches it reads the lateinit field.
 * Instances come from the Factory, whose create call takes only the action listener.
 */
package com.eldarix.user.education.simplestorydisplay

import analytics.CombinedAnalyticsTracker

import app.dialogs.HomeScreenHost

import app.featureflags2.ExperimentRegistry

import app.guarantee.decline.GuaranteeDeclineCallbacks
import vcn.VcnHandlerPresenter

import app.installment.action.InstallmentActionListener

import app.tabs.HomePathProvider

import analytics.page.AnalyticsPages

import story.StoryActionKind
import story.TrackingType

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable

import com.eldarix.mobile.analytics.events.chrono.page.Page

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class MelroRaDisplayPresenter(
  private val navigationActionClickHandler: InstallmentActionListener,
  private val experimentation: ExperimentRegistry,
  override val homePathProvider: HomePathProvider,
  private val trackingGateway: CombinedAnalyticsTracker,
  ioScheduler: Scheduler,
  uiScheduler: Scheduler,
) : VcnHandlerPresenter,
  HomeScreenHost {

  /**
   * Set by the owner before use; reading it earlier, including through presenter, throws
   * UninitializedPropertyAccessException.
   */
  lateinit var page: MelroRaDisplayPage

  override val presenter get() = page

  val disposables = CompositeDisposable()

  val isLoading: MutableState<Boolean> = mutableStateOf(false)

  override fun onRetry() {}

  override fun onContinue() {
    navigationActionClickHandler.onResult(null)
  }

  fun handleEvent(
    event: MelroRaDisplayEvent,
  ) {
    when (event) {
      is MelroRaDisplayEvent.OnCloseClicked -> {
        // The flow restarts even when no tracking name is present; only the tracking call is
        // skipped for a null name.
        page.restartFlow()
        event.ctaEventName?.let { eventName ->
          trackingGateway.trackInteraction(eventName)
        }
      }
      is MelroRaDisplayEvent.OnCtaWithActionClicked -> {
        when (event.action) {
          StoryActionKind.DISMISS_STORY -> {
            page.restartFlow()
          }
          StoryActionKind.BANK_LINKING -> {
            // Passes a no-op refresh callback, so any refresh the paywall triggers does nothing
            // here.
            val refreshCallback: () -> Unit = {}
            page.linkBankAccountUseCase.showPaywall(true, false, null, page, refreshCallback)
          }
        }
      }
      is MelroRaDisplayEvent.OnSlideLoaded -> {
        // A null name tracks nothing; IMPRESSION sends an impression, and any other tracking type
        // sends a page view under the story page category.
        event.slideTrackingEvent?.let { eventName ->
          if (event.trackingType == TrackingType.IMPRESSION) {
            trackingGateway.trackImpression(eventName)
          } else {
            trackingGateway.trackPageView(Page(eventName, AnalyticsPages.STORY))
          }
        }
      }
    }
  }

  override fun onCancel() {
    page.restartFlow()
  }

  fun interface Factory {
    fun create(navigationActionClickHandler: InstallmentActionListener): MelroRaDisplayPresenter
  }
}
