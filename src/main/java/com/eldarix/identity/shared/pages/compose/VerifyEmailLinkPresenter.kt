/*
 * Drives the verify-email-link page: it resends the link, skips the step, polls link status and
 * handles back, each through the repository taken from the email-link state and that state's URLs.
 * Requests run on the io scheduler and report on the ui scheduler, and resend and skip toggle
 * loading on the SSN4 state holder. User-action requests are kept in disposables, while the status
 * poll lives in retryDisposables, so resend, skip and a new poll can cancel a pending poll by
 * clearing only that bag. page must be assigned before back is handled or resend and skip results
 * arrive.
 */
package com.eldarix.identity.shared.pages.compose

import app.identity.flow.CheckoutAnalytics
import analytics.CombinedAnalyticsTracker
import android.widget.Toast
import app.identity.SSN4StateHolder
import app.identity.flow.StringResources
import app.onboarding.state.PfResult
import app.onboarding.state.PfResultHandler
import app.user2.User2
import app.verify.EmailLinkState
import app.verify.PfUserRepository
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import paths.PageOptions
import java.util.concurrent.TimeUnit
import events.UiEventHandler

class VerifyEmailLinkPresenter(
  val eventHandler: UiEventHandler<VerifyEmailLinkEvent>,
  val data: EmailLinkState,
  val path: PageOptions,
  val pfResultHandler: PfResultHandler,
  val trackingGateway: CombinedAnalyticsTracker,
  val user: User2,
  val ioScheduler: Scheduler,
  val uiScheduler: Scheduler
) {
  lateinit var page: VerifyEmailLinkPage
  val disposables = CompositeDisposable()
  /**
   * Holds at most one poll, because pollEmailLinkStatus, the only method that adds to it, clears
   * it first.
   */
  val retryDisposables = CompositeDisposable()

  val flow: PfUserRepository = data.coordinator
  /**
   * Seeded from the user's email the first time it is read.
   */
  val viewModel: SSN4StateHolder by lazy {
    SSN4StateHolder(user.email)
  }

  interface VerifyEmailLinkPresenterFactory {
    fun create(
      data: EmailLinkState,
      path: PageOptions,
      eventHandler: UiEventHandler<VerifyEmailLinkEvent>
    ): VerifyEmailLinkPresenter
  }

  sealed interface VerifyEmailLinkEvent {
    data object BackButtonClicked : VerifyEmailLinkEvent
    data object EditEmailClicked : VerifyEmailLinkEvent
    data object ResendEmailClicked : VerifyEmailLinkEvent
    data object SkipStepClicked : VerifyEmailLinkEvent
  }

  fun onBackClicked() {
    CheckoutAnalytics.trackEvent(
      event = "user_taps_back_from_email_link",
      trackingGateway = trackingGateway
    )
    page.restartFlow()
  }

  fun resendEmail() {
    CheckoutAnalytics.trackEvent(
      event = "resend_email_tapped",
      trackingGateway = trackingGateway
    )
    // Cancels any pending poll so a stale status result cannot land while a new link is being
    // sent.
    retryDisposables.clear()

    flow.completePfFlow(data.resendEmailLinkUrl)
        .subscribeOn(ioScheduler)
        .observeOn(uiScheduler)
        .doOnSubscribe {
          CheckoutAnalytics.trackImpression(
            event = "skip_email_link_impressed",
            trackingGateway = trackingGateway
          )
          // Once a link has been resent, the page keeps offering the skip-step copy; nothing in this
          // class hides it again.
          viewModel.state.value = viewModel.state.value.copy(showSkipStepCopy = true)
          viewModel.setLoading(true)
      }
      .doFinally { viewModel.setLoading(false) }
      .subscribe({ response ->
        when {
          // Same page again: the link was sent, so show a toast and keep polling.
          response is PfResult.PfEffect.NavigateEffect && response.path!!.javaClass == path.javaClass -> {
            Toast.makeText(page.context, StringResources.verify_email_sent_another, Toast.LENGTH_LONG).show()
            pollEmailLinkStatus()
          }
          // A dialog result shows its title and body as a warning. Any other success result falls
          // through the when and is ignored, and no poll is started.
          response is PfResult.PfEffect.DialogEffect -> {
            page.showWarning(title = response.title, message = response.body)
          }
        }
      }, { pfResultHandler.handle(PfResult.PfEffect.NetworkErrorEffect()) })
      .addTo(disposables)
  }

  fun skipStep() {
    CheckoutAnalytics.trackEvent(
      event = "skip_email_link_tapped",
      trackingGateway = trackingGateway
    )
    // Stops a pending poll so its result cannot compete with the skip response; a failed skip
    // shows the cannot-skip warning instead of the network error.
    retryDisposables.clear()
    flow.resumePfFlow(data.skipEmailLinkUrl)
        .subscribeOn(ioScheduler)
        .observeOn(uiScheduler)
        .doOnSubscribe { viewModel.setLoading(true) }
        .doFinally { viewModel.setLoading(false) }
        .subscribeBy(
            onError = { page.showWarning(StringResources.cannot_skip_header, StringResources.cannot_skip_subtitle) },
            onSuccess = { pfResultHandler.handle(it) })
        .addTo(disposables)
  }

  fun pollEmailLinkStatus() {
    retryDisposables.clear()
    // Sends one status request per call, and its result is held back 100 ms on the ui scheduler
    // before reaching pfResultHandler. Errors are dropped, leaving the page as it is.
    flow.startPfFlow(data.pollEmailLinkUrl)
        .delay(100, TimeUnit.MILLISECONDS, uiScheduler)
        .subscribeOn(ioScheduler)
        .observeOn(uiScheduler)
        .subscribeBy(
            onError = { },
            onSuccess = { response -> pfResultHandler.handle(response) })
        .addTo(retryDisposables)
  }

}
