/*
 * Connects a payment-method selection page to two reactive streams: UI events from the event
 * handler, which go to PresenterEventConsumer, and a fetch of instruments from the cache for the
 * user's labels. Both streams are subscribed on the io scheduler and observed on the ui scheduler,
 * and both are added to one CompositeDisposable, so a single unbind cancels them together. bind
 * must run before anything reads page, because the consumer reaches the page through this
 * presenter.
 */
package com.eldarix.payment.prefs.implementation.compose.pages

import com.eldarix.instruments.api.network.request.GetInstrumentsRequest
import com.eldarix.instruments.network.api.models.Instrument
import app.instruments.api.InstrumentsCache
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import payment.PaymentPathFactory
import app.resources.paymentmethods.SelectPaymentMethodData
import app.paymentpage.state.InstrumentsResponseHandler
import app.paymentpage.state.PageStateFactory
import app.paymentpage.state.StopLoadingAction
import app.core.StringResolver
import analytics.CombinedAnalyticsTracker
import events.UiEventHandler

class PaymentMethodPresenter(
    val selectPaymentMethodData: SelectPaymentMethodData,
    val eventHandler: UiEventHandler<PresenterEvent>,
    val instrumentCollection: InstrumentsCache,
    val trackingGateway: CombinedAnalyticsTracker,
    val stringGetter: StringResolver,
    val paymentPathProvider: PaymentPathFactory,
    val ioScheduler: Scheduler,
    val uiScheduler: Scheduler
) {

    /**
     * Once disposed, a CompositeDisposable disposes anything added to it later right away, so
     * subscriptions from a bind after unbind on the same presenter end at once.
     */
    val disposables = CompositeDisposable()
    /**
     * Sent as the "app_context" value in every analytics event that PresenterEventConsumer logs.
     */
    val tag: String = PaymentMethodPresenter::class.java.simpleName
    /**
     * Reading this before bind throws UninitializedPropertyAccessException.
     */
    lateinit var page: SelectPaymentMethodPageCompose

    /**
     * Created on first access, which is either the doOnSubscribe below or the page's Content.
     */
    @Suppress("VariableNaming", "PropertyName")
    val viewModel by lazy(PageStateFactory())

    fun bind(page: SelectPaymentMethodPageCompose) {
        this.page = page
        eventHandler.events
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .subscribe(PresenterEventConsumer(this))
            .addTo(disposables)

        // doOnSubscribe marks the page as loading when the subscription starts, and doFinally runs
        // on success, error or dispose, so loading also stops when unbind cancels the fetch.
        instrumentCollection.getRx(
            parameter = GetInstrumentsRequest(selectPaymentMethodData.userLabels, false)
        ).subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .doOnSubscribe { viewModel.setLoading() }
            .doFinally(StopLoadingAction(this))
            .subscribe(InstrumentsResponseHandler<Any>(this))
            .addTo(disposables)
    }

    fun unbind() {
        disposables.dispose()
    }

    /**
     * The three actions the screen can emit; PresenterEventConsumer handles each of them in an
     * exhaustive when.
     */
    sealed interface PresenterEvent {
        data object CloseButtonClicked : PresenterEvent
        data class SelectedPaymentMethod(
            val instrument: Instrument
        ) : PresenterEvent

        data class AddPaymentMethodClicked(
            val isBankAccount: Boolean
        ) : PresenterEvent
    }

    interface PresenterFactory {
        fun create(
            selectPaymentMethodData: SelectPaymentMethodData,
            eventHandler: UiEventHandler<PresenterEvent>
        ): PaymentMethodPresenter
    }
}
