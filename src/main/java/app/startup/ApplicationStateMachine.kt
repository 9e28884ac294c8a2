/*
 * Runs application startup as a sequence of AppStartupState values published on a replayed
 * subject, moving between them as activity lifecycle events arrive and letting callers await a
 * chosen state with a timeout. ApplicationOnCreate starts library initialization alongside the
 * AXP, telnoLix and update fetches. InitializeResultConsumer and StartupResultConsumer feed the
 * outcomes back through transitionTo, combineErrors and onFetchResult. The final data or failure
 * lands on resultSubject, which restarts and retries replace, so any await reads whichever subject
 * is current when it is made. lastAttemptTime records when a fetch outcome was last handled and
 * gates the stale restart on ActivityOnCreate.
 */
package app.startup

import tracking.TrackingGateway
import analytics.events5.AnalyticsEvent2
import analytics.page.AnalyticsPages
import analytics.calmelia.CalmeliaReinitAfterStaleStartEvent
import app.analytics.event.ApplicationInitErrorPreActivityCreateEvent
import app.analytics.event.ApplicationInitStaleEvent
import app.analytics.event.ApplicationStateMachineTimeoutErrorEvent
import app.analytics.event.AwaitApplicationInitializedErrorEvent
import app.analytics.event.StateMachineDurationTraceEvent
import app.analytics.event.StateMachineDurationTraceWithoutPreOnCreateEvent
import app.browser.magicauth.AwaitingStateName
import app.browser.magicauth.ReceivedEventName
import app.browser.magicauth.StateChangeName
import app.featureflags2.ExperimentSyncSource
import app.navigation.state.ActivityEvent
import app.navigation.state.AppStartupState
import app.navigation.state.ApplicationInitializedData
import app.performance.PerformanceTracker
import com.google.android.play.core.appupdate.AppUpdateInfo
import app.startup2.ApplicationStartupStateMachine
import app.startup2.ErrorLoggingConsumer
import app.startup2.ErrorLoggingDependencies
import app.startup2.FetchAxpSupplier
import app.startup2.FetchTelnoLixAction
import app.startup2.UpdateCheck
import com.eldarix.central.startup.actions.FetchTelnoLixResult
import com.eldarix.central.startup.actions.InitializeApplicationResult
import com.eldarix.startup.api.errors.StartupTimeoutException
import datetime.Clock
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.exceptions.CompositeException
import io.reactivex.rxjava3.kotlin.Singles
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.ReplaySubject
import io.reactivex.rxjava3.subjects.Subject
import java.util.Optional
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

/**
 * timeoutSeconds bounds every await made through execute, and the subscriptions started by process
 * and restartStartup are added to disposables, so disposing it cancels startup work still in
 * flight.
 */
