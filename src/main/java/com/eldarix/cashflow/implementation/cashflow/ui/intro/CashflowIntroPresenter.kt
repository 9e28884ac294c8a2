/*
 * Drives the cashflow intro screen. It holds a Compose state pair made of a loading flag and an
 * error-dialog flag. It maps the screen's UI events to back navigation, account linking or
 * clearing the dialog flag, and it overrides the base presenter's calculate step. That request
 * runs on the IO scheduler and reports back on the UI scheduler. It sets the loading flag around
 * the call, then either navigates onward with history replaced or asks the view to show an error.
 * The page must be assigned before any event that reaches it is handled.
 */
package com.eldarix.cashflow.implementation.cashflow.ui.intro

import permissions.ActivityResult
import Q5.AccountSelectionPathProvider as CashFlowAccountSelectionPathProvider
import Q5.CashflowLimitsCalculator as CashflowCelebrationPathProvider
import app.network.result.ApiResult
import navigation3.NavigationMode
import app.auth.session.AbstractCashflowPresenter
import app.cashflow.intro.IntroToCashFlowUnderwritingState
import app.ui.FlowHost
import app.rx.subjects.EventRelay
import app.savings.instruments.FenreRelHandler
import tracking.TrackingGateway
import events.UiEventHandler
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.eldarix.cashflow.network.cashflow.CashflowApiService
import com.eldarix.cashflow.network.cashflow.PostCalculateRequest
import com.eldarix.cashflow.network.cashflow.plaid.CashflowPlaidApiService
import com.eldarix.savings.api.network.gateway.SavingsGateway
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy

/**
 * Presenter for the cashflow intro screen.
 */
class CashflowIntroPresenter(
    private val uiEventHandler: UiEventHandler<UiEvent>,
    ioScheduler: Scheduler,
    uiScheduler: Scheduler,
    private val cashflowApiService: CashflowApiService,
    private val cashflowCelebrationPathProvider: CashflowCelebrationPathProvider,
    cashflowPlaidApiService: CashflowPlaidApiService,
    plaidHelper: FenreRelHandler,
    savingsGateway: SavingsGateway,
    activityResultEventBus: EventRelay<ActivityResult>,
    isPollingEnabled: Boolean,
    private val cashFlowAccountSelectionPathProvider: CashFlowAccountSelectionPathProvider,
    private val trackingGateway: TrackingGateway,
) : AbstractCashflowPresenter<CashflowIntroPresenter.IntroPage>(
    ioScheduler,
    uiScheduler,
    plaidHelper,
    savingsGateway,
    cashflowPlaidApiService,
    activityResultEventBus,
    isPollingEnabled,
) {

    /**
     * Starts with both flags false. The first constructor argument is the loading flag and the
     * second the error-dialog flag, as read back through isLoading and showErrorDialog below.
     * Every change goes through setState, so Compose readers see a new value.
     */
    internal val state: MutableState<IntroToCashFlowUnderwritingState> =
        mutableStateOf(IntroToCashFlowUnderwritingState(false, false))

    /**
     * Page of the cashflow intro screen.
     */
    interface IntroPage : AbstractCashflowPresenter.Page, FlowHost

    fun interface Factory {
        fun create(
            uiEventHandler: UiEventHandler<UiEvent>,
        ): CashflowIntroPresenter
    }

    internal fun getState() = state.value

    /** Handles the intro screen's events. */
    fun onUiEvent(event: UiEvent) {
        // Dismissing the error dialog carries the current loading flag forward, so a request still
        // in flight keeps its loading state.
        when (event) {
            UiEvent.BackClick -> page.flowNavigation.goBack(page.getContext())
            UiEvent.LinkYourAccountClick -> connectNewAccount()
            UiEvent.DismissErrorDialog ->
                setState(IntroToCashFlowUnderwritingState(getState().isLoading, false))
        }
    }

    /**
     * Both loading toggles copy the current error-dialog flag forward, so starting or ending a
     * load never opens or closes the dialog.
     */
    override fun showLoading() {
        setState(IntroToCashFlowUnderwritingState(true, getState().showErrorDialog))
    }

    override fun hideLoading() {
        setState(IntroToCashFlowUnderwritingState(false, getState().showErrorDialog))
    }

    override fun calculate() {
        // Loading is shown on subscribe and hidden in doFinally. doFinally runs after success,
        // after error and on disposal through the composite, so the flag does not stay true once
        // the subscription ends. A response that is not a SuccessResponse, and likewise a thrown
        // error, ends in view().showError().
        disposables += cashflowApiService
            .postCalculate(PostCalculateRequest())
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .doOnSubscribe { showLoading() }
            .doFinally { hideLoading() }
            .subscribeBy(
                onSuccess = { response ->
                    if (response is ApiResult.SuccessResponse) {
                        // Throws if a success carries no body.
                        val postCalculateResponse = response.body!!
                        view().navigate(
                            cashflowCelebrationPathProvider.create(postCalculateResponse),
                            NavigationMode.REPLACE_HISTORY
                        )
                    } else {
                        view().showError()
                    }
                },
                onError = { view().showError() },
            )
    }

    /**
     * Read by onUiEvent for back navigation and for the context. Reading it before it is assigned
     * throws UninitializedPropertyAccessException.
     */
    override lateinit var page: IntroPage

    internal fun setState(newState: IntroToCashFlowUnderwritingState) {
        state.value = newState
    }

    sealed class UiEvent {
        data object BackClick : UiEvent()
        data object LinkYourAccountClick : UiEvent()
        data object DismissErrorDialog : UiEvent()
    }
}
