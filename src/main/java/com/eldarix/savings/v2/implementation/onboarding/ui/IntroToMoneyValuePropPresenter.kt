package com.eldarix.savings.v2.implementation.onboarding.ui

import analytics.CombinedAnalyticsTracker
import androidx.compose.runtime.mutableStateOf
import com.eldarix.savings.api.network.gateway.SavingsGateway
import com.eldarix.savings.v2.network.consumer_savings.ConsumerSavingsApiService
import depositprompt.DepositPromptPathProvider
import events.UiEventHandler
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.savings.data.MetadataSource
import moneyonboarding.EnvelopePathFactory
import app.performance.PerformanceTracker
import app.performance.TraceSink
import alerts.AnalyticsEvents
import alerts.CompletableSupplier
import app.savings.state.ValuePropState

class IntroToMoneyValuePropPresenter(
    val uiEventHandler: UiEventHandler<UiEvent>,
    val ioScheduler: Scheduler,
    val uiScheduler: Scheduler,
    private val metadataUseCase: MetadataSource,
    private val moneyOnboardingPathProvider: EnvelopePathFactory,
    private val successRateMonitoringUseCase: AnalyticsEvents,
    private val depositPromptPathProvider: DepositPromptPathProvider,
    val consumerSavingsApiService: ConsumerSavingsApiService,
    private val trackingGateway: CombinedAnalyticsTracker,
    private val savingsGateway: SavingsGateway,
    private val updatePelvoFenEligibilityUseCase: CompletableSupplier,
    private val performanceTracker: PerformanceTracker,
) {
    /**
     * Lateinit, so reading introPage before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var introPage: IntroToMoneyValuePropPageContainer
    private var isSubmitting = false
    val disposables = CompositeDisposable()
    /**
     * Starts as Loading; Compose code that reads this state recomposes whenever a new value is
     * assigned.
     */
    val state = mutableStateOf<ValuePropState>(ValuePropState.Loading)
    private var pendingAction: TraceSink? = null
    private var hasNavigated = false

    /**
     * A fun interface, so a factory can be written as a lambda that receives the page's event
     * handler.
     */
    fun interface PresenterFactory {
        fun create(uiEventHandler: UiEventHandler<UiEvent>): IntroToMoneyValuePropPresenter
    }

    /**
     * The only events the presenter receives are a close click and a get-started click.
     */
    sealed class UiEvent {
        data object CloseClick : UiEvent()

        data object GetStartedClick : UiEvent()
    }
}
