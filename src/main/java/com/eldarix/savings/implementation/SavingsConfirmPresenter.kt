package com.eldarix.savings.implementation

import analytics.CombinedAnalyticsTracker
import com.eldarix.savings.api.models.SavingsConfirmation
import com.eldarix.savings.api.network.gateway.SavingsGateway
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import alerts.AnalyticsEvents as SuccessRateMonitoringUseCase
import user.StoredUser

class SavingsConfirmPresenter(
    val confirmation: SavingsConfirmation,
    val savingsGateway: SavingsGateway,
    val trackingGateway: CombinedAnalyticsTracker,
    val ioScheduler: @JvmSuppressWildcards Scheduler,
    val uiScheduler: @JvmSuppressWildcards Scheduler,
    val storedUser: StoredUser,
    val successRateMonitoringUseCase: SuccessRateMonitoringUseCase,
) {
    /**
     * Must be assigned before any member reads it, or access throws.
     */
    lateinit var page: SavingsConfirmTransactionPage
    /**
     * Holds this presenter's subscriptions so they can all be disposed together.
     */
    val disposables = CompositeDisposable()

    /**
     * Builds one presenter for each confirmation.
     */
    interface Factory {
        fun create(confirmation: SavingsConfirmation): SavingsConfirmPresenter
    }
}
