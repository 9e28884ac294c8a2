/*
 * Runs activity-level startup on top of an application-level state machine and shares that
 * machine's replayed state history. Activity and sign-in/sign-out events enter through process. It
 * forwards each event to the application machine first, then records new states, restarts
 * prefetching or hands a SplashAction back through the event's callback. execute returns a Single
 * for a requested state and holds the wait until a pending sign-out finishes. States this class
 * owns are also given a timeout. Inside this class only transitionTo appends to the history, and
 * every subscription it makes is added to one CompositeDisposable that activity destroy clears.
 */
package app.startup

import analytics.CombinedAnalyticsTracker
import analytics.page.AnalyticsPages
import analytics.calmelia.CalmeliaReinitStartEvent
import app.analytics.event.HandleActivityOnCreateErrorEvent
import app.analytics.event.HandleSplashPageRetryButtonClickedErrorEvent
import app.analytics.event.ActivityStateMachineTimeoutErrorEvent
import app.analytics.event.PrefetchActionsNetworkErrorEvent
import app.analytics.event.PrefetchingStartedEvent
import app.analytics.event.SignInRetryButtonInteractionEvent
import app.browser.magicauth.AwaitingStateName
import app.browser.magicauth.StateChangeName
import app.featureflags2.ExperimentSyncSource
import app.navigation.state.ActivityEvent
import app.navigation.state.AppStartupState
import app.navigation.state.NavigationAction2
import app.navigation.state.SplashAction
import app.navigation.state.SplashNavigator
import app.network.errors.ErrorClassifier
import flow.FlowResultHandler
import app.startup2.DeepLinkRouter
import app.startup2.DetermineInitialPathUseCase
import app.startup2.GateResult
import app.startup2.PrefetchActions
import app.push.DeepLinkResolver
import app.startup2.WarmUpCoordinator
import app.user2.User2
import com.eldarix.startup.api.errors.StartupTimeoutException
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Predicate
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.ReplaySubject
import io.reactivex.rxjava3.subjects.Subject
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

/**
 * timeoutSeconds bounds both state waits and prefetch runs, and ioScheduler runs their work and
 * their timers.
 */
