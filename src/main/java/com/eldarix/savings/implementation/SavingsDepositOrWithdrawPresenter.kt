/*
 * Drives the savings deposit-or-withdraw screen. loadData either shows the page at once or first
 * loads savings data on the IO scheduler and hands the result to the UI scheduler. showPage logs
 * analytics and may preselect an instrument by writing a new form back into the shared path. The
 * page must be assigned before either method runs.
 */
package com.eldarix.savings.implementation

import analytics.CombinedAnalyticsTracker
import com.eldarix.savings.api.models.MoneyDirection
import analytics.events5.AnalyticsEvent2
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.savings.onboarding.SavingsOnboardingEvents
import app.savings.instruments.EligibleInstrumentsSource
import app.savings.instruments.AccountHolder
import app.savings.instruments.SavingsLoader
import app.savings.instruments.SavingsPathFactory
import app.ui.ListView
import app.ui.ResponseCallbacks

class SavingsDepositOrWithdrawPresenter(
    val path: SavingsDepositOrWithdrawPath,
    val savingsGroundTruth: AccountHolder,
    val trackingGateway: CombinedAnalyticsTracker,
    val savingsInstrumentsCollection: EligibleInstrumentsSource,
    val savingsPathProvider: SavingsPathFactory,
    val savingsUsecase: SavingsLoader,
    val ioScheduler: @JvmSuppressWildcards Scheduler,
    val uiScheduler: @JvmSuppressWildcards Scheduler
) {
    /**
     * Must be set before loadData or showPage, since both call it directly.
     */
    lateinit var page: SavingsDepositOrWithdrawPage
    /**
     * Holds the load subscription, so disposing it stops a pending result from reaching the page.
     */
    val disposables = CompositeDisposable()

    // Uses the already loaded savings data unless a refresh is forced.
    fun loadData(forceRefresh: Boolean) {
        // A non-null account2 counts as already loaded; for example, with account2 present and
        // forceRefresh false, no request is made.
        if (savingsGroundTruth.account2 != null && !forceRefresh) {
            showPage()
        } else {
            // doFinally turns loading off after success, error or disposal, and every failure
            // shows the same fixed message. The loaded value is ignored, because showPage reads
            // only the path form.
            savingsUsecase.load()
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .doOnSubscribe { page.setLoading(true) }
                .doFinally { page.setLoading(false) }
                .subscribeBy(onError = { page.showAccountError("Network error") }, onSuccess = { showPage() })
                .addTo(disposables)
        }
    }

    fun showPage() {
        page.showContent()
        // The onboarding event is logged only for forms flagged as in onboarding, in addition to
        // the screen event below.
        if (path.form.isInSavingsOnboarding) {
            trackingGateway.logEvent(SavingsOnboardingEvents.DEPOSIT_OR_WITHDRAW_SHOWN)
        }
        // DEPOSIT logs the deposit screen event, and any other direction logs the withdraw event.
        trackingGateway.track(
            if (path.form.direction == MoneyDirection.DEPOSIT) AnalyticsEvent2.SAVINGS_DEPOSIT_SCREEN_SHOWN
            else AnalyticsEvent2.SAVINGS_WITHDRAW_SCREEN_SHOWN
        )
        // Preselect an eligible instrument for the direction when the form has none yet.
        if (path.form.instrument == null) {
            val instrument = when (path.form.direction) {
                MoneyDirection.DEPOSIT -> savingsInstrumentsCollection.findInstrument(
                    EligibleInstrumentsSource.TransferDirection.SAVINGS_DEPOSIT
                )
                MoneyDirection.WITHDRAW -> savingsInstrumentsCollection.findInstrument(
                    EligibleInstrumentsSource.TransferDirection.SAVINGS_WITHDRAWAL
                )
            }
            // If no eligible instrument is found, the form stays without one; otherwise copy
            // replaces the form on the path so the choice persists.
            if (instrument != null) {
                path.form = path.form.copy(instrument = instrument)
            }
        }
    }

    /**
     * The page contract adds a loading toggle to the list and response callbacks.
     */
    interface SavingsDepositOrWithdrawView : ListView, ResponseCallbacks {
        fun setLoading(isLoading: Boolean)
    }

    interface Factory {
        fun create(path: SavingsDepositOrWithdrawPath): SavingsDepositOrWithdrawPresenter
    }
}
