package com.eldarix.cashflow.implementation.cashflow.ui.intro

import permissions.ActivityResult
import cashflowpaths.CashFlowAccountSelectionPathProvider
import cashflowpaths.CashflowCelebrationPathProvider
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
     * Starts with both flags false; showLoading and hideLoading copy the current state and change
     * only isLoading, so the other flag survives loading toggles.
     */
    internal val state: MutableState<IntroToCashFlowUnderwritingState> =
        mutableStateOf(IntroToCashFlowUnderwritingState(false, false))

    /**
     * Page of the cashflow intro screen.
     */
    interface IntroPage : AbstractCashflowPresenter.Page, FlowHost

    /**
     * Only the event handler is passed per instance; every other constructor argument is left out
     * of this signature.
     */
    fun interface Factory {
        fun create(
            uiEventHandler: UiEventHandler<UiEvent>,
        ): CashflowIntroPresenter
    }

    internal fun getState() = state.value

    /** Handles the intro screen's events. */
    fun onUiEvent(event: UiEvent) {
        when (event) {
            UiEvent.BackClick -> page.flowNavigation.goBack(page.getContext())
            UiEvent.LinkYourAccountClick -> connectNewAccount()
            UiEvent.DismissErrorDialog ->
                setState(IntroToCashFlowUnderwritingState(getState().isLoading, false))
        }
    }

    override fun showLoading() {
        setState(IntroToCashFlowUnderwritingState(true, getState().showErrorDialog))
    }

    override fun hideLoading() {
        setState(IntroToCashFlowUnderwritingState(false, getState().showErrorDialog))
    }

    /**
     * The request runs on ioScheduler and its result is delivered on uiScheduler, so state changes
     * and posts happen on the UI scheduler. Loading is shown on subscribe, and doFinally hides it
     * after success, error or disposal.
     */
    override fun calculate() {
        disposables += cashflowApiService
            .postCalculate(postCalculateRequest = PostCalculateRequest())
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .doOnSubscribe { showLoading() }
            .doFinally { hideLoading() }
            .subscribeBy(
                onSuccess = { postCalculateResponse ->
                    when (postCalculateResponse.status) {
                        "offer_cancel" -> {
                            // When the server sends no cancel reasons, a single "Declined" reason
                            // is posted so the failure always carries a reason.
                            val cancelReasons = postCalculateResponse.cancelReasons
                            if (cancelReasons != null) {
                                postFailureWith(cancelReasons)
                            } else {
                                postFailureWith(CancelReason("Declined"))
                            }
                        }

                        "locked" -> {
                            // The locked snapshot is tracked before navigation, so the event is
                            // recorded even though this screen is then left.
                            trackingGateway.track(
                                CancelReasonLockedSuccess(
                                    trackable = CancelReasonLocked(
                                        dailyInterestSnapshot = postCalculateResponse.cancelReasonsLocked.dailyInterest,
                                        paymentPlanSnapshot = postCalculateResponse.cancelReasonsLocked.paymentPlan,
                                        graceWindowSnapshot = postCalculateResponse.cancelReasonsLocked.graceWindow,
                                    ),
                                ),
                            )
                            post(
                                RequestSuccess(
                                    getNavigator().updateTo(
                                        NavigationTarget.CashflowLimitsCelebration(
                                            lock = postCalculateResponse.cancelReasonsLocked.asLock(),
                                        ),
                                    ),
                                ),
                            )
                        }

                        else -> {
                            // Limits are stored and payment eligibility is checked before either
                            // branch below navigates away.
                            cashflowCelebrationPathProvider.setLimits(postCalculateResponse)
                            cashFlowAccountSelectionPathProvider.checkPaymentEligibility()
                            // With the primary account view enabled, the account selection page
                            // comes next; otherwise this goes straight to the celebration, as the
                            // locked branch does.
                            if (cashFlowAccountSelectionPathProvider.isPrimaryAccountViewEnabled()) {
                                cashFlowAccountSelectionPathProvider.checkPluginEligibilityWithAccountSelection()
                                post(EventRequest(CashflowAccountSelectionPageSuccess(cashFlowAccountSelectionPathProvider)))
                            } else {
                                post(
                                    RequestSuccess(
                                        getNavigator().updateTo(
                                            NavigationTarget.CashflowLimitsCelebration(
                                                lock = postCalculateResponse.cancelReasonsLocked.asLock(),
                                            ),
                                        ),
                                    ),
                                )
                            }
                        }
                    }
                },
                onError = { throwable -> postFailureWith(throwable) },
            )
    }

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    override lateinit var page: IntroPage

    /**
     * Replaces the whole state; Compose readers of state recompose with the new value.
     */
    internal fun setState(newState: IntroToCashFlowUnderwritingState) {
        state.value = newState
    }

    sealed class UiEvent {
        data object BackClick : UiEvent()
        data object LinkYourAccountClick : UiEvent()
        data object DismissErrorDialog : UiEvent()
    }
}
