/*
 * Runs the email-verification step. pollEmailVerification asks authGateway for the status at
 * locationUrl and hands the final result to pfResultHandler. skipVerification tells the server to
 * skip and then submits through the coordinator's repository, and resendEmail asks for a new mail.
 * page and the three URL fields are lateinit and must be set before any of these run. Each action
 * first calls hideProgress, which clears progress and stops any running poll, so at most one poll
 * is live through pollDisposable.
 */
package com.eldarix.auth.implementation.identity

import analytics.CombinedAnalyticsTracker
import app.identity.ui.DispatchAction
import app.identity.ui.EmailVerificationStatusMapper
import app.identity.ui.ProgressHideAction
import app.network.core.RetryConfig
import app.network.result.ApiResult
import app.onboarding.state.PfResult
import app.onboarding.state.PfResultHandler
import app.ui.ResponseCallbacks
import com.eldarix.auth.network.gateway.AuthInternalGateway
import com.eldarix.network.util.NotWhatWasExpectedException
import datetime.TimeMultiplier
import melbevan.IdentityPfRepository
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy

class VerifyEmailPresenter constructor(
  val authGateway: AuthInternalGateway,
  val rxPoll: RetryConfig,
  val trackingGateway: CombinedAnalyticsTracker,
  val pfResultHandler: PfResultHandler,
  val coordinatorData: CoordinatorData.IdentityPfCoordinatorData,
  val timeMultiplier: TimeMultiplier,
  val ioScheduler: Scheduler,
  val uiScheduler: Scheduler,
  val delayScheduler: Scheduler
) {
  var pollDisposable: Disposable? = null
  val disposables = CompositeDisposable()

  lateinit var page: VerifyEmailPage
  lateinit var skipUrl: String
  lateinit var resendUrl: String
  lateinit var locationUrl: String

  /**
   * Set true when a skip starts; no method here sets it back to false.
   */
  var isSkipping = false

  fun skipVerification() {
    isSkipping = true
    hideProgress()
    // andThen starts the submit only after the skip call completes. A failure in either step
    // reaches page.showSkipError, and the submitted result goes to pfResultHandler.onResult.
    disposables.add(
      authGateway.skipEmailVerification(skipUrl)
        .andThen(coordinatorData.verifyEmailCoordinator.submitEmailVerification())
        .subscribeOn(ioScheduler)
        .observeOn(uiScheduler)
        .doOnSubscribe(SkipLoadingConsumer(this))
        .doFinally(DispatchAction(this, 0))
        .subscribeBy({ page.showSkipError() }, { pfResultHandler.onResult(it) }))
  }

  fun pollEmailVerification() {
    hideProgress()
    // The status passes through EmailVerificationStatusMapper, then rxPoll.singleRetry with
    // NotWhatWasExpectedException listed, then ResendResultMapper, which uses coordinatorData to
    // yield a PfResult. Errors go to page.ssoTracker and the result to
    // pfResultHandler.handleResult.
    pollDisposable = authGateway.getEmailVerificationStatus(locationUrl)
      .flatMap(EmailVerificationStatusMapper)
      .compose(
        rxPoll.singleRetry<Any>(
          0,
          6,
          2000,
          listOf(NotWhatWasExpectedException::class.java)
        )
      )
      .flatMap(ResendResultMapper<Any, PfResult>(coordinatorData))
      .subscribeOn(ioScheduler)
      .observeOn(uiScheduler)
      .doOnSubscribe(ProgressStartConsumer<Any>(this))
      .doFinally(ProgressHideAction(this, 0))
      .subscribeBy({ page.ssoTracker.handleError(it) }, { pfResultHandler.handleResult(it) })
  }

  /** Has the mail sent again; once it is out, shows so and waits for the link anew. */
  fun resendEmail() {
    // Any open dialog is dismissed before the request, and hideProgress also stops the running
    // poll.
    page.dialog?.dismiss()
    hideProgress()
    disposables.add(
      authGateway.resendEmail(resendUrl)
        .subscribeOn(ioScheduler)
        .observeOn(uiScheduler)
        .doOnSubscribe(ProgressStartConsumer<Any>(this))
        .doFinally(ProgressHideAction(this, 0))
        .subscribe(EmailResendResultHandler<Any>(this)) { page.ssoTracker.handleError(it) })
  }

  /** The resend gave the step's addresses anew: waits for the link at them. */
  fun onUrlsUpdated() {
    pollEmailVerification()
  }

  /** Leaves the failed skip's dialog and goes on waiting for the link. */
  fun cancel() {
    page.dialog?.dismiss()
    pollEmailVerification()
  }

  /**
   * Clears the progress indicator and disposes the current poll; each public action calls this
   * first.
   */
  fun hideProgress() {
    page.setProgress(false)
    pollDisposable?.dispose()
  }

  interface VerifyEmailView : ResponseCallbacks {
    fun setEmailResendSuccess(isResendSuccess: Boolean)

    fun setProgress(isProgress: Boolean)

    fun setVerifyEmailTrouble(isTrouble: Boolean)
  }

  interface VerifyEmailPresenterFactory {
    fun create(coordinatorData: CoordinatorData.IdentityPfCoordinatorData): VerifyEmailPresenter
  }

  sealed class CoordinatorData {
    data class IdentityPfCoordinatorData(
      val verifyEmailCoordinator: IdentityPfRepository
    ) : CoordinatorData()
  }
}
