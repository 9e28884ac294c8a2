/*
 * Reacts to the magic moment sheet's events for a bound page. bindPage stores the page, logs a
 * page view and subscribes to the shared event stream, subscribing on ioScheduler and delivering
 * on uiScheduler to UiEventConsumer. unbindPage clears those subscriptions so a later bindPage
 * starts clean. The page must be bound before any event arrives, since the consumer reads it.
 */
package com.eldarix.savings.implementation.magic.moment

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.plusAssign
import app.savings.onboarding.SavingsOnboardingEvents
import savings.analytics.SavingsPages
import analytics.CombinedAnalyticsTracker
import events.UiEventHandler
import app.user2.User2

class MagicMomentPresenter(uiEventHandler: UiEventHandler<UiEvent>, ioScheduler: Scheduler, uiScheduler: Scheduler, storedUser: User2, trackingGateway: CombinedAnalyticsTracker) {

  private val uiEvents = uiEventHandler

  // used to execute work on a background thread
  private val ioScheduler = ioScheduler

  // used to observe on the UI thread
  private val uiScheduler = uiScheduler

  private val storedUser = storedUser

  val trackingGateway = trackingGateway

  /**
   * Reading this before bindPage throws UninitializedPropertyAccessException.
   */
  lateinit var page: MagicMomentPage

  private val disposables = CompositeDisposable()

  fun bindPage(page: MagicMomentPage) {
    this.page = page
    trackingGateway.trackPage(SavingsOnboardingEvents.FIRST_DIRECT_DEPOSIT_DRAWER, SavingsPages.homePage)
    disposables += uiEvents.events
        .subscribeOn(ioScheduler)
        .observeOn(uiScheduler)
        .subscribe(UiEventConsumer(presenter = this))
  }

  fun unbindPage() {
    // clear, unlike dispose, leaves the container usable for the next bindPage.
    disposables.clear()
  }

  interface PresenterFactory {
    fun create(uiEventHandler: UiEventHandler<UiEvent>): MagicMomentPresenter
  }

  sealed interface UiEvent {
    object NavigateBack: UiEvent
  }

}
