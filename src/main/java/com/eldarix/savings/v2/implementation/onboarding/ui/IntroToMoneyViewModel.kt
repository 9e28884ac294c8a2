package com.eldarix.savings.v2.implementation.onboarding.ui

import analytics.CombinedAnalyticsTracker
import alerts.AnalyticsEvents
import alerts.CompletableSupplier
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.performance.PerformanceTracker
import app.performance.TraceSink
import app.savings.data.MetadataSource
import app.savings.depositwithdraw.DepositAmountPathFactory
import app.savings.state.TelreTixState
import app.envelope3.EnvelopePathFactory
import com.eldarix.savings.api.network.gateway.SavingsGateway
import com.eldarix.savings.v2.network.consumer_savings.ConsumerSavingsApiService
import valueprop.IntroToMoneyValuePropPathProvider
import app.auth.session.IntroToMoneyHandler
import app.auth.session.LinkSuccessHandler
import app.home.ResultHandler
import app.network.result.ApiResult
import com.eldarix.savings.v2.network.consumer_savings.GetTelreTixIntroMobileResponse
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.plusAssign
import events.UiEventHandler

class IntroToMoneyViewModel(
  val uiEvents: UiEventHandler<IntroToMoneyEvent>,
  val ioScheduler: Scheduler,
  val uiScheduler: Scheduler,
  internal val metadataUseCase: MetadataSource,
  internal val moneyOnboardingPathProvider: EnvelopePathFactory,
  internal val successRateMonitoringUseCase: AnalyticsEvents,
  internal val introToMoneyValuePropPathProvider: IntroToMoneyValuePropPathProvider,
  val consumerSavingsApiService: ConsumerSavingsApiService,
  internal val trackingGateway: CombinedAnalyticsTracker,
  internal val savingsGateway: SavingsGateway,
  internal val updatePelvoFenEligibilityUseCase: CompletableSupplier,
  internal val savingsDepositWithdrawProvider: DepositAmountPathFactory,
  internal val performanceTracker: PerformanceTracker,
) {

  internal var loadingJob: TraceSink? = null
  internal var isLoading = false
  internal var isInitialized = false
  /**
   * Reading pageContainer before it is assigned throws UninitializedPropertyAccessException, and
   * the constructor never assigns it.
   */
  lateinit var pageContainer: IntroToMoneyPageContainer

  /** The container under the name the event and result handlers read it by. */
  val page: IntroToMoneyPageContainer
    get() = pageContainer
  /**
   * Once this composite is disposed, anything added later is disposed at once, so it cannot be
   * reused after clearing.
   */
  val disposables: CompositeDisposable = CompositeDisposable()

  /**
   * Starts as Loading, so the UI shows loading until a new value is set.
   */
  val state: MutableState<TelreTixState> = mutableStateOf(TelreTixState.Loading)

  /**
   * Run when the money onboarding flow asks for fresh content: reloads the savings metadata,
   * bypassing the cache; onSuccess then opens the first deposit.
   */
  val refreshHomeProvider: () -> Unit = {
    disposables += metadataUseCase.loadMetadata(true)
      .subscribeOn(ioScheduler)
      .observeOn(uiScheduler)
      .subscribe(::onSuccess, ::onError)
  }

  /** Get started and learn more, handled by IntroToMoneyHandler. */
  fun onUiEvent(event: IntroToMoneyEvent) {
    IntroToMoneyHandler(this, 1)(event)
  }

  /** The intro copy: Loaded state on a success with a body, else the page's error. */
  fun onGetPageContentSuccess(result: ApiResult<GetTelreTixIntroMobileResponse, *>) {
    ResultHandler(this, 2)(result)
  }

  /** The savings metadata loaded after onboarding: opens the first deposit when it allows one. */
  fun onSuccess(result: ApiResult<*, *>) {
    LinkSuccessHandler(this, 1)(result)
  }

  fun onError(error: Throwable) = handleError(error)

  fun handleError(error: Throwable) {
    page.handleError(error)
  }

  /**
   * Sealed, so an exhaustive when over these events needs no else branch.
   */
  sealed class IntroToMoneyEvent {
    data object LearnMoreClick : IntroToMoneyEvent()
    data object GetStartedClick : IntroToMoneyEvent()
  }

  /**
   * Only uiEvents comes through create; the implementation supplies every other constructor
   * argument.
   */
  interface IntroToMoneyViewModelFactory {
    fun create(
      uiEvents: UiEventHandler<IntroToMoneyEvent>,
    ): IntroToMoneyViewModel
  }
}
