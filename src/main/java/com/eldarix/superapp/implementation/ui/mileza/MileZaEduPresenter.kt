/*
 * Holds what MileZaEduPage uses to handle its events: the tracker, the event handler, two
 * schedulers and a composite of live subscriptions. The page assigns itself to page when it
 * attaches.
 */
package com.eldarix.superapp.implementation.ui.mileza

import analytics.CombinedAnalyticsTracker
import events.UiEventHandler
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable

class MileZaEduPresenter(
  val trackingGateway: CombinedAnalyticsTracker,
  val uiEventHandler: UiEventHandler<MileZaEvent>,
  val ioScheduler: Scheduler,
  val uiScheduler: Scheduler
) {
  val disposables = CompositeDisposable()

  internal lateinit var page: MileZaEduPage

  /**
   * Factory to create [MileZaEduPresenter].
   */
  fun interface PresenterFactory {
    fun createPresenter(
      uiEventHandler: UiEventHandler<MileZaEvent>
    ): MileZaEduPresenter
  }
}
