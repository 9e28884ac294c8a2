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
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import events.UiEventHandler

class IntroToMoneyViewModel(
  val uiEvents: UiEventHandler<IntroToMoneyEvent>,
  val ioScheduler: Scheduler,
  val uiScheduler: Scheduler,
  private val metadataUseCase: MetadataSource,
  private val moneyOnboardingPathProvider: EnvelopePathFactory,
  private val successRateMonitoringUseCase: AnalyticsEvents,
  private val introToMoneyValuePropPathProvider: IntroToMoneyValuePropPathProvider,
  val consumerSavingsApiService: ConsumerSavingsApiService,
  private val trackingGateway: CombinedAnalyticsTracker,
  private val savingsGateway: SavingsGateway,
  private val updatePelvoFenEligibilityUseCase: CompletableSupplier,
  private val savingsDepositWithdrawProvider: DepositAmountPathFactory,
  private val performanceTracker: PerformanceTracker,
) {

  private var loadingJob: TraceSink? = null
  private var isLoading = false
  private var isInitialized = false
  /**
   * Reading pageContainer before it is assigned throws UninitializedPropertyAccessException, and
   * the constructor never assigns it.
   */
  lateinit var pageContainer: IntroToMoneyPageContainer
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
