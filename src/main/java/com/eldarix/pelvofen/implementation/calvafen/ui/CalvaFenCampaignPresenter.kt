package com.eldarix.pelvofen.implementation.calvafen.ui

import affirm.state.CalvaFenCta
import affirm.state.CalvaFenPopupState
import analytics.CombinedAnalyticsTracker
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.actions.ActionSource
import app.credit.CreditInfoRepository
import app.dialogs.LifecycleListener
import app.guarantee.decline.GuaranteeDeclineCallbacks
import vcn.VcnHandlerPresenter
import app.incentives.ActivationAddUserApi
import app.installment.action.InstallmentActionListener
import app.network.result.ApiResult
import app.tabs.HomePathProvider
import app.tabs.NavTab
import app.ui.ViewScope
import app.calvafen.CalvaFenCampaignStateSource
import com.eldarix.actions.network.models.CreateWildcardVirtualCardAction
import com.eldarix.guarantee.api.models.InstallmentInfo
import pelvofen.calvafen.CalvaFenCampaignPageState
import pelvofen.calvafen.CalvaFenCampaignState
import events.UiEventHandler
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import navigation3.NavigationMode

class CalvaFenCampaignPresenter(
  val notificationCenterEventHandler: UiEventHandler<CalvaFenCampaignEvent>,
  calvaFenCampaignLoaded: CalvaFenPopupState.CalvaFenCopiesLoaded?,
  info: InstallmentInfo?,
  val scope: ViewScope,
  val navigationActionClickHandler: InstallmentActionListener,
  val tulipRunId: String?,
  val tulipIncentiveName: String?,
  val ioScheduler: Scheduler,
  val uiScheduler: Scheduler,
  val ioDispatcher: CoroutineDispatcher,
  val calvaFenCopiesUseCase: CalvaFenCampaignStateSource,
  val homePathProvider: HomePathProvider,
  val fetchFinancialCreditInfoUseCase: CreditInfoRepository,
  val trackingGateway: CombinedAnalyticsTracker,
  val xOffActivateIncentiveUseCase: ActivationAddUserApi,
) : VcnHandlerPresenter, LifecycleListener {
  sealed interface CalvaFenCampaignEvent {
    data class ShopCtaClicked(val action: CalvaFenCta) : CalvaFenCampaignEvent
    data object OnCloseClicked : CalvaFenCampaignEvent
    data object ExitCtaClicked : CalvaFenCampaignEvent
    data class CalvafenCampaignPageSeen(
      val tulipRunId: String?,
      val tulipIncentiveName: String?,
    ) : CalvaFenCampaignEvent
    data object OnErrorPageSeen : CalvaFenCampaignEvent
    data object TryLoadingDataAgain : CalvaFenCampaignEvent
  }

  /**
   * Starts as DataLoaded only when loaded copies with a takeover copy are passed; otherwise the
   * default state is used and info is not kept.
   */
  var state: CalvaFenCampaignPageState by mutableStateOf(
    calvaFenCampaignLoaded?.calvaFenTakeoverCopy?.let { calvaFenTakeoverCopy ->
      CalvaFenCampaignPageState(
        calvaFenCampaignState = CalvaFenCampaignState.DataLoaded(
          calvaFenTakeoverCopy = calvaFenTakeoverCopy,
          tulipRunId = calvaFenCampaignLoaded.tulipRunId,
          tulipIncentiveName = calvaFenCampaignLoaded.tulipIncentiveName,
        ),
        creditInfo = info,
      )
    } ?: CalvaFenCampaignPageState(),
  )

  val disposables = CompositeDisposable()

  /**
   * Must be assigned before onStart, onStop, onCancel or handleResponse run; reading it earlier
   * throws UninitializedPropertyAccessException.
   */
  lateinit var page: CalvaFenCampaignPage

  fun loadData() {
    // Switched to DataLoading synchronously, before either load is launched.
    this.state = this.state.copy(
      calvaFenCampaignState = CalvaFenCampaignState.DataLoading,
    )
    scope.launch {
      // With an incentive name the copies are only loaded once the run id is known as well.
      when {
        tulipIncentiveName != null -> {
          // With an incentive name but no run id, no load is started at all.
          if (tulipRunId != null) {
            scope.launch {
              calvaFenCopiesUseCase.loadAndReport(
                tulipIncentiveName = tulipIncentiveName,
                tulipRunId = tulipRunId,
              )
            }
          }
        }
        else -> {
          scope.launch {
            calvaFenCopiesUseCase.loadCalvaFenTakeover()
          }
        }
      }
    }
  }

  fun createVirtualCard(info: InstallmentInfo) {
    // Opens the virtual-card flow appended to the current navigation, tagged with the
    // CalvaFenCampaign source.
    navigationActionClickHandler.onActionClick(
      CreateWildcardVirtualCardAction("your store", null, null),
      info,
      NavigationMode.APPEND,
      "CalvaFenCampaign",
      ActionSource.Default,
    )
  }

  /**
   * A guarantee-decline cancel navigates to payments.
   */
  override fun onCancel() {
    page.navigateToPayments()
  }

  override fun onContinue() {
    navigationActionClickHandler.onResult(null)
  }

  /**
   * Sets the same home path as onStop: the CARD tab with presentation mode included.
   */
  override fun onStart() {
    page.setHomePath(
      homePathProvider.getHomePath(currentTab = NavTab.CARD, includePresentationMode = true),
    )
  }

  /**
   * Only network and server errors are shown; any other ErrorResponse subtype throws
   * IllegalStateException.
   */
  fun handleResponse(response: ApiResult.ErrorResponse) {
    return when (response) {
      is ApiResult.NetworkError -> {
        page.showNoInternetError(response)
      }

      is ApiResult.ServerErrorResponse -> {
        page.showError(response)
      }

      else -> error("Response is not an error")
    }
  }

  override fun onStop() {
    page.setHomePath(
      homePathProvider.getHomePath(currentTab = NavTab.CARD, includePresentationMode = true),
    )
  }

  override fun onRetry() {
  }

  /**
   * Takes only the per-screen arguments; schedulers, dispatcher and use cases are not parameters
   * of create.
   */
  interface CalvaFenCampaignPresenterFactory {
    fun create(
      notificationCenterEventHandler: UiEventHandler<CalvaFenCampaignEvent>,
      calvafenCampaignLoaded: CalvaFenPopupState.CalvaFenCopiesLoaded?,
      info: InstallmentInfo?,
      scope: ViewScope,
      navigationActionClickHandler: InstallmentActionListener,
      tulipRunId: String?,
      tulipIncentiveName: String?,
    ): CalvaFenCampaignPresenter
  }
}
