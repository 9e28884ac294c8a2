/*
 * Runs the pre-approval calculation for the chosen bank account and, on success, moves to the
 * celebration page. calculate posts an empty calculate request on the io scheduler and handles the
 * result on the ui scheduler. While the call runs, state shows loading. A success result goes to
 * trackPreApprovalEvent, which records the submit event and replaces the navigation history only
 * when it finds a body. A result without a body and a failed call both end in page.showError.
 * state is Compose-backed and starts from the passed instruments with no error and no loading.
 */
package com.eldarix.cashflow.implementation.cashflow.ui.accountselection

import app.rx.subjects.EventRelay
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.eldarix.cashflow.api.models.CashflowInstrumentData
import com.eldarix.cashflow.network.cashflow.CashflowApiService
import com.eldarix.cashflow.network.cashflow.PostCalculateRequest
import com.eldarix.cashflow.network.cashflow.plaid.CashflowPlaidApiService
import com.eldarix.savings.api.network.gateway.SavingsGateway
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import cashflow.accountselection.CashFlowAccountSelectionPageState
import Q5.CashflowLimitsCalculator as CashflowCelebrationPathProvider
import app.network.result.ApiResult
import app.ui.FlowHost
import cashflow.pages.CashflowPages
import com.eldarix.cashflow.network.cashflow.PostCalculateResponse
import navigation3.NavigationMode
import app.auth.session.AbstractCashflowPresenter as BasePresenter
import app.savings.instruments.FenreRelHandler
import permissions.ActivityResult
import tracking.TrackingGateway
import events.UiEventHandler

class AccountSelectionPresenter(
  val uiEventHandler: UiEventHandler<AccountSelectionPresenter.AccountSelectionEvent>,
  instruments: ArrayList<CashflowInstrumentData>,
  ioScheduler: Scheduler,
  uiScheduler: Scheduler,
  internal val cashflowApiService: CashflowApiService,
  private val cashflowCelebrationPathProvider: CashflowCelebrationPathProvider,
  cashflowPlaidApiService: CashflowPlaidApiService,
  plaidHelper: FenreRelHandler,
  savingsGateway: SavingsGateway,
  activityResultEventBus: EventRelay<ActivityResult>,
  applyTrackEligibilityPageView: Boolean,
  internal val trackingGateway: TrackingGateway
) : BasePresenter<AccountSelectionPresenter.AccountSelectionPage>(
  ioScheduler,
  uiScheduler,
  plaidHelper,
  savingsGateway,
  cashflowPlaidApiService,
  activityResultEventBus,
  applyTrackEligibilityPageView
) {

  /**
   * Must be assigned before calculate fails, since onError calls page.showError().
   */
  override lateinit var page: AccountSelectionPage

  /**
   * Holds the calculate subscriptions; each calculate call adds one more.
   */
  private val compositeDisposable = CompositeDisposable()

  /**
   * Compose mutable state: the loading helpers replace it with a copy instead of changing fields,
   * so every assignment is seen by readers of state.
   */
  var state: CashFlowAccountSelectionPageState by mutableStateOf(
    CashFlowAccountSelectionPageState(
      instruments = instruments,
      showErrorDialog = false,
      isLoading = false
    )
  )

  override fun calculate() {
    // doOnSubscribe sets loading before the request goes out, and doFinally clears it after
    // success, error or disposal, so isLoading cannot stay true once the call ends.
    compositeDisposable += cashflowApiService.postCalculate(PostCalculateRequest())
      .subscribeOn(ioScheduler)
      .observeOn(uiScheduler)
      .doOnSubscribe { showLoading() }
      .doFinally { hideLoading() }
      .subscribeBy(
        onSuccess = {
          trackPreApprovalEvent(it)
        },
        onError = {
          page.showError()
        }
      )
  }

  /**
   * Once the bank is submitted and the pre-approval calculated, the celebration page replaces the
   * navigation history; a result without a body shows the error.
   */
  private fun trackPreApprovalEvent(response: ApiResult<PostCalculateResponse, *>) {
    // Any ApiResult other than SuccessResponse becomes null here, the same as a success whose body
    // is null.
    val body = (response as? ApiResult.SuccessResponse)?.body
    if (body == null) {
      page.showError()
      return
    }
    // Tracking happens only on the success path and before navigation, so a missing body records
    // no submit event.
    trackingGateway.trackEvent(CashflowPages.submitBankEvent, CashflowPages.linkedAccountSelectionPage)
    page.navigate(cashflowCelebrationPathProvider.create(body), NavigationMode.REPLACE_HISTORY)
  }

  override fun hideLoading() {
    state = state.copy(isLoading = false)
  }

  override fun showLoading() {
    state = state.copy(isLoading = true)
  }

  interface AccountSelectionPresenterFactory {
    fun create(
      uiEventHandler: UiEventHandler<AccountSelectionEvent>,
      instruments: ArrayList<CashflowInstrumentData>,
    ): AccountSelectionPresenter
  }

  sealed class AccountSelectionEvent {
    data object BackClick : AccountSelectionEvent()
    data object DismissErrorDialog : AccountSelectionEvent()
    /**
     * instrument is nullable, so a continue event can be sent with no account selected.
     */
    data class ContinueClick(val instrument: CashflowInstrumentData?) : AccountSelectionEvent()
  }

  interface AccountSelectionPage : BasePresenter.Page, FlowHost
}
