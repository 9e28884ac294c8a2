/*
 * Drives the linked bank accounts screen: it fetches the linked accounts on start, keeps loading
 * state in a Compose-observable holder, and sends fetch failures and API results to the attached
 * page view. The base SavingsPagePresenter gets the schedulers, tracker and savings collaborators,
 * while this class supplies the page, the disposables and the request hooks. setPage must run
 * before anything calls getView, because page is lateinit.
 */
package com.eldarix.savings.v2.implementation.accounts.ui

import permissions.ActivityResult
import analytics.CombinedAnalyticsTracker
import androidx.compose.runtime.mutableStateOf
import app.network.result.ApiResult
import com.eldarix.network.response.ErrorResponse
import com.eldarix.savings.api.network.gateway.SavingsGateway
import com.eldarix.savings.v2.network.bank_linking.GetLinkedBankAccountsResponseApiService
import app.rx.subjects.EventRelay
import app.savings.instruments.EligibleInstrumentsSource
import app.savings.instruments.FenreRelHandler
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.accounts.plaid.BankAccountsResponseHandler
import app.accounts.plaid.LinkedBankAccountsState
import settings.ui.SettingsNavigationComponent
import events.UiEventHandler
import app.user2.User2 as User

class LinkedBankAccountsPresenter(
    ioScheduler: Scheduler,
    uiScheduler: Scheduler,
    val uiEventHandler: UiEventHandler<UiEvent>,
    val settingsPathProvider: SettingsNavigationComponent,
    private val apiService: GetLinkedBankAccountsResponseApiService,
    trackingGateway: CombinedAnalyticsTracker,
    plaidHelper: FenreRelHandler,
    savingsGateway: SavingsGateway,
    savingsInstrumentsCollection: EligibleInstrumentsSource,
    activityResultEventBus: EventRelay<ActivityResult>,
    user: User,
    enabled: Boolean,
) : SavingsPagePresenter<LinkedBankAccountsPresenter.Page>(
    ioScheduler = ioScheduler,
    uiScheduler = uiScheduler,
    plaidHelper = plaidHelper,
    savingsGateway = savingsGateway,
    savingsInstrumentsCollection = savingsInstrumentsCollection,
    activityResultEventBus = activityResultEventBus,
    user = user,
    enabled = enabled,
    trackingGateway = trackingGateway,
) {

    /**
     * Set only through setPage; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var page: Page
    override val disposables: CompositeDisposable = CompositeDisposable()

    // State
    private val uiStateHolder = mutableStateOf(LinkedBankAccountsState())
    /**
     * Reads and writes go through the mutableStateOf holder, so composables that read state
     * recompose whenever a new copy is assigned. Callers change it by copying, which replaces the
     * whole value.
     */
    var state
        get() = uiStateHolder.value
        set(value) { uiStateHolder.value = value }

    override fun getView(): Page = page

    override fun setPage(page: SavingsPageView) {
        // The view passed in is not checked first: anything that does not implement Page fails
        // here with ClassCastException.
        this.page = page as Page
    }

    override fun onRequestStarted() {
        state = state.copy(isLoading = true)
    }

    override fun onRequestFinished() {
        state = state.copy(isLoading = false)
    }

    override fun onStart() {
        // Every start runs a fresh fetch, and each fetch adds a new subscription to disposables.
        loadLinkedBankAccounts()
    }

    fun loadLinkedBankAccounts() {
        // The request runs on ioScheduler and delivers on uiScheduler, so state and view updates
        // happen on the UI side. isLoading becomes true on subscribe and false in doFinally, after
        // success, error or disposal. A failure only shows the empty view; a success goes to
        // BankAccountsResponseHandler along with this presenter.
        disposables += apiService.getLinkedBankAccounts()
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .doOnSubscribe { state = state.copy(isLoading = true) }
            .doFinally(::onRequestFinished)
            .subscribeBy(
                onError = { getView().showEmpty() },
                onSuccess = BankAccountsResponseHandler(this),
            )
    }

    fun handleResult(result: ApiResult<out Any, ErrorResponse>) {
        // A success needs no action here; network and server errors go to the page's matching
        // error display.
        when (result) {
            is ApiResult.SuccessResponse -> {}
            is ApiResult.NetworkError -> getView().showNetworkError(result)
            is ApiResult.ServerErrorResponse -> getView().showServerError(result)
        }
    }

    /**
     * User actions from the screen, consumed by UiEventConsumer; the two that carry plaidItemId
     * name the Plaid item the action is for.
     */
    sealed interface UiEvent {
        data object BackButtonClicked : UiEvent
        data object EditProfileClicked : UiEvent
        data class OpenVerifyInfoModalClicked(val plaidItemId: String) : UiEvent
        data class PlaidUpdateModeClicked(val plaidItemId: String) : UiEvent
        data object MicroDepositModalClicked : UiEvent
        data object VerifyInfoBottomSheetCtaClicked : UiEvent
        data object VerifyInfoBottomSheetDismissed : UiEvent
        data object InitiatePlaidFlowClicked : UiEvent
    }

    interface Page : SavingsPagePresenter.SavingsPageContract

    interface Factory {
        fun create(uiEventHandler: UiEventHandler<UiEvent>): LinkedBankAccountsPresenter
    }
}
