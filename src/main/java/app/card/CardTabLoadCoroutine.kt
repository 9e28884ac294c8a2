/*
 * Loads the card tab's data in parallel on the presenter's dispatcher and writes each result into
 * presenter state in a fixed order. History, lock status and credit info start together. The
 * eligibility loader waits on the history deferred, and the transactions preview needs the
 * eligibility result. After these updates it may start a retrying pre-auth loan request, which it
 * stores in refreshDisposable. It then logs success or skip and ends perceived-time tracking.
 */
package app.card

import com.eldarix.pelvofen.network.superapp.ErrorResponse
import com.eldarix.pelvofen.network.superapp.MibeRaResponse
import com.eldarix.network.util.NotWhatWasExpectedException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await

import app.network.result.ApiResult
import app.network.result.getOrNull
import app.cards.state.CardTabViewStateMapper
import app.loading.Loaded
import app.loading.LoadStateUtils.getLoadedDataOrNull
import app.loan.retryDelay
import app.loans.events.ErrorToEmptyMapper
import analytics.dplus.CardTabPerceivedTime

class CardTabLoadCoroutine(
  private val presenter: CardTabPresenter,
  private val mibeRaResult: ApiResult<MibeRaResponse, ErrorResponse>,
  private val mapper: CardTabViewStateMapper,
  private val forceRefresh: Boolean,
) {
  suspend fun CoroutineScope.load() {
    // forceRefresh picks 0L instead of 1000L as the getHistory argument.
    val cardDetailsDeferred = async(presenter.dispatcher) { presenter.dataManager.getHistory(if (forceRefresh) 0L else 1000L).await() }
    val lockCardDeferred = async(presenter.dispatcher) { presenter.statusSource.fetchStatus().await() }
    val creditInfoDeferred = async(presenter.dispatcher) { presenter.creditInfoRepository.fetchCreditInfo().await() }
    val incentiveEligibilityDeferred = async(presenter.dispatcher) {
      coroutineScope {
        // This loader receives the history deferred itself, so its result depends on that same
        // request.
        CardInfoLoader(cardDetailsDeferred, presenter).load()
      }
    }
    // These run on presenter.scope instead of the receiver scope, and load never awaits their
    // jobs.
    presenter.scope.launch { PayPlanLoader(presenter, mibeRaResult, false).load(this) }
    presenter.scope.launch { CardInfoLoader2(presenter, false).load(this) }
    val cardDetails = cardDetailsDeferred.await()
    val lockState = lockCardDeferred.await()
    // The awaits run in a fixed order, so state reduces follow this sequence even if credit info
    // arrives before history.
    presenter.reduce(presenter.state.copy(cardInfoRequestState = Loaded(cardDetails), lockCardRequestState = Loaded(lockState)))
    val creditInfo = creditInfoDeferred.await()
    presenter.reduce(presenter.state.copy(creditInfoRequestState = Loaded(creditInfo)))
    val incentiveEligible = incentiveEligibilityDeferred.await()
    presenter.reduce(presenter.state.copy(isCardInWalletRequestState = Loaded(incentiveEligible)))
    // This request needs the eligibility value, so it cannot start until the awaits above finish.
    val cardTabTransactionsDeferred = async(presenter.dispatcher) { presenter.transactionsRepository.activitiesV3Service.getCardTabTransactionsPreview(incentiveEligible).await() }
    val cardTabTransactionsResult = cardTabTransactionsDeferred.await()
    presenter.reduce(presenter.state.copy(transactionPreviewsRequestState = Loaded(cardTabTransactionsResult)))
    when (cardTabTransactionsResult) {
      is ApiResult.SuccessResponse<*> -> { presenter.trackPaymentEvent(incentiveEligible) }
      is ApiResult.ApiFailure<*> -> { presenter.logError("Card info data load error", null) }
    }
    presenter.updateCountdown(false, null, mapper)
    if (presenter.isFirstLoad) {
      presenter.isFirstLoad = false
      presenter.showAffirmCard(null)
    }
    // A null at any step (no loaded state, a failed result or missing data) leaves expirationTime
    // null and skips the pre-auth refresh.
    val mibeRa = presenter.state.mibeRaRequestState?.getLoadedDataOrNull()?.getOrNull()?.mibeRa
    val expirationTime = mibeRa?.activePurchase?.loanExpirationTime
    // While a disposable is stored, a second pre-auth request is never started.
    if (expirationTime != null && presenter.refreshDisposable == null) {
      val preAuthLoan = presenter.loanApiGateway.getPreAuthLoanV2()
        .subscribeOn(presenter.ioScheduler)
        .observeOn(presenter.uiScheduler)
        .flatMapMaybe(PreAuthLoanMapper(presenter))
      // With a known delay the request keeps retrying; otherwise it retries once after 10 s.
      val retryDelayMs = expirationTime.retryDelay()
      val retryPolicy = presenter.retryFactory.maybeRetry(
        retryDelayMs ?: 10000L,
        if (expirationTime.retryDelay() != null) Int.MAX_VALUE else 1,
        listOf(NotWhatWasExpectedException::class.java),
      )
      // Errors go to ErrorToEmptyMapper, and ResetAction runs on both termination and disposal.
      // The subscription is also added to presenter.disposables.
      presenter.refreshDisposable = retryPolicy.retryMaybe(preAuthLoan)
        .onErrorResumeNext(ErrorToEmptyMapper)
        .doFinally(ResetAction(presenter, 0))
        .doOnDispose(ResetAction(presenter, 0))
        .subscribe()
        .also { presenter.disposables.add(it) }
    }
    presenter.onStateUpdated()
    presenter.loadCardStatus()
    presenter.updateCardTabLoadEvent()
    // Dismiss is logged only when there is neither a toggle error nor a preview error. Either
    // error logs skip.
    if (presenter.state.getToggleError() == null && presenter.state.getPreviewError() == null) {
      presenter.successRateMonitoringUseCase.logDismiss()
    } else {
      presenter.successRateMonitoringUseCase.logSkip()
    }
    presenter.performanceTracker.endTracking(CardTabPerceivedTime.INSTANCE)
    // This is set last, so hasLoaded is true only after every step above has run.
    presenter.hasLoaded = true
  }
}
