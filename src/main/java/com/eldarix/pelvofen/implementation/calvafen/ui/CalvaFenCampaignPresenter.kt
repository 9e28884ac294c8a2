/*
 * Holds the campaign takeover page's state and loads it. Loading may first add the user to an
 * incentive's activation, then fetches missing credit info, then the campaign's copies, and maps
 * the outcome to a page state. state is Compose-observable, so each assignment of a new copy
 * redraws the page, and the event consumer also reads and replaces it. page is lateinit and must
 * be set before loading, error handling or the lifecycle callbacks run, since they call into it.
 * Network calls switch to ioDispatcher, while state is assigned back in the scope's coroutine.
 */
package com.eldarix.pelvofen.implementation.calvafen.ui

import affirm.state.CalvaFenCta
import affirm.state.CalvaFenPopupState
import analytics.CombinedAnalyticsTracker
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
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
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.withContext
import com.eldarix.network.response.ErrorResponse
import com.eldarix.shopping.commons.network.FinancialCreditInfoResponse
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
  /**
   * Events the page sends; the consumer maps each one to tracking, navigation or a reload.
   */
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
   * Starts as DataLoaded only when preloaded copies with a non-null takeover copy are passed in,
   * carrying their run id, incentive name and the given credit info. Otherwise the default page
   * state is used and loadData has to fill it.
   */
  var state: CalvaFenCampaignPageState by mutableStateOf(
    calvaFenCampaignLoaded?.calvaFenTakeoverCopy?.let { calvaFenTakeoverCopy ->
      CalvaFenCampaignPageState(
        calvaFenCampaignState = CalvaFenCampaignState.DataLoaded(
          copiesData = calvaFenTakeoverCopy,
          tulipRunId = calvaFenCampaignLoaded.tulipRunId,
          tulipIncentiveName = calvaFenCampaignLoaded.tulipIncentiveName,
        ),
        creditInfo = info,
      )
    } ?: CalvaFenCampaignPageState(),
  )

  val disposables = CompositeDisposable()

  lateinit var page: CalvaFenCampaignPage

  /**
   * The page is marked as loading before any coroutine starts, so progress shows while the nested
   * launches work.
   */
  fun loadData() {
    this.state = this.state.copy(
      calvaFenCampaignState = CalvaFenCampaignState.DataLoading,
    )
    scope.launch {
      // With an incentive name the copies are only loaded once the run id is known as well.
      when {
        tulipIncentiveName != null -> {
          if (tulipRunId != null) {
            scope.launch {
              loadAndReport(
                tulipIncentiveName = tulipIncentiveName,
                tulipRunId = tulipRunId,
              )
            }
          }
        }
        else -> {
          scope.launch {
            loadCalvaFenTakeover()
          }
        }
      }
    }
  }

  /**
   * Adds the user to the incentive's activation (sent with the surface the page was opened from,
   * which a link passes as [tulipRunId]), then loads the campaign; a failed activation shows the
   * load error.
   */
  private suspend fun loadAndReport(tulipIncentiveName: String, tulipRunId: String) {
    // Runs the activation call on the IO dispatcher and suspends until its single result arrives.
    val result = withContext(ioDispatcher) {
      xOffActivateIncentiveUseCase.addUserToActivation(tulipRunId, tulipIncentiveName).await()
    }
    // Any result other than SuccessResponse shows the load error and skips loading the copies.
    if (result is ApiResult.SuccessResponse) {
      loadCalvaFenTakeover()
    } else {
      state = state.copy(calvaFenCampaignState = CalvaFenCampaignState.DataLoadError)
    }
  }

  /**
   * Loads the user's credit info when the state has none yet, then the campaign's copies: its
   * takeover copy, the user's ineligibility, or the load error. A hidden campaign restarts the
   * flow of this page.
   */
  private suspend fun loadCalvaFenTakeover() {
    // Credit info is fetched only when missing. A failure shows the matching error page through
    // handleResponse, but the copies are still loaded afterwards. A success with null info leaves
    // creditInfo null.
    if (state.creditInfo == null) {
      when (val credit = withContext(ioDispatcher) { fetchFinancialCreditInfoUseCase.fetchCreditInfo().await() }) {
        is FinancialCreditInfoResponse.FinancialCreditInfoSuccessResponse ->
          state = state.copy(creditInfo = credit.financialCreditInfo)
        is FinancialCreditInfoResponse.FinancialCreditInfoErrorResponse -> handleResponse(credit.failureResponse)
      }
    }
    // Cancellation is rethrown so that cancelling the scope still stops the load. Any other
    // failure becomes null and falls to the else branch as DataLoadError.
    val campaign = runCatching { withContext(ioDispatcher) { calvaFenCopiesUseCase.observeCampaign().await() } }
      .onFailure { if (it is CancellationException) throw it }
      .getOrNull()
    state = state.copy(
      calvaFenCampaignState = when (campaign) {
        is CalvaFenPopupState.CalvaFenCopiesLoaded -> campaign.calvaFenTakeoverCopy?.let {
          CalvaFenCampaignState.DataLoaded(it, campaign.tulipRunId, campaign.tulipIncentiveName)
        } ?: CalvaFenCampaignState.DataLoadError
        CalvaFenPopupState.CalvaFenUserIneligible -> CalvaFenCampaignState.DataLoadedIneligible
        // Hidden returns before the assignment, so the state keeps its previous value (DataLoading
        // after loadData) while the page restarts its flow.
        CalvaFenPopupState.Hidden -> {
          page.restartFlow()
          return
        }
        else -> CalvaFenCampaignState.DataLoadError
      },
    )
  }

  fun createVirtualCard(info: InstallmentInfo) {
    // Opens the virtual-card flow appended to the current navigation, tagged with the
    // CalvaFenCampaign source.
    navigationActionClickHandler.onInstallmentAction(
      CreateWildcardVirtualCardAction("your store", null, null),
      info,
      NavigationMode.APPEND,
      "CalvaFenCampaign",
    )
  }

  /**
   * Cancelling the card flow sends the user to payments.
   */
  override fun onCancel() {
    page.navigateToPayments()
  }

  /**
   * Continuing reports a null result to the action handler.
   */
  override fun onContinue() {
    navigationActionClickHandler.onResult(null)
  }

  /**
   * onStart and onStop both show the items for the card tab's home path.
   */
  override fun onStart() {
    page.showItems(homePathProvider.build(navTab = NavTab.CARD))
  }

  /**
   * Network errors get the no-internet page and server errors the generic error page. These are
   * the two failure kinds the credit fetch passes in.
   */
  fun handleResponse(response: ApiResult.ApiFailure<ErrorResponse>) {
    return when (response) {
      is ApiResult.NetworkError -> {
        page.showNoInternetError(response)
      }

      is ApiResult.ServerErrorResponse<ErrorResponse> -> {
        page.showError(response)
      }

      else -> error("Response is not an error")
    }
  }

  override fun onStop() {
    page.showItems(homePathProvider.build(navTab = NavTab.CARD))
  }

  override fun onRetry() {
  }

  /**
   * Takes only the per-page arguments. The presenter's other constructor parameters are not part
   * of this signature.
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
