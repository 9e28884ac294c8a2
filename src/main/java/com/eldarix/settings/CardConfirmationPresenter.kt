/*
 * Keeps the state for confirming a payment card: the settings gateway, the tracker, the IO and UI
 * schedulers, and a disposables container. CardLoadingConsumer and CardResponseConsumer act
 * through this presenter's page and trackingGateway, so page must be set before they run.
 */
package com.eldarix.settings

import analytics.CombinedAnalyticsTracker
import app.ui.ListView
import app.ui.ResponseCallbacks
import com.eldarix.settings.network.gateway.SettingsInternalGateway
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable

class CardConfirmationPresenter {
  /**
   * CardResponseConsumer casts this to CardConfirmationPage, so the object assigned here must be
   * that class.
   */
  lateinit var page: CardConfirmationView
  val settingsGateway: SettingsInternalGateway
  val trackingGateway: CombinedAnalyticsTracker
  val ioScheduler: Scheduler
  val uiScheduler: Scheduler
  val disposables = CompositeDisposable()

  /**
   * The only member added to the list and response callbacks is setLoading, which the loading
   * consumer calls with true.
   */
  interface CardConfirmationView : ListView, ResponseCallbacks {
    fun setLoading(loading: Boolean)
  }

  constructor(
    trackingGateway: CombinedAnalyticsTracker,
    settingsInternalGateway: SettingsInternalGateway,
    ioScheduler: Scheduler,
    uiScheduler: Scheduler
  ) {
    this.settingsGateway = settingsInternalGateway
    this.trackingGateway = trackingGateway
    this.ioScheduler = ioScheduler
    this.uiScheduler = uiScheduler
  }

}
