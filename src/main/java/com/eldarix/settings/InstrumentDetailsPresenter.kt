/*
 * Holds what the instrument-details consumers share: the tracker, the settings gateway, the io and
 * UI schedulers, the page they update, and one CompositeDisposable for their subscriptions.
 */
package com.eldarix.settings

import analytics.CombinedAnalyticsTracker
import app.ui.ListView
import app.ui.ResponseCallbacks
import com.eldarix.settings.network.gateway.SettingsInternalGateway
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable

class InstrumentDetailsPresenter(
  val trackingGateway: CombinedAnalyticsTracker,
  val settingsInternalGateway: SettingsInternalGateway,
  val ioScheduler: Scheduler,
  val uiScheduler: Scheduler
) {
  /**
   * Any read before assignment throws UninitializedPropertyAccessException.
   */
  lateinit var page: InstrumentDetailsPage
  val disposables = CompositeDisposable()

  interface Factory {
    fun create(): InstrumentDetailsPresenter
  }

  interface View : ListView, ResponseCallbacks {
    fun setLoading(isLoading: Boolean)
  }
}