class ApplicationStateMachine(
    val initializeApplication: ApplicationStartupStateMachine,
    val fetchAxp: ErrorLoggingDependencies,
    val fetchTelnoLix: FetchTelnoLixAction,
    val checkForUpdates: UpdateCheck,
    val clock: Clock,
    val performanceTracker: PerformanceTracker,
    val trackingGateway: TrackingGateway,
    val disposables: CompositeDisposable,
    val ioScheduler: Scheduler,
    val timeoutSeconds: Long,
    val calmeliaInitializer: ExperimentSyncSource,
) : ScreenContract {

    /**
     * A ReplaySubject replays the whole state history to each new subscriber, so an await made
     * after a state was reached still sees it. Seeding Starting gives the value reads below
     * something to return from construction on.
     */
    val stateSubject: ReplaySubject<AppStartupState<*>> = ReplaySubject.create<AppStartupState<*>>().apply {
        onNext(AppStartupState.Starting)
    }
    /**
     * Serialized because results and errors can arrive from scheduler threads. It holds at most
     * one result or one error, and an error is terminal, so each new attempt swaps in a fresh
     * subject.
     */
    var resultSubject: Subject<ApplicationInitializedData> = BehaviorSubject.create<ApplicationInitializedData>().toSerialized()
    /**
     * Zero means no fetch outcome has been handled yet, and the stale check on ActivityOnCreate is
     * skipped while it stays zero.
     */
    var lastAttemptTime = 0L

    override fun events(): ReplaySubject<AppStartupState<*>> = stateSubject

    /**
     * Each branch builds a Single of Unit or of ApplicationInitializedData and casts it to
     * Single<T>, so the casts hold only while each state's type parameter matches what its branch
     * produces.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : Any> execute(state: AppStartupState<T>): Single<T> {
        // Read only for the log entry below.
        val currentState = stateSubject.value!!

        trackingGateway.logEvent(
            AwaitingStateName("application_state_machine", state.toString(), currentState.toString()),
        )

        val awaitOperation = when (state) {
            AppStartupState.Starting -> {
                // Starting counts as reached at once, whatever the current state is.
                Single.just(Unit as T)
            }

            AppStartupState.LibrariesInitialized -> {
                // The filter and firstElement pair completes on the first matching state,
                // including a replayed one. If stateSubject is terminated with an error first, the
                // await fails with that error.
                stateSubject
                    .filter { it == AppStartupState.LibrariesInitialized }
                    .firstElement()
                    .map { Unit }
                    .toSingle() as Single<T>
            }

            AppStartupState.ActivityDestroyed -> {
                stateSubject
                    .filter { it == AppStartupState.ActivityDestroyed }
                    .firstElement()
                    .map { Unit }
                    .toSingle() as Single<T>
            }

            AppStartupState.AwaitingApplicationInitialized -> {
                stateSubject
                    .filter { it == AppStartupState.AwaitingApplicationInitialized }
                    .firstElement()
                    .map { Unit }
                    .toSingle() as Single<T>
            }

            // An error already stored on resultSubject is not handed back. Startup is restarted
            // and the caller waits on the new attempt instead, so one failed attempt does not fail
            // every later await.
            AppStartupState.ApplicationInitialized -> {
                (
                    if (resultSubject.hasThrowable()) {
                        trackingGateway.trackEventWithArea(
                            event = ApplicationInitErrorPreActivityCreateEvent.INSTANCE,
                            area = AnalyticsPages.platformArea,
                            error = resultSubject.throwable,
                        )

                        restartStartup()
                    } else {
                        // BehaviorSubject replays its latest value, so a startup that has already
                        // succeeded answers at once.
                        resultSubject.firstOrError()
                    }
                    ) as Single<T>
            }

            is AppStartupState.InitialPathDetermined,
            is AppStartupState.AwaitingInitialPathDetermined,
            AppStartupState.PrefetchingComplete,
            -> {
                // These states are never awaited through this machine, and asking for one fails at
                // once rather than waiting.
                throw IllegalStateException("${ApplicationStateMachine::class.simpleName} cannot handle $state")
            }

            AppStartupState.AwaitingSignInComplete,
            AppStartupState.AwaitingSignOutComplete,
            AppStartupState.SignOutComplete,
            -> throw IllegalStateException("${ApplicationStateMachine::class.simpleName} cannot handle $state")
        }

        // The timeout also covers the restart branch, with its timer on ioScheduler. With
        // timeoutSeconds 30, awaiting LibrariesInitialized that never comes fails after 30
        // seconds. The TimeoutException is tracked and wrapped in a StartupTimeoutException naming
        // both states, while any other error passes through unchanged.
        return awaitOperation
            .timeout(timeoutSeconds, TimeUnit.SECONDS, ioScheduler)
            .onErrorResumeNext { throwable: Throwable ->
                Single.error<T>(
                    (throwable as? TimeoutException)?.let { timeoutException: TimeoutException ->
                        val errorDetails = mapOf(
                            "currentState" to "${stateSubject.value}",
                            "awaitingState" to "$state",
                        )

                        trackingGateway.trackEventWithArea(
                            event = ApplicationStateMachineTimeoutErrorEvent.INSTANCE,
                            area = AnalyticsPages.platformArea,
                            data = errorDetails,
                        )

                        StartupTimeoutException(
                            "Application State Machine Timeout when awaiting $state with current state ${stateSubject.value}",
                            timeoutException,
                        )
                    } ?: throwable,
                )
            }
    }

    /**
     * Reruns only the Calmelia sync and the startup fetches, not initializeApplication. A telnoLix
     * Error result goes to onFetchResult, while a failed Calmelia sync or fetch stream goes to
     * onStartupFailed.
     */
    fun restartStartup(): Single<ApplicationInitializedData> {
        // Replaced before anything is subscribed, because a subject already terminated with an
        // error would ignore the new attempt's result.
        resultSubject = BehaviorSubject.create<ApplicationInitializedData>().toSerialized()
        transitionTo(state = AppStartupState.LibrariesInitialized)

        // Logged on every restart, whether it came from execute or from the stale check.
        trackingGateway.logEvent(
            CalmeliaReinitAfterStaleStartEvent,
        )

        // Waits for Calmelia sync and the startup data together. FetchDataPairer drops the Calmelia
        // Unit.
        return Single.zip(
            calmeliaInitializer.getSyncCompletable().toSingleDefault(Unit),
            fetchStartupData(),
            FetchDataPairer,
        )
            .subscribeBy(onError = ::onStartupFailed, onSuccess = { triple -> onFetchResult((triple.second as? FetchTelnoLixResult.Error)?.throwable, triple.second, triple.third) })
            .addTo(disposables)
            .let { resultSubject.firstOrError() }
    }

    /**
     * Steps that are not startup-related only log the event, and states are changed solely through
     * transitionTo.
     */
    override fun process(event: ActivityEvent) {
        val currentState = stateSubject.value!!
        trackingGateway.logEvent(
            ReceivedEventName(event, currentState),
        )
        when (event) {
            ActivityEvent.ApplicationOnCreate -> {
                // Startup may begin only once, so a second ApplicationOnCreate throws here.
                val currentState = stateSubject.value!!
                if (currentState != AppStartupState.Starting) {
                    error("Invalid state $currentState when handling $event")
                }

                // InitializeResultConsumer gets the state captured here, which is always Starting
                // after the check above, so a Success always advances to LibrariesInitialized.
                val initializeResult = initializeApplication()
                    .doAfterSuccess(InitializeResultConsumer(this, currentState))

                // Initialization and all three fetches are zipped so StartupResultConsumer sees
                // both outcomes together and can merge their errors.
                Singles.zip(
                    initializeResult,
                    fetchStartupData(),
                ).subscribe(StartupResultConsumer(this))
                    .addTo(disposables)
            }

            ActivityEvent.ActivityOnStart,
            ActivityEvent.ActivityOnResume,
            ActivityEvent.ActivityOnPause,
            ActivityEvent.ActivityOnStop,
            -> {}

            // The elapsed time is in milliseconds from clock.currentMillis and is compared with
            // TimeoutConstants.DEFAULT_TIMEOUT as is. Once that much time has passed since the
            // last handled outcome, the earlier result counts as stale and startup is rerun.
            ActivityEvent.ActivityOnCreate -> {
                if (lastAttemptTime != 0L) {
                    val currentTime = clock.currentMillis()
                    val elapsed = currentTime - lastAttemptTime
                    if (elapsed >= TimeoutConstants.DEFAULT_TIMEOUT) {
                        trackingGateway.logEvent(ApplicationInitStaleEvent.INSTANCE)
                        // The returned Single is not used; the new result arrives on the replaced
                        // resultSubject.
                        restartStartup()
                    }
                }
            }

            ActivityEvent.ActivityOnDestroy -> {
                when (val currentState = stateSubject.value!!) {
                    // An activity cannot be destroyed before startup has begun.
                    AppStartupState.Starting -> error("Invalid state $currentState when handling $event")
                    AppStartupState.ApplicationInitialized,
                    is AppStartupState.InitialPathDetermined,
                    is AppStartupState.AwaitingInitialPathDetermined,
                    AppStartupState.ActivityDestroyed,
                    AppStartupState.PrefetchingComplete,
                    AppStartupState.AwaitingSignInComplete,
                    AppStartupState.AwaitingSignOutComplete,
                    AppStartupState.SignOutComplete,
                    -> {
                        transitionTo(AppStartupState.ActivityDestroyed)
                    }

                    AppStartupState.LibrariesInitialized,
                    AppStartupState.AwaitingApplicationInitialized,
                    -> {
                        // While initialization is still pending, the state becomes
                        // AwaitingApplicationInitialized rather than ActivityDestroyed, which
                        // releases anyone awaiting that state.
                        transitionTo(AppStartupState.AwaitingApplicationInitialized)
                    }
                }
            }

            // A retry refetches only the switch gate and update info, not AXP or Calmelia. A
            // failed fetch (an Error result) goes to onStartupFailed like the first attempt's.
            ActivityEvent.SplashPageRetryButtonClicked -> {
                // A retry follows an onStartupFailed that terminated the old subject, so a fresh
                // one is needed.
                resultSubject = BehaviorSubject.create<ApplicationInitializedData>().toSerialized()
                transitionTo(state = AppStartupState.LibrariesInitialized)

                Singles.zip(
                    fetchTelnoLix(),
                    checkForUpdates(),
                ).subscribeBy(
                    onError = ::onStartupFailed,
                    onSuccess = { (fetchTelnoLixResult, updateInfo) ->
                        onFetchResult(
                            requireThrowable = (fetchTelnoLixResult as? FetchTelnoLixResult.Error)?.throwable,
                            result = fetchTelnoLixResult,
                            appUpdateInfo = updateInfo,
                        )
                    },
                ).addTo(disposables)
            }

            ActivityEvent.SignInRetryButtonClicked,
            ActivityEvent.SignInComplete,
            is ActivityEvent.SignOutStarted,
            ActivityEvent.SignOutComplete,
            -> {}
        }
    }

    // Returns the single error of either result, both combined, or null when neither failed.
    fun combineErrors(
        fetchTelnoLixResult: FetchTelnoLixResult,
        initializeApplicationResult: InitializeApplicationResult,
    ): Throwable? {
        // Example: if initialization fails with A and the fetch fails with B, the list is A, B and
        // a CompositeException of both is returned. If only B fails, B is returned alone.
        val initializeError = (initializeApplicationResult as? InitializeApplicationResult.Error)?.throwable
        val fetchError = (fetchTelnoLixResult as? FetchTelnoLixResult.Error)?.throwable
        val errors = listOfNotNull(initializeError, fetchError)
        return when {
            errors.isEmpty() -> null
            errors.size == 1 -> errors.first()
            else -> CompositeException(errors)
        }
    }

    /**
     * When requireThrowable is null, result must be a FetchTelnoLixResult.Success, or the cast
     * below throws. Every caller derives requireThrowable from an Error result, which keeps this
     * true.
     */
    fun onFetchResult(
        requireThrowable: Throwable?,
        result: FetchTelnoLixResult?,
        appUpdateInfo: Optional<AppUpdateInfo>,
    ) {
        // Stamped on both success and failure, so the stale check on ActivityOnCreate measures
        // from the last handled outcome.
        lastAttemptTime = clock.currentMillis()
        if (requireThrowable != null) {
            onStartupFailed(requireThrowable)
        } else {
            // The state change is published before the data is emitted on resultSubject.
            transitionTo(state = AppStartupState.ApplicationInitialized)
            resultSubject.onNext(ApplicationInitializedData((result as FetchTelnoLixResult.Success).telnoLix, appUpdateInfo))
            performanceTracker.endTracking(StateMachineDurationTraceEvent.INSTANCE)
            performanceTracker.endTracking(StateMachineDurationTraceWithoutPreOnCreateEvent.INSTANCE)
        }
    }

    /**
     * Restarts the duration traces so the next attempt is measured from this failure. It then
     * terminates resultSubject, which is why every later attempt installs a new subject.
     */
    fun onStartupFailed(throwable: Throwable) {
        trackingGateway.trackEventWithArea(
            event = AwaitApplicationInitializedErrorEvent.INSTANCE,
            area = AnalyticsPages.platformArea,
            error = throwable,
        )
        performanceTracker.beginTracking(StateMachineDurationTraceEvent.INSTANCE)
        performanceTracker.beginTracking(StateMachineDurationTraceWithoutPreOnCreateEvent.INSTANCE)
        performanceTracker.beginTracking(AnalyticsEvent2.APP_LOAD_PERCEIVED_TIME)
        resultSubject.onError(throwable)
    }

    /**
     * AXP failures never reach the zip because fetchAx swallows them, and telnoLix failures
     * normally arrive as an Error value. The zip therefore errors only if the telnoLix or update
     * stream itself errors.
     */
    fun fetchStartupData(): Single<Triple<Unit, FetchTelnoLixResult, Optional<AppUpdateInfo>>> {
        val axp: Single<Unit> = fetchAx()

        val telnoLix: Single<FetchTelnoLixResult> = fetchTelnoLix()

        val updates: Single<Optional<AppUpdateInfo>> = checkForUpdates()

        return Singles.zip(
            axp,
            telnoLix,
            updates,
        )
    }

    /**
     * defer builds a fresh FetchAxpSupplier call for each subscription. Errors are logged through
     * ErrorLoggingConsumer and then turned into completion, so this always emits Unit.
     */
    private fun fetchAx(): Single<Unit> = Completable.defer(FetchAxpSupplier())
        .doOnError(ErrorLoggingConsumer(fetchAxp))
        .onErrorComplete()
        .subscribeOn(fetchAxp.ioScheduler)
        .toSingleDefault(Unit)

    /**
     * Logs the change from the current state to the new one before emitting it, so the log entry
     * comes before any subscriber reacts.
     */
    fun transitionTo(state: AppStartupState<*>) {
        trackingGateway.logEvent(
            StateChangeName(stateSubject.value!!.toString(), state.toString()),
        )
        stateSubject.onNext(state)
    }

}