class ActivityStartupStateMachine(
  private val applicationStartupStateMachine: ScreenContract,
  internal val determineInitialPath: DetermineInitialPathUseCase,
  internal val prefetchFeatureData: WarmUpCoordinator,
  internal val determinePathAfterSignIn: FlowResultHandler,
  private val runPrefetchActions: PrefetchActions,
  internal val user: User2,
  internal val determineDeepLinkPath: DeepLinkRouter,
  internal val trackingGateway: CombinedAnalyticsTracker,
  private val ioScheduler: Scheduler,
  private val timeoutSeconds: Long,
  private val calmeliaInitializer: ExperimentSyncSource
) : SplashNavigator {

  /**
   * History of startup states, shared with the application state machine ([ScreenContract])
   */
  internal val stateHistory = applicationStartupStateMachine.events()

  /**
   * Delivers the [DataEvent] to whoever awaits [AppStartupState.InitialPathDetermined]
   */
  internal var stateSubject: Subject<NavigationAction2> = BehaviorSubject.create<NavigationAction2>().toSerialized()

  /**
   * Cleared, not disposed, on ActivityOnDestroy, so the same container keeps accepting
   * subscriptions after the next ActivityOnCreate.
   */
  internal val disposables = CompositeDisposable()

  /**
   * Subscription determining the initial path. Assigning a new one disposes the previous one.
   */
  private var initialPathDeterminedSubscription by DisposableDelegate(null)

  /**
   * Walks a snapshot of the history newest-first and completes at once if SignOutComplete appears
   * before any of Starting, AwaitingSignOutComplete or ActivityDestroyed. Every other state is
   * stepped over. With history [ApplicationInitialized, SignOutComplete, AwaitingSignInComplete]
   * it steps over AwaitingSignInComplete and completes. With [SignOutComplete,
   * PrefetchingComplete, AwaitingSignOutComplete] it stops at AwaitingSignOutComplete and waits.
   */
  fun awaitTerminalState(): Completable {
    val history = stateHistory.getValues(emptyArray<AppStartupState<*>>())
    for (state in history.toList().reversed()) {
      if (state == AppStartupState.SignOutComplete) {
        return Completable.complete()
      }
      if (state == AppStartupState.Starting ||
        state == AppStartupState.AwaitingSignOutComplete ||
        state == AppStartupState.ActivityDestroyed
      ) {
        break
      }
    }
    // Waits only on states pushed after the snapshot; takeUntil passes the matching
    // SignOutComplete and then completes, and ignoreElements reduces that to completion.
    return stateHistory.skipReplayedValues(history)
      .takeUntil(FinalStatePredicate.instance)
      .ignoreElements()
  }

  /**
   * When we receive a new callback from a handler, we use this function to update internal state
   */
  override fun process(event: ActivityEvent) {
    // The application machine sees each event before this class reads the current state below.
    applicationStartupStateMachine.process(event)

    when (event) {
      ActivityEvent.ApplicationOnCreate -> {
        // no op this is handled by ApplicationStartupStateMachine
      }

      ActivityEvent.ActivityOnCreate -> {
        // The !! requires the history to hold at least one state; an empty history throws here.
        when (val currentState = stateHistory.value!!) {
          AppStartupState.Starting,
          AppStartupState.LibrariesInitialized,
          AppStartupState.AwaitingApplicationInitialized -> {
            // Splash hasn't run yet. Start with that.
            disposables += execute(AppStartupState.ApplicationInitialized)
              .subscribeOn(ioScheduler)
              .subscribeBy(
                onError = { throwable ->
                  if (!with(ErrorClassifier) { throwable.isRetryable() }) {
                    // Retryable errors end silently here; all others are tracked and then rethrown
                    // from inside the error callback rather than returned to any caller.
                    trackingGateway.trackEventWithArea(
                      HandleActivityOnCreateErrorEvent.INSTANCE,
                      AnalyticsPages.platformArea,
                      throwable,
                    )
                    throw throwable
                  }
                },
                onSuccess = EventRetryAction(this)
              )
          }
          // The application is already initialized, so only the prefetch calls need to run.
          AppStartupState.ApplicationInitialized -> {
            runPrefetch()
          }
          AppStartupState.ActivityDestroyed,
          AppStartupState.PrefetchingComplete,
          is AppStartupState.AwaitingInitialPathDetermined,
          is AppStartupState.InitialPathDetermined,
          AppStartupState.AwaitingSignInComplete,
          AppStartupState.AwaitingSignOutComplete -> {
            // If a sign-out is pending, transitionTo holds this push back until SignOutComplete
            // arrives, while the sync and prefetch below start right away.
            transitionTo(AppStartupState.ApplicationInitialized)
            trackingGateway.logEvent(CalmeliaReinitStartEvent)
            // onErrorComplete turns a failed experiment sync into plain completion, so it never
            // reaches the error handler.
            disposables += calmeliaInitializer.syncCompletable.subscribeOn(ioScheduler).onErrorComplete().subscribe()
            // Splash has already started, we only need to
            // run prefetch calls again
            runPrefetch()
          }
          else -> error("Invalid state $currentState when handling $event")
        }
      }

      ActivityEvent.ActivityOnStart,
      ActivityEvent.ActivityOnResume,
      ActivityEvent.ActivityOnPause,
      ActivityEvent.ActivityOnStop -> {
        // no op
      }
      // Disposes in-flight waits, prefetches and the initial-path subscription, along with any
      // transitions still deferred behind a sign-out.
      ActivityEvent.ActivityOnDestroy -> {
        disposables.clear()
      }
      // Reruns the wait for ApplicationInitialized, with the same rule as onCreate: retryable
      // errors are dropped and others are tracked and rethrown.
      ActivityEvent.SplashPageRetryButtonClicked -> {
        disposables += execute(AppStartupState.ApplicationInitialized)
          .subscribeOn(ioScheduler)
          .subscribeBy(
            onError = { error ->
              if (!with(ErrorClassifier) { error.isRetryable() }) {
                trackingGateway.trackEventWithArea(
                  HandleSplashPageRetryButtonClickedErrorEvent.INSTANCE,
                  AnalyticsPages.platformArea,
                  error
                )
                throw error
              }
            },
            onSuccess = RefreshOnEventFunction(this)
          )
      }
      ActivityEvent.SignInRetryButtonClicked -> {
        trackingGateway.trackElementClick(
          SignInRetryButtonInteractionEvent.INSTANCE,
          "sign_in_retry_button"
        )
        runPrefetch()
      }
      ActivityEvent.SignInComplete -> {
        // Read before the loop so the check after it validates the state as it was when sign-in
        // completed.
        val oldState = stateHistory.value!!
        // Walk back through the history to decide whether prefetching has to run again
        for (state in stateHistory.getValues(emptyArray<AppStartupState<*>>()).toList().reversed()) {
          // Steps over path-determination states and ActivityDestroyed and decides on the first
          // other state found, then stops. Prefetch reruns only when that state is SignOutComplete
          // or AwaitingSignInComplete. For example, [AwaitingSignInComplete,
          // AwaitingInitialPathDetermined] steps over the last state and reruns prefetch.
          when (state) {
            is AppStartupState.AwaitingInitialPathDetermined,
            is AppStartupState.InitialPathDetermined,
            AppStartupState.ActivityDestroyed -> continue
            AppStartupState.Starting,
            AppStartupState.LibrariesInitialized,
            AppStartupState.AwaitingApplicationInitialized,
            AppStartupState.ApplicationInitialized,
            AppStartupState.PrefetchingComplete,
            AppStartupState.AwaitingSignOutComplete -> {
            }
            AppStartupState.SignOutComplete,
            AppStartupState.AwaitingSignInComplete -> {
              runPrefetch()
            }
          }
          break
        }
        // Of the states named here, only Starting, LibrariesInitialized and
        // AwaitingApplicationInitialized throw, so sign-in may not complete before application
        // initialization.
        when (oldState) {
          AppStartupState.PrefetchingComplete,
          AppStartupState.ApplicationInitialized,
          AppStartupState.ActivityDestroyed,
          is AppStartupState.AwaitingInitialPathDetermined,
          is AppStartupState.InitialPathDetermined,
          AppStartupState.AwaitingSignInComplete,
          AppStartupState.AwaitingSignOutComplete,
          AppStartupState.SignOutComplete -> {
          }
          else -> error("Unexpected state $oldState")
        }
      }
      is ActivityEvent.SignOutStarted -> {
        val currentState = stateHistory.value!!
        when {
          // Path determination is in flight. Disposing it first stops its own result from reaching
          // the subject after ForceLogout. The BehaviorSubject then gives ForceLogout to the
          // waiting firstOrError, and the path is recorded as determined with the same input.
          currentState is AppStartupState.AwaitingInitialPathDetermined -> {
            initialPathDeterminedSubscription?.dispose()
            stateSubject.onNext(NavigationAction2.ForceLogout)
            transitionTo(AppStartupState.InitialPathDetermined(currentState.input))
            event.onAction.invoke(SplashAction.NoAction.INSTANCE)
          }
          // Still in startup, so the caller is told to run the logout and later transitions are
          // held until SignOutComplete.
          currentState == AppStartupState.AwaitingApplicationInitialized ||
            currentState == AppStartupState.ApplicationInitialized ||
            currentState == AppStartupState.LibrariesInitialized ||
            currentState == AppStartupState.PrefetchingComplete -> {
            transitionTo(AppStartupState.AwaitingSignOutComplete)
            event.onAction.invoke(SplashAction.RunLogout.INSTANCE)
          }
          // With the path already determined, the splash restarts only when the user is on the
          // splash page; otherwise nothing is sent.
          currentState is AppStartupState.InitialPathDetermined -> {
            if (event.isOnSplashPage) {
              event.onAction.invoke(SplashAction.RestartSplash.INSTANCE)
            }
          }
          // AwaitingSignInComplete, AwaitingSignOutComplete and ActivityDestroyed match no branch,
          // so for them the callback is never invoked.
          currentState == AppStartupState.Starting ||
            currentState == AppStartupState.SignOutComplete -> {
            error("Illegal state $currentState when handling $event")
          }
        }
      }
      ActivityEvent.SignOutComplete -> {
        // Cached prefetch and warm-up results are invalidated so the next sign-in fetches fresh
        // data.
        runPrefetchActions.invalidate()
        prefetchFeatureData.warmUpActions.values.forEach { it.invalidate() }

        // SignOutComplete goes first because it releases awaitTerminalState waiters and deferred
        // transitions. The state after it then applies at once, because the current state is no
        // longer AwaitingSignOutComplete.
        transitionTo(AppStartupState.SignOutComplete)
        // We now have to wait for the next login to happen
        transitionTo(AppStartupState.AwaitingSignInComplete)
      }
    }
  }

  /**
   * Awaits [state], first waiting for the terminal state while a sign out is in progress.
   */
  override fun <T : Any> execute(state: AppStartupState<out T>): Single<T> {
    val lastState = stateHistory.value!!

    trackingGateway.logEvent(
      AwaitingStateName(
        "activity_state_machine",
        "$state",
        "$lastState"
      )
    )
    return when (lastState) {
      AppStartupState.AwaitingSignOutComplete -> {
        // Single.defer delays awaitStateInternal, with its history reads and possible transitions,
        // until the sign-out has finished, rather than running it when the Single is built.
        awaitTerminalState().andThen(Single.defer { awaitStateInternal(state) })
      }
      else -> {
        awaitStateInternal(state)
      }
    }

  }

  @Suppress("UNCHECKED_CAST")
  private fun <T : Any> awaitStateInternal(
    awaitedState: AppStartupState<out T>
  ): Single<T> {
    // Holds the wait before its timeout is added; states owned by the application machine return
    // early and get no timeout here.
    val timeoutSelector = when (awaitedState) {
      /*
       * These are handled by the application state machine, without a timeout
       */
      AppStartupState.Starting,
      AppStartupState.LibrariesInitialized,
      AppStartupState.AwaitingApplicationInitialized,
      AppStartupState.ApplicationInitialized,
      AppStartupState.ActivityDestroyed ->
        return applicationStartupStateMachine.execute(awaitedState) as Single<T>
      is AppStartupState.InitialPathDetermined -> {
        // A fresh BehaviorSubject is created after this, so a ForceLogout or path result from an
        // earlier run is not replayed to the new waiter.
        transitionTo(AppStartupState.AwaitingInitialPathDetermined(awaitedState.input))
        // RESET LOGOUT SUBJECT
        stateSubject = BehaviorSubject.create<NavigationAction2>().toSerialized()
        // The delegate disposes any previous path subscription on this assignment. The new one
        // waits for ApplicationInitialized, resolves deep links, maps the result and hands it to
        // the subject.
        initialPathDeterminedSubscription = execute(AppStartupState.ApplicationInitialized)
          .subscribeOn(ioScheduler)
          .flatMap { DeepLinkResolver(this, awaitedState.input).apply(it) as Single<NavigationAction2> }
          .flatMap(ResultToSingleMapper(this, awaitedState.input))
          .subscribeBy(
            onError = ErrorForwarder(this),
            onSuccess = StateEmitter(this, awaitedState.input)
          )

        // Also tracked in disposables so ActivityOnDestroy cancels it.
        initialPathDeterminedSubscription?.let {
          disposables += it
        }

        // Reads the field now, so this Single keeps the subject created above even if a later call
        // replaces it.
        stateSubject.firstOrError() as Single<T>
      }
      // Walks history newest-first, stepping over path-determination states. A PrefetchingComplete
      // found first satisfies the wait at once; any other state means waiting. With
      // [PrefetchingComplete, AwaitingInitialPathDetermined] it completes immediately, but with
      // [PrefetchingComplete, AwaitingSignInComplete] it waits.
      AppStartupState.PrefetchingComplete -> {
        // Already completed unless an earlier state shows up first in the history
        var alreadyPrefetched: Single<Unit>? = null
        val history = stateHistory.getValues(emptyArray<AppStartupState<*>>())
        loop@ for (state in history.toList().reversed()) {
          when (state) {
            AppStartupState.Starting,
            AppStartupState.LibrariesInitialized,
            AppStartupState.ActivityDestroyed,
            AppStartupState.ApplicationInitialized,
            AppStartupState.AwaitingApplicationInitialized,
            AppStartupState.AwaitingSignInComplete,
            AppStartupState.AwaitingSignOutComplete,
            AppStartupState.SignOutComplete -> break@loop
            is AppStartupState.AwaitingInitialPathDetermined,
            is AppStartupState.InitialPathDetermined -> continue@loop
            AppStartupState.PrefetchingComplete -> {
              alreadyPrefetched = Single.just(Unit)
              break@loop
            }
          }
        }
        // Only states recorded after the walk's read count, so an old PrefetchingComplete before a
        // sign out cannot satisfy the wait, and one pushed since the read is not skipped.
        val prefetchingCompleteStates = alreadyPrefetched
          ?: stateHistory.skipReplayedValues(history)
            .filter(IsTerminalStatePredicate)
            .firstOrError()
            .map { Unit }

        prefetchingCompleteStates as Single<T>
      }
      is AppStartupState.AwaitingInitialPathDetermined ->
        stateHistory.filter(DataEventPredicate.INSTANCE)
          .firstOrError()
          .map(StateToUnitMapper.INSTANCE) as Single<T>
      // Unlike PrefetchingComplete, this filters the full replayed history, so a matching state
      // already recorded satisfies the wait immediately. The same holds for
      // AwaitingSignOutComplete below.
      AppStartupState.AwaitingSignInComplete ->
        stateHistory
          .filter(ErrorEventPredicate.INSTANCE)
          .firstOrError()
          .map(ActionToUnitMapper.INSTANCE) as Single<T>
      AppStartupState.AwaitingSignOutComplete ->
        stateHistory
          .filter(CompleteEventPredicate.INSTANCE)
          .firstOrError()
          .map(EffectToUnitMapper.INSTANCE) as Single<T>
      // Reuses the history walk, so a SignOutComplete still current satisfies this without
      // waiting.
      AppStartupState.SignOutComplete -> {
        awaitTerminalState()
          .toSingle { Unit } as Single<T>
      }
    }

    // With timeoutSeconds = 10, a wait that gets no value within 10 seconds fails with
    // TimeoutException on ioScheduler and is then handled below.
    return timeoutSelector.timeout(timeoutSeconds, TimeUnit.SECONDS, ioScheduler)
      .onErrorResumeNext {
        // Non-timeout errors pass through unchanged; only timeouts are tracked with both states
        // and wrapped in StartupTimeoutException.
        val error = if (it !is TimeoutException) {
          it
        } else {
          trackingGateway.trackEventWithArea(
            ActivityStateMachineTimeoutErrorEvent.INSTANCE,
            AnalyticsPages.platformArea,
            data = mapOf(
              "currentState" to "${stateHistory.value}",
              "awaitingState" to "$awaitedState"
            )
          )

          StartupTimeoutException(
            "Activity State Machine Timeout when awaiting $awaitedState with current state ${stateHistory.value}",
            it
          )
        }
        Single.error<T>(error)
      }
  }

  /**
   * While the current state is AwaitingSignOutComplete, each target other than SignOutComplete
   * gets its own subscription and is applied only after sign-out completes. For example,
   * ApplicationInitialized then waits, while SignOutComplete is pushed immediately.
   */
  fun transitionTo(targetState: AppStartupState<*>) {
    val currentState = stateHistory.value!!
    // Until the sign out completes, only its terminal state is applied right away
    if (currentState == AppStartupState.AwaitingSignOutComplete && targetState != AppStartupState.SignOutComplete) {
      disposables += awaitTerminalState().subscribeBy(
        onComplete = StateTransitionAction(this, currentState, targetState)
      )
    } else {
      // Log state transitions for debugging
      trackingGateway.logEvent(
        StateChangeName(
          "$currentState",
          "$targetState"
        )
      )

      // Subscribers of the subject, including the application machine's, receive this
      // synchronously on the calling thread.
      stateHistory.onNext(targetState)
    }
  }

  /**
   * Invalidating before the call forces a fresh run instead of reusing an earlier result.
   */
  internal fun runPrefetch() {
    trackingGateway.logEvent(PrefetchingStartedEvent.INSTANCE)
    runPrefetchActions.invalidate()
    disposables += runPrefetchActions()
      .subscribeOn(ioScheduler)
      .timeout(timeoutSeconds, TimeUnit.SECONDS, ioScheduler)
      .onErrorResumeNext {
        // Network failures, and only those, are tracked and treated as GateResult.Proceed, so
        // startup continues; every other error still fails the Single.
        val result = if (ErrorClassifier.isNetworkError(it)) {
          trackingGateway.trackEventWithArea(
            PrefetchActionsNetworkErrorEvent.INSTANCE,
            AnalyticsPages.platformArea,
            it
          )
          Single.just<GateResult>(GateResult.Proceed)
        } else {
          Single.error<GateResult>(it)
        }

        result
      }
      .subscribeBy(onSuccess = ResultRouter(this))
  }

  /**
   * The same subject instance the application machine returned, not a copy.
   */
  override fun events(): ReplaySubject<AppStartupState<*>> = stateHistory

  companion object {
    /**
     * Skips the states of [read], the history as the caller walked it, so only states pushed after
     * that read are emitted. With 5 states read this is skip(5), and the first value seen is the
     * sixth state, even when it was pushed (from another thread) before this call.
     */
    private fun ReplaySubject<AppStartupState<*>>.skipReplayedValues(read: Array<AppStartupState<*>>) =
      read.size.let { replayedElements ->
        this.skip(replayedElements.toLong())
      }
  }

  /**
   * Matches only SignOutComplete and ends awaitTerminalState's stream; one shared instance is
   * enough because it holds no state.
   */
  private class FinalStatePredicate private constructor() : Predicate<AppStartupState<*>> {
    override fun test(t: AppStartupState<*>): Boolean {
      return t is AppStartupState.SignOutComplete
    }

    companion object {
      val instance = FinalStatePredicate()
    }
  }

  /**
   * Disposes the old value after every assignment, including an assignment of null.
   */
  private class DisposableDelegate(initialValue: Disposable?) :
    ObservableProperty<Disposable?>(initialValue) {
    override fun afterChange(property: KProperty<*>, oldValue: Disposable?, newValue: Disposable?) {
      oldValue?.dispose()
    }
  }
}
