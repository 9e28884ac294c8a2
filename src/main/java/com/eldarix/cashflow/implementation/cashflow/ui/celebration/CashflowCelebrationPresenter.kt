/*
 * Connects the celebration page's event stream to the event consumer while the page is attached.
 * setUp must run before any event is handled, because the consumer reads the lateinit page. Events
 * are subscribed on the IO scheduler and delivered on the UI scheduler. tearDown clears
 * subscriptions but leaves the container usable, so a later setUp can subscribe again.
 */
package com.eldarix.cashflow.implementation.cashflow.ui.celebration

import analytics.CombinedAnalyticsTracker
import com.eldarix.cashflow.implementation.cashflow.path.CashflowCelebrationPagePath
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.plusAssign
import events.UiEventHandler

class CashflowCelebrationPresenter(
    val uiEvents: UiEventHandler<CashflowCelebrationUiEvent>,
    val path: CashflowCelebrationPagePath,
    val ioScheduler: Scheduler,
    val uiScheduler: Scheduler,
    val trackingGateway: CombinedAnalyticsTracker
) {
    /**
     * Assigned only in setUp, so reading it earlier throws.
     */
    lateinit var page: CashflowCelebrationPageContainer

    val disposables = CompositeDisposable()

    fun setUp(page: CashflowCelebrationPageContainer) {
        this.page = page
        disposables += uiEvents.events
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .subscribe(
                CashflowCelebrationEventConsumer(
                    presenter = this
                )
            )
    }

    fun tearDown() {
        // clear, unlike dispose, still accepts new subscriptions when the page is attached again.
        disposables.clear()
    }

    /**
     * The presenter factory.
     */
    fun interface CashflowCelebrationPresenterFactory {
        /**
         * Create a presenter.
         */
        fun create(
            uiEvents: UiEventHandler<CashflowCelebrationUiEvent>,
            path: CashflowCelebrationPagePath
        ): CashflowCelebrationPresenter
    }

    /**
     * All user events for the page.
     */
    sealed class CashflowCelebrationUiEvent {
        data object Close : CashflowCelebrationUiEvent()
        data object StartShoppingClicked : CashflowCelebrationUiEvent()
    }
}
