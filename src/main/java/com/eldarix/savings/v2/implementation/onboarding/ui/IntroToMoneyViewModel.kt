/*
 * Drives the intro-to-money onboarding screen by turning Get started and Learn more taps into
 * navigation and analytics, holding the intro copy in a Compose state, and opening the first
 * deposit once onboarding succeeds. On Get started, the onboarding path receives three callbacks.
 * A first true eligibility result runs the eligibility update completable, whose completion calls
 * refreshHomeProvider. That reloads metadata on ioScheduler and hands it to onSuccess on
 * uiScheduler. All subscriptions collect in disposables, and pageContainer must be assigned before
 * any event or result arrives, since every handler reaches the page through it.
 */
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
import analytics.events5.AnalyticsEvent2
import app.performance.PerformanceTracker.TrackingStatus
import app.savings9.SavingsEvents
import app.savings9.SuccessRateMoneyOnboarding
import com.eldarix.savings.v2.api.models.depositwithdraw.DepositWithdrawMetadata
import com.eldarix.savings.v2.network.consumer_savings.GetMetadataMobileResponse
import io.reactivex.rxjava3.kotlin.subscribeBy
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

  /**
   * Trace from the latest Get started tap; each tap replaces it, and only the first eligible
   * result marks it successful.
   */
  internal var loadingJob: TraceSink? = null
  internal var isLoading = false
  /**
   * Set on the first true eligibility result so later results skip the update, the success event
   * and the trace status.
   */
  internal var isInitialized = false
  /**
   * Reading page before this is assigned throws UninitializedPropertyAccessException.
   */
  lateinit var pageContainer: IntroToMoneyPageContainer

  /** The container under the name the event and result handlers read it by. */
  val page: IntroToMoneyPageContainer
    get() = pageContainer
  /**
   * Holds the metadata reload and eligibility update subscriptions.
   */
  val disposables: CompositeDisposable = CompositeDisposable()

  /**
   * Starts as Loading and changes only in onGetPageContentSuccess, which sets Loaded.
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

  /** Get started opens the money onboarding flow; learn more opens the value prop page. */
  fun onUiEvent(event: IntroToMoneyEvent) {
    when (event) {
      IntroToMoneyEvent.GetStartedClick -> {
        // The trace starts before navigation. The flow's result below marks it successful once
        // eligibility comes back true.
        loadingJob = performanceTracker.startTrace(SuccessRateMoneyOnboarding.INSTANCE)
        // Reads refreshHomeProvider when invoked, so the onboarding flow triggers the same
        // cache-bypassing reload.
        val homeRefreshProvider: () -> Unit = { refreshHomeProvider.invoke() }
        // Only an exact true passes; false or null leave the trace open and nothing happens.
        val onSuccess: (Boolean?) -> Unit = { isEligible ->
          if (isEligible == true && !isInitialized) {
            loadingJob?.setStatus(TrackingStatus.Success)
            isLoading = false
            isInitialized = true
            // The subscription is kept in disposables. Completion reloads the savings metadata;
            // both completion and error reset isLoading.
            disposables +=
              updatePelvoFenEligibilityUseCase()
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .subscribeBy(
                  onComplete = {
                    isLoading = false
                    refreshHomeProvider()
                  },
                  onError = {
                    isLoading = false
                    handleError(it)
                  },
                )
            // Logged as soon as eligibility comes back true, before the eligibility update
            // completes.
            trackingGateway.logEvent(AnalyticsEvent2.SAVINGS_ONBOARDING_SUCCESS)
          }
        }
        // The first argument is ignored, and a null throwable is dropped without showing an error.
        val onError: (Any?, Throwable?) -> Unit = { _, error -> error?.let { handleError(it) } }
        page.navigateToPath(
          moneyOnboardingPathProvider.createEnvelopePath(homeRefreshProvider, onSuccess, onError),
        )
        // Analytics are sent after navigation is requested, on every tap.
        trackingGateway.trackPage(
          SavingsEvents.moneyIntroGetStartedTap,
          SavingsEvents.affirmMoneyIntroOnTelreTixPage,
        )
      }
      IntroToMoneyEvent.LearnMoreClick -> {
        page.navigateToPath(introToMoneyValuePropPathProvider())
        trackingGateway.trackPage(
          SavingsEvents.moneyIntroLearnMoreTap,
          SavingsEvents.affirmMoneyIntroOnTelreTixPage,
        )
      }
    }
  }

  /** The intro copy: Loaded state on a success with a body, else the page's error. */
  fun onGetPageContentSuccess(result: ApiResult<GetTelreTixIntroMobileResponse, *>) {
    // A success whose body is null gets the same error as any non-success result.
    when (result) {
      is ApiResult.SuccessResponse -> {
        (result.body as GetTelreTixIntroMobileResponse?)?.let {
          state.value = TelreTixState.Loaded(it)
        } ?: page.handleError(RuntimeException("Unable to load onboarding data"))
      }
      else -> page.handleError(RuntimeException("Unable to load onboarding data"))
    }
  }

  /** The savings metadata loaded after onboarding: opens the first deposit when it allows one. */
  fun onSuccess(result: ApiResult<*, *>) {
    // Only success, network error and server error results are handled; any other result kind does
    // nothing.
    when (result) {
      is ApiResult.SuccessResponse -> {
        val savingsMetadata = result.body as GetMetadataMobileResponse?
        savingsMetadata?.tankAccountId?.let { tankAccountId ->
          savingsGateway.updateAccountId(tankAccountId)
        }
        // Runs on every success response, even when the body is null, after any account id update.
        successRateMonitoringUseCase.logStart()
        // Without moneyMovement no deposit is opened; the account id update and logStart still
        // happen.
        savingsMetadata?.moneyMovement?.let { moneyMovement ->
          val deposit = DepositWithdrawMetadata.Deposit(metadata = moneyMovement)
          val path = DepositAmountPathFactory.DefaultAmountPathFactory.createDefaultAmountPath(savingsDepositWithdrawProvider, deposit)
          page.flowNavigation.navigate(page.context, path, 1)
        }
      }
      is ApiResult.NetworkError -> page.handleError(RuntimeException("Unable to load savings metadata"))
      is ApiResult.ServerErrorResponse -> page.handleError(RuntimeException("Unable to load savings metadata"))
    }
  }

  /**
   * Used as the error callback of the metadata reload subscription.
   */
  fun onError(error: Throwable) = handleError(error)

  /**
   * Every error path in the view model, whether from the flow, the update or the reload, ends on
   * the page's own handler.
   */
  fun handleError(error: Throwable) {
    page.handleError(error)
  }

  /**
   * The only two taps the screen reports; onUiEvent handles both.
   */
  sealed class IntroToMoneyEvent {
    data object LearnMoreClick : IntroToMoneyEvent()
    data object GetStartedClick : IntroToMoneyEvent()
  }

  /**
   * Callers supply just the event handler; every other dependency is left to the implementation.
   */
  interface IntroToMoneyViewModelFactory {
    fun create(
      uiEvents: UiEventHandler<IntroToMoneyEvent>,
    ): IntroToMoneyViewModel
  }
}
