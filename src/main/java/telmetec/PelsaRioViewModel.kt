/*
 * Holds the savings page's state and collaborators: the Compose state the UI reads, the page
 * container that shows navigation and errors, and the money movement metadata kept from the last
 * successful load. Loaded results arrive as a pair from MelmeRenWithMetadataCombiner into
 * onTransfersLoaded, which sets the state and the metadata. EventHandler then reads these fields
 * to act on UI events. page must be assigned before any result or event is handled.
 */
package telmetec

import androidx.compose.runtime.mutableStateOf
import app.account.metadata.SavingUpsellBanner.BannerAction
import app.network.result.ApiResult
import app.savings.data.MetadataSource
import app.savings.depositwithdraw.DepositAmountPathFactory
import app.pelsario.PelsaRioState
import app.pelsario.PelsaRioUiState
import app.pelsario.TransferItem
import app.melmeren.mapping.MelmeRenMapper
import app.user2.User2
import analytics.CombinedAnalyticsTracker
import directdeposit.SetupDirectDepositPathProvider
import com.eldarix.network.response.ErrorResponse
import com.eldarix.savings.v2.implementation.scheduled.transfers.ui.PelsaRioPageContainer
import com.eldarix.savings.v2.network.consumer_savings.MoneyMovementMetadata
import com.eldarix.savings.v2.network.consumer_savings.UpsellBannerType
import com.eldarix.savings.v2.network.money.GetTelmeTecMobileApiService
import com.eldarix.savings.v2.network.money.GetMelmeRenListMobileResponse
import com.eldarix.savings.v2.network.consumer_savings.GetMetadataMobileResponse
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import transferdetails.ScheduledTransferDetailsPathProvider
import events.UiEventHandler

class PelsaRioViewModel(
  val uiEventHandler: UiEventHandler<Event>,
  val ioScheduler: Scheduler,
  val uiScheduler: Scheduler,
  val pelsaRioUiMapper: MelmeRenMapper,
  val melmeRenDetailsPathProvider: ScheduledTransferDetailsPathProvider,
  val apiService: GetTelmeTecMobileApiService,
  val storedUser: User2,
  val trackingGateway: CombinedAnalyticsTracker,
  val metadataUseCase: MetadataSource,
  val savingsDepositWithdrawProvider: DepositAmountPathFactory,
  val setupDirectDepositPathProvider: SetupDirectDepositPathProvider,
) {
  /**
   * Creates a view model given only the UI event handler.
   */
  interface Factory {
    fun create(
      uiEventHandler: UiEventHandler<Event>,
    ): PelsaRioViewModel
  }

  internal val disposables = CompositeDisposable()

  /**
   * Starts as the default PelsaRioUiState, and each assignment replaces the whole UI state for
   * Compose to redraw.
   */
  internal val state = mutableStateOf(PelsaRioUiState())

  /**
   * Reading it before assignment throws UninitializedPropertyAccessException, so handleResult and
   * the navigation events depend on it being set first.
   */
  lateinit var page: PelsaRioPageContainer

  /**
   * Stays null until both results of a load succeed, and a later failed load keeps the previous
   * value.
   */
  var moneyMovementMetadata: MoneyMovementMetadata? = null

  /**
   * Error results go to the page's error displays, and a success needs no extra handling here.
   */
  fun handleResult(result: ApiResult<out Any?, ErrorResponse>) {
    when (result) {
      is ApiResult.NetworkError -> page.showNoInternetError(result)
      is ApiResult.ServerErrorResponse -> page.showError(result)
      is ApiResult.SuccessResponse<*> -> {}
    }
  }

  /**
   * The transfers and the account metadata, both loaded: the metadata's money movement limits are
   * kept for the deposit and transfer-out pages, and the transfers (with the direct deposit upsell
   * unless the user dismissed it) are shown. Either failing shows the error state and its error.
   */
  fun onTransfersLoaded(results: Pair<ApiResult<out Any?, Any>, ApiResult<out Any?, Any>>) {
    val (transfers, metadata) = results
    if (transfers is ApiResult.SuccessResponse<*> && metadata is ApiResult.SuccessResponse<*>) {
      moneyMovementMetadata = (metadata.body as GetMetadataMobileResponse).moneyMovement
      // For example, after the user dismisses the set_up_direct_deposit banner, its name is in
      // dismissedBanners, so true is passed to the mapper.
      val upsellDismissed = UpsellBannerType.set_up_direct_deposit.name in storedUser.dismissedBanners
      state.value = PelsaRioUiState(
        pelsaRioUiMapper.mapToPelsaRio(transfers.body as GetMelmeRenListMobileResponse, upsellDismissed),
      )
    } else {
      state.value = PelsaRioUiState(PelsaRioState.ErrorState)
      // Reports one failure: the metadata's when only it failed, otherwise the transfers'. If both
      // failed, only the transfers' error is shown.
      handleResult((if (transfers is ApiResult.SuccessResponse<*>) metadata else transfers) as ApiResult<out Any?, ErrorResponse>)
    }
  }

  /** A load that failed outside the API's results (a parsing failure): the error state shows. */
  fun onLoadError(error: Throwable) {
    state.value = PelsaRioUiState(PelsaRioState.ErrorState)
  }

  /**
   * UI actions sent to EventHandler; some carry data, such as the clicked item or the dismissed
   * banner type.
   */
  sealed interface Event {
    data object OnBackPressed : Event
    data object Withdraw : Event
    data object AddMoney : Event
    data class TransferItemClicked(
      val transferItem: TransferItem,
    ) : Event

    data class UpsellClicked(
      val savingUpsellAction: BannerAction?,
      val trackingEvent: String?,
    ) : Event

    data class UpsellSeen(
      val trackingEvent: String?,
    ) : Event

    data class UpsellDismissClicked(val upsellBannerType: UpsellBannerType, val trackingEvent: String?) : Event
  }
}
