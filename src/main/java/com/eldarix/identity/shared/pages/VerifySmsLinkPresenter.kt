/*
 * Holds what the SMS-link verification page needs and runs its check request. startDelayedCheck
 * asks the coordinator in data to check pollSmsLinkUrl, then passes any error to
 * SmsLinkErrorHandler and any result to SmsLinkRequestHandler, both bound to this presenter. Only
 * disposables is cleared there, so pageDisposables is left alone.
 */
package com.eldarix.identity.shared.pages

import analytics.CombinedAnalyticsTracker
import app.onboarding.state.PfResultHandler
import app.verify.VerifySmsLinkData
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit
import paths.PageOptions
import app.identity.listeners.SmsLinkErrorHandler
import app.identity.listeners.SmsLinkRequestHandler

class VerifySmsLinkPresenter(
  val pfResultHandler: PfResultHandler,
  val trackingGateway: CombinedAnalyticsTracker,
  val data: VerifySmsLinkData,
  val path: PageOptions,
  val ioScheduler: Scheduler,
  val uiScheduler: Scheduler

) {

  val pageDisposables = CompositeDisposable()
  val disposables = CompositeDisposable()

  /**
   * Reading this before it is assigned throws UninitializedPropertyAccessException.
   */
  lateinit var verifySmsLinkPage: VerifySmsLinkPage

  interface VerifySmsLinkPresenterFactory {
    fun create(
      data: VerifySmsLinkData,
      path: PageOptions
    ): VerifySmsLinkPresenter 
  }

  fun startDelayedCheck() {
    // Clearing first disposes a check that is still pending, so calling again restarts the check
    // rather than running two.
    disposables.clear()
    // The 100 ms delay timer runs on uiScheduler, and subscribeOn moves only the subscription to
    // checkPfUrl onto ioScheduler.
    disposables += data.smsLinkCoordinator.checkPfUrl(data.pollSmsLinkUrl)
      .delay(100L, TimeUnit.MILLISECONDS, uiScheduler)
      .subscribeOn(ioScheduler)
      .observeOn(uiScheduler)
      .subscribeBy(
        SmsLinkErrorHandler(this),
        SmsLinkRequestHandler(this)
      )
  }

}
