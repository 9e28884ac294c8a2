/*
 * Drives the money value-prop page: it turns the page's UI events into navigation and analytics
 * calls, and routes learn-more content results and errors to separate handler objects. The
 * handlers are built with the presenter itself and read `page`, `state` and the other fields back
 * from it. The page must be assigned to `introPage` before any event or result arrives. A Get
 * started tap opens a performance trace. That trace is later marked failed only through the cancel
 * path shown here.
 */
package com.eldarix.savings.v2.implementation.onboarding.ui

import analytics.CombinedAnalyticsTracker
import androidx.compose.runtime.mutableStateOf
import com.eldarix.savings.api.network.gateway.SavingsGateway
import com.eldarix.savings.v2.network.consumer_savings.ConsumerSavingsApiService
import com.eldarix.savings.v2.implementation.onboarding.path.DepositPromptPathProvider
import events.UiEventHandler
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.savings.data.MetadataSource
import app.envelope3.EnvelopePathFactory
import app.performance.PerformanceTracker
import app.performance.TraceSink
import alerts.AnalyticsEvents
import alerts.CompletableSupplier
import app.savings.state.ValuePropState
import app.savings.welcome.OnboardingCompleteHandler
import app.savings.welcome.OnboardingErrorTracker
import app.savings.welcome.ValuePropErrorHandler
import app.savings.welcome.ValuePropResponseHandler
import app.savings9.SavingsEvents
import app.savings9.SuccessRateMoneyOnboarding
import app.performance.PerformanceTracker.TrackingStatus

class IntroToMoneyValuePropPresenter(
    val uiEventHandler: UiEventHandler<UiEvent>,
    val ioScheduler: Scheduler,
    val uiScheduler: Scheduler,
    internal val metadataUseCase: MetadataSource,
    internal val moneyOnboardingPathProvider: EnvelopePathFactory,
    internal val successRateMonitoringUseCase: AnalyticsEvents,
    private val depositPromptPathProvider: DepositPromptPathProvider,
    val consumerSavingsApiService: ConsumerSavingsApiService,
    internal val trackingGateway: CombinedAnalyticsTracker,
    internal val savingsGateway: SavingsGateway,
    internal val updatePelvoFenEligibilityUseCase: CompletableSupplier,
    internal val performanceTracker: PerformanceTracker,
) {
    /**
     * Set by the owning page. Reading it through `page`, `onUiEvent` or a handler before it is set
     * throws UninitializedPropertyAccessException.
     */
    lateinit var introPage: IntroToMoneyValuePropPageContainer
    /**
     * Checked by the cancel callback. It is not assigned anywhere in this class.
     */
    internal var isSubmitting = false
    val disposables = CompositeDisposable()
    /**
     * Starts as Loading until a content result or error replaces it.
     */
    val state = mutableStateOf<ValuePropState>(ValuePropState.Loading)
    /**
     * The trace from the latest Get started tap. Each tap overwrites it, so only the newest trace
     * can be marked failed by cancel.
     */
    internal var pendingAction: TraceSink? = null
    /**
     * Guards the cancel callback: once set, a cancel no longer marks the trace as an error.
     */
    internal var hasNavigated = false

    /** The event handler under the name the page subscribes to. */
    val uiEvents: UiEventHandler<UiEvent>
        get() = uiEventHandler

    /** The page under the name the result handlers read it by. */
    val page: IntroToMoneyValuePropPageContainer
        get() = introPage

    /**
     * Get started opens the money onboarding flow: its cancel marks a submit in progress as
     * failed, its result finishes onboarding and its SDK errors are tracked. Close leaves the
     * page.
     */
    fun onUiEvent(event: UiEvent) {
        when (event) {
            UiEvent.GetStartedClick -> {
                // The trace is started before navigating, so its status can be set from any
                // callback the flow fires.
                pendingAction = performanceTracker.startTrace(SuccessRateMoneyOnboarding.INSTANCE)
                // A lambda that reads the fields when it runs, not when it is created. It
                // therefore sees their values at cancel time.
                val onCancel: () -> Unit = {
                    if (isSubmitting && !hasNavigated) {
                        // A null error is passed, so only the status records the failure.
                        pendingAction?.setStatus(TrackingStatus.Error(null))
                    }
                }
                // Pushes a one-element path list built from the cancel lambda plus completion and
                // error handlers bound to this presenter.
                introPage.navigatePath(
                    listOf(
                        moneyOnboardingPathProvider.createEnvelopePath(
                            onCancel,
                            OnboardingCompleteHandler(this),
                            OnboardingErrorTracker(this),
                        ),
                    ),
                )
                // Logged after navigation is requested, as the get-started tap on the value-props
                // page.
                trackingGateway.trackPage(
                    SavingsEvents.affirmMoneyValuePropGetStartedTap,
                    SavingsEvents.affirmMoneyValuePropsPage,
                )
            }
            // Closing does not touch the trace or the submit flags.
            UiEvent.CloseClick -> introPage.restartFlow()
        }
    }

    /** The learn-more copy: Loaded state on a success with a body, else the page's error. */
    fun onGetPageContentSuccess(result: Any?) {
        ValuePropResponseHandler(this)(result)
    }

    /**
     * A new handler is built on every call. It keeps no state of its own between errors.
     */
    fun handleError(error: Throwable) {
        ValuePropErrorHandler(this)(error)
    }

    /**
     * Single-method interface, so a lambda can create a presenter for a given event handler.
     */
    fun interface PresenterFactory {
        fun create(uiEventHandler: UiEventHandler<UiEvent>): IntroToMoneyValuePropPresenter
    }

    /**
     * `onUiEvent` has a branch for each of these two objects, so adding a subtype means adding a
     * branch there.
     */
    sealed class UiEvent {
        data object CloseClick : UiEvent()

        data object GetStartedClick : UiEvent()
    }
}
