package app.pelvofen.transfer

import alerts.EnvelopeLauncher
import alerts.LorvaTorLauncher
import analytics.CombinedAnalyticsTracker
import analytics.dplus.PelvoFenEvents
import analytics.events5.AffirmCardAnalyticsEvent
import android.widget.Toast
import androidx.compose.runtime.mutableStateOf
import app.analytics.LogLevel
import app.oblavia.flow.OblaViaFlowFactory
import app.capture.requireActivity
import app.pelvofen.PelvoFenApi
import app.input2.LocaleProvider
import app.money.MoneyFormatter2
import app.network.result.ApiResult
import app.payments.PaymentScheduler
import app.payments.PaymentSummaryRepository
import app.transfer.state.ConfirmTransferState
import app.transfer.state.TransferState
import app.ui.ListView
import events.UiEventHandler
import com.eldarix.pelvofen.implementation.nsf.ui.NSFTransferPage
import com.eldarix.pelvofen.network.userv2.CompleteAccountRelinkingResponse
import com.eldarix.network.response.ErrorResponse
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.kotlin.plusAssign
import navigation3.NavigationMode
import paths2.TaaUpsellDetailsNavigator
import transfer.pagestate.PageState
import transfer.pagestate.PageStateHolder
import java.util.Locale

class NsfTransferPresenter(
  val notificationCenterEventHandler: UiEventHandler<TransferEvent>,
  val ioScheduler: Scheduler,
  val uiScheduler: Scheduler,
  private val outstandingBalanceUseCase:  PaymentSummaryRepository,
  private val schedulePaymentUseCase: PaymentScheduler,
  private val uiMapper: OblaViaFlowFactory,
  private val moneyFormatter: MoneyFormatter2,
  private val localeResolver: LocaleProvider,
  private val relinkBankPathProvider: EnvelopeLauncher,
  val trackingGateway: CombinedAnalyticsTracker,
  private val taaUpsellDetailsPathProvider: TaaUpsellDetailsNavigator,
  private val cardApi: PelvoFenApi
) {

  /**
   * Must be set before any event or relink callback runs; several paths also cast it to
   * NSFTransferPage, so another Page2 implementation fails with ClassCastException there.
   */
  lateinit var page: Page2

  interface Page2 : ListView

  val disposables = CompositeDisposable()

  /**
   * Held in Compose state, so each setPageState replaces the holder and notifies readers of
   * pageState.value.
   */
  val pageState = mutableStateOf(PageStateHolder())

  interface Factory {
    fun create(notificationCenterEventHandler: UiEventHandler<TransferEvent>): NsfTransferPresenter
  }

  private fun reportInternalError(errorMessage: String?) {
    // With a null message the custom layer is dropped entirely, but the error event is still
    // tracked.
    val customLayer = mapOf(
      "message_type" to "internal_error",
      "page" to PelvoFenEvents.nonSufficientFundsTransferErrorPage.pageName(),
      "message" to errorMessage
    ).takeIf { errorMessage != null }
    trackingGateway.trackEventWithArea(
      AffirmCardAnalyticsEvent.AFFIRM_CARD_ERROR,
      PelvoFenEvents.nonSufficientFundsTransferErrorPage.productArea(),
      null,
      null,
      customLayer2 = customLayer,
      logLevel = LogLevel.DEBUG
    )
  }

  fun getPageState(): PageStateHolder {
    return pageState.value
  }

  fun setPageState(model: PageStateHolder) {
    pageState.value = model
  }

  // ---------- Data Mutators ----------
  fun updateLoading(isLoading: Boolean) {
    // Only a loaded page carries the confirm dialog flag; in loading or failed states the call
    // does nothing.
    val current = getPageState().pageState
    if (current is PageState.LoadedState) {
      setPageState(getPageState().copy(pageState = current.copy(showConfirmDialog = isLoading)))
    }
  }

  fun loadBankInfo() {
    // zip emits only after both requests succeed. Bank info failures arrive as ApiResult values,
    // not stream errors, so they are logged and still passed to the mapper.
    disposables += Single.zip(outstandingBalanceUseCase.fetchSummary(), cardApi.service.getBankInfo(), BalanceAndBankInfoCombiner)
      .subscribeOn(ioScheduler)
      .observeOn(uiScheduler)
      .doOnSubscribe { setPageState(getPageState().copy(pageState = PageState.LoadingState)) }
      .subscribe { (outstandingBalance, bankInfo) ->
        if (bankInfo is ApiResult.ServerErrorResponse<*>) {
          val errorResp = bankInfo.body as ErrorResponse?
          reportInternalError("User bank info load server error: ${errorResp?.message}")
        }
        if (bankInfo is ApiResult.NetworkError) {
          reportInternalError("User bank info load load network error: ${bankInfo.error}")
        }
        val pageState = uiMapper.createFlowWithCallbacks(outstandingBalance, moneyFormatter, localeResolver, bankInfo)
        setPageState(getPageState().copy(pageState = pageState))
      }
  }

  /**
   * The defaults describe a plain relink request from the page button; the relink failure callback
   * re-enters with relinkBankSuccess = true to open the result envelope.
   */
  fun handleRelinkResult(relinkBankSuccess: Boolean = false, switchToPlaidNativeSDK: Boolean = false, relinkBankFailureReason: CompleteAccountRelinkingResponse.FailureReason? = null) {
    // Copied so the shared flag map is never modified by the entries added below.
    val relinkFlags = LorvaTorLauncher.USE_NATIVE_PLAID_SDK.toMutableMap()
    if(relinkBankSuccess) {
      val resultFlags = if(switchToPlaidNativeSDK) {
        EnvelopeLauncher.SUCCESS_ONE.toMutableMap()
      } else {
        EnvelopeLauncher.SUCCESS_ZERO.toMutableMap().also { flags ->
          if (relinkBankFailureReason != null) {
            // Locale.ROOT keeps the lowercased reason independent of the device language, so the
            // key value matches on every locale.
            flags["failure_reason"] = relinkBankFailureReason.name.lowercase(Locale.ROOT)
          }
        }
      }
      relinkFlags.putAll(resultFlags)
    }
    // The callback may act on several flags at once: launchRelink starts relinking, a non-null
    // bankRelinkSuccessful closes the flow with a toast on false, and showTaaUpsell replaces the
    // current page.
    val envelopePath = relinkBankPathProvider.createEnvelopePath(
      relinkFlags, { launchRelink, useNativePlaidSdk, customerId, userId, bankRelinkSuccessful, showTaaUpsell ->
      if (launchRelink == true) {
        val nsfPage = page as NSFTransferPage
        nsfPage.onboardingPlaidHelper.launchRelinkWithFailure(nsfPage.context.requireActivity(),
          {}, {}, {}, { failureReason ->
            handleRelinkResult(relinkBankSuccess = true, switchToPlaidNativeSDK = false, relinkBankFailureReason = failureReason)
          }, useNativePlaidSdk ?: true, customerId, userId)
      }
      if (bankRelinkSuccessful != null) {
        val nsfPage = page as NSFTransferPage
        nsfPage.flowNavigation.close(nsfPage.context)
        if(!bankRelinkSuccessful) {
          Toast.makeText(nsfPage.context, "Bank relinking failed", Toast.LENGTH_SHORT).show()
        }
      }
      if(showTaaUpsell == true) {
        val taaPath = taaUpsellDetailsPathProvider.createPath()
        page.navigateWithUpdate(taaPath, NavigationMode.REPLACE_CURRENT)
      }
    }, { })
    // Result envelopes open through flowNavigation, while the initial request is appended to the
    // current page stack.
    if(relinkBankSuccess) {
      val nsfPage = page as NSFTransferPage
      nsfPage.flowNavigation.navigate(nsfPage.context, envelopePath, 1)
    } else {
      page.navigateWithUpdate(envelopePath, NavigationMode.APPEND)
    }
  }

  fun schedulePayment() {
    disposables += schedulePaymentUseCase.schedulePayment()
      .subscribeOn(ioScheduler)
      .observeOn(uiScheduler)
      .doOnSubscribe { setPageState(getPageState().copy(pageState = PageState.LoadingState)) }
      .subscribe { schedulePaymentStateModel ->
        if(schedulePaymentStateModel !is ConfirmTransferState.DataAvailable) {
          reportInternalError("Schedule payment data load error")
        }
        val pageState = uiMapper.createFlow(schedulePaymentStateModel)
        setPageState(getPageState().copy(pageState = pageState))
      }
  }
}

/**
 * Pairs both results so subscribe can destructure them as (outstandingBalance, bankInfo).
 */
private object BalanceAndBankInfoCombiner : BiFunction<TransferState, ApiResult<*, *>, Pair<TransferState, ApiResult<*, *>>> {
  override fun apply(outstandingBalance: TransferState, bankInfo: ApiResult<*, *>): Pair<TransferState, ApiResult<*, *>> {
    return outstandingBalance to bankInfo
  }
}
