/*
 * Drives a savings money-movement form whose flow is either deposit or transfer out. The flow
 * picks a loading message and a pair of use-case calls, one for the form and one for the
 * instruments, which are fetched together off the UI thread. The results go to a success handler
 * or an error handler, which both receive this presenter. UI events go through onUiEvent to a
 * separate handler. The screen reads pageState, a Compose state holder that starts as Loading.
 */
package com.eldarix.savings.v2.implementation.depositwithdraw

import android.content.Context
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.depositwithdraw.handlers.UiEventHandler as FormEventHandler
import app.depositwithdraw.SheetState
import events.UiEventHandler
import app.performance.PerformanceTracker
import app.performance.TraceSink
import app.resources.savings.StringIds
import app.rx.subjects.EventRelay
import app.savings.depositwithdraw.DepositAmountPathFactory
import app.savings.depositwithdraw.DepositWithdrawFormPathParams
import app.savings.depositwithdraw.SavingsFlowType
import app.savings.instruments.EligibleInstrumentsSource
import app.savings.instruments.FenreRelHandler
import app.savings.transfer.DepositWithdrawConfirmationFactory
import depositwithdraw.DepositWithdrawApi
import app.user2.User2
import analytics.CombinedAnalyticsTracker
import com.eldarix.savings.api.network.gateway.SavingsGateway
import com.eldarix.savings.v2.api.models.depositwithdraw.DepositWithdrawFormModel
import com.eldarix.savings.v2.api.models.depositwithdraw.DepositWithdrawFormPageState
import com.eldarix.savings.v2.api.models.depositwithdraw.Instrument
import com.eldarix.savings.v2.implementation.accounts.ui.SavingsPagePresenter
import app.depositwithdraw.handlers.DepositWithdrawErrorHandler
import app.depositwithdraw.handlers.FormLoadedHandler
import permissions.ActivityResult
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.Singles
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.Locale

/**
 * Passes its scheduler, instrument, gateway, user and tracking arguments to SavingsPagePresenter,
 * and passes photonOblaViaExperiment as its enabled flag.
 */
