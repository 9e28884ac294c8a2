/*
 * Keeps the state for confirming a bank account: the settings gateway, the tracker, an IO
 * scheduler, a UI scheduler and a disposables container. BankAccountLoadingConsumer and
 * BankAccountResponseConsumer work through this presenter's page and trackingGateway, so page must
 * be set before either of them runs.
 */
package com.eldarix.settings

import analytics.CombinedAnalyticsTracker
import app.ui.ListView
import app.ui.ResponseCallbacks
import com.eldarix.settings.network.gateway.SettingsInternalGateway
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable

class BankAccountConfirmationPresenter {
  /**
   * BankAccountResponseConsumer casts this to BankAccountConfirmationPage, so the object assigned
   * here must be that class.
   */
  lateinit var page: BankAccountConfirmationView
  val settingsGateway: SettingsInternalGateway
  val trackingGateway: CombinedAnalyticsTracker
  val ioScheduler: Scheduler
  val uiScheduler: Scheduler
  val disposables = CompositeDisposable()

  /**
   * setLoading is the only member added to the list and response callbacks; the loading consumer
   * calls it with true.
   */
  interface BankAccountConfirmationView : ListView, ResponseCallbacks {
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
