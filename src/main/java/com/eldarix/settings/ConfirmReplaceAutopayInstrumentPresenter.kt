/*
 * Holds the state for confirming that an autopay instrument should be replaced: the settings
 * gateway, the tracker, an IO scheduler, a UI scheduler and a disposables container.
 * ConfirmReplaceLoadingConsumer reads page to show loading, so page must be set before a
 * subscription starts.
 */
package com.eldarix.settings

import analytics.CombinedAnalyticsTracker
import app.ui.ListView
import app.ui.ResponseCallbacks
import com.eldarix.settings.network.gateway.SettingsInternalGateway
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable

class ConfirmReplaceAutopayInstrumentPresenter {
    /**
     * It is lateinit, so reading it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var page: ConfirmReplaceAutopayInstrumentView
    val settingsGateway: SettingsInternalGateway
    val trackingGateway: CombinedAnalyticsTracker
    val ioScheduler: Scheduler
    val uiScheduler: Scheduler
    val disposables = CompositeDisposable()

    /**
     * Beyond the list and response callbacks, the view adds only setLoading.
     */
    interface ConfirmReplaceAutopayInstrumentView : ListView, ResponseCallbacks {
        fun setLoading(loading: Boolean)
    }

    constructor(
        trackingGateway: CombinedAnalyticsTracker,
        settingsInternalGateway: SettingsInternalGateway,
        ioScheduler: Scheduler,
        uiScheduler: Scheduler
    ) {
        settingsGateway = settingsInternalGateway
        this.trackingGateway = trackingGateway
        this.ioScheduler = ioScheduler
        this.uiScheduler = uiScheduler
    }

}