class DepositWithdrawFormPresenter(
  ioScheduler: Scheduler,
  uiScheduler: Scheduler,
  internal val eventRelay: UiEventHandler<UiEvent>,
  internal val formPathParams: DepositWithdrawFormPathParams,
  internal val confirmationPathProvider: DepositWithdrawConfirmationFactory,
  internal val amountPathProvider: DepositAmountPathFactory,
  internal val depositWithdrawUseCase: DepositWithdrawApi,
  internal val context: Context,
  internal val locale: Locale,
  trackingGateway: CombinedAnalyticsTracker,
  internal val performanceTracker: PerformanceTracker,
  plaidHelper: FenreRelHandler,
  savingsGateway: SavingsGateway,
  savingsInstrumentsCollection: EligibleInstrumentsSource,
  activityResultEventBus: EventRelay<ActivityResult>,
  user: User2,
  photonOblaViaExperiment: Boolean,
) : SavingsPagePresenter<DepositWithdrawFormPresenter.FormView>(
  ioScheduler = ioScheduler,
  uiScheduler = uiScheduler,
  plaidHelper,
  savingsGateway,
  savingsInstrumentsCollection,
  activityResultEventBus,
  user,
  enabled = photonOblaViaExperiment,
  trackingGateway
) {

  /**
   * Takes only the per-screen values, the event handler and the path params, out of the
   * constructor's full argument list.
   */
  interface DepositWithdrawFormPresenterFactory {
    fun create(
      uiEventHandler: UiEventHandler<UiEvent>,
      formPathParams: DepositWithdrawFormPathParams
    ): DepositWithdrawFormPresenter
  }

  /**
   * Events are given to onUiEvent. InitiatePlaidFlow and LinkNewBankAccount are internal, so only
   * code in this module can create them.
   */
  sealed class UiEvent {
    data object EditAmount : UiEvent()
    data object SelectNoInstrument : UiEvent()
    data object SlideToConfirm : UiEvent()
    data class SelectFrequency(val frequencyItem: DepositWithdrawFormModel.FrequencyItem) : UiEvent()
    data class SelectFrequencyValuesItem(
      val frequencyItemValuesItem: DepositWithdrawFormModel.FrequencyItemValuesItem
    ) : UiEvent()
    data class SelectDate(val date: Int) : UiEvent()
    data class SelectValidInstrument(val instrument: Instrument) : UiEvent()
    data object DismissErrorDialog : UiEvent()
    data class BottomSheetShown(val bottomSheetContent: SheetState) : UiEvent()
    data object BackClick : UiEvent()
    data class PlaidUpdateMode(val plaidItemId: String) : UiEvent()
    internal data object InitiatePlaidFlow : UiEvent()
    internal data object LinkNewBankAccount : UiEvent()
  }

  override val disposables = CompositeDisposable()
  /**
   * Declared lateinit, so reading it before it is assigned throws
   * UninitializedPropertyAccessException.
   */
  override lateinit var page: FormView

  /**
   * Backed by mutableStateOf, so each assignment recomposes readers. The initial message uses the
   * same flow switch as onRequestStarted, and the two must stay in step.
   */
  var pageState by mutableStateOf<DepositWithdrawFormPageState>(
    DepositWithdrawFormPageState.Loading(
      when (formPathParams.flow) {
        SavingsFlowType.DEPOSIT -> context.getString(StringIds.savings_scheduled_transfers_deposit_to_savings_affirm_money)
        SavingsFlowType.TRANSFER_OUT -> context.getString(StringIds.savings_scheduled_transfers_transfer_out_of_savings_affirm_money)
      }
    )
  )

  /**
   * Nothing in this class assigns either trace, so both stay null unless code outside the class
   * sets them.
   */
  var primaryTrace: TraceSink? = null
  var secondaryTrace: TraceSink? = null

  /**
   * Does not reset pageState, because the initial value is already Loading.
   */
  override fun onStart() {
    loadData(
      isSoftRefresh = false,
    )
  }

  /**
   * Resets to Loading before reloading so the screen shows progress. The reload is soft, so the
   * success handler gets allowNoEligible = true.
   */
  override fun onRefresh() {
    onRequestStarted()
    loadData(
      isSoftRefresh = true,
    )
  }

  override fun onRequestStarted() {
    pageState = (
      DepositWithdrawFormPageState.Loading(
        when (formPathParams.flow) {
          SavingsFlowType.DEPOSIT -> context.getString(StringIds.savings_scheduled_transfers_deposit_to_savings_affirm_money)
          SavingsFlowType.TRANSFER_OUT -> context.getString(StringIds.savings_scheduled_transfers_transfer_out_of_savings_affirm_money)
        }
      )
    )
  }

  /**
   * zip emits only once both requests succeed. If either one fails, the other is disposed and the
   * error goes to DepositWithdrawErrorHandler. For DEPOSIT the pair is getDepositWithdrawForm with
   * getWithdrawInstruments. For TRANSFER_OUT it is getWithdrawForm with getInstruments. Work
   * subscribes on ioScheduler, and results are observed on uiScheduler so the handlers can update
   * state on the UI thread.
   */
  internal fun loadData(isSoftRefresh: Boolean) {
    Singles
      .zip(
        when (formPathParams.flow) {
          SavingsFlowType.DEPOSIT ->
            depositWithdrawUseCase.getDepositWithdrawForm()
          SavingsFlowType.TRANSFER_OUT ->
            depositWithdrawUseCase.getWithdrawForm()
        },
        when (formPathParams.flow) {
          SavingsFlowType.DEPOSIT ->
            depositWithdrawUseCase.getWithdrawInstruments()
          SavingsFlowType.TRANSFER_OUT ->
            depositWithdrawUseCase.getInstruments()
        },
      )
      .subscribeOn(ioScheduler)
      .observeOn(uiScheduler)
      .subscribeBy(
        onError = DepositWithdrawErrorHandler(screen = this),
        onSuccess = FormLoadedHandler(
          viewModel = this,
          allowNoEligible = isSoftRefresh,
        )
      )
      .apply {
        // Each call adds its own subscription, and earlier loads are not disposed here.
        disposables.add(this)
      }
  }

  /** Handles one event of the form's screen (see [UiEventHandler]). */
  fun onUiEvent(event: UiEvent) = FormEventHandler(this)(event)

  /**
   * Adds showError to the base page contract.
   */
  interface FormView : SavingsPagePresenter.SavingsPageContract {
    fun showError(throwable: Throwable)
  }

}
