/*
 * Polls four boolean feature flags on a fixed interval while an activity is resumed, and turns
 * each change into analytics events, gate overrides and bus events. It registers itself for
 * activity lifecycle callbacks when constructed. onActivityResumed starts an Rx interval, maps
 * each tick to a flag map through SourceMapper, and compares that map with the last applied state
 * held in private booleans. onActivityPaused disposes the subscription. Only killswitch and
 * degraded-experience changes reach the Calmelia gate overrides and killswitchEventBus; the two
 * test-mode flags are only logged.
 */
package app.killswitch

import app.killswitch.flags.DegradedExperienceFlag
import app.killswitch.flags.KillswitchFlag
import app.killswitch.flags.KillswitchTestModeFlag
import app.killswitch.flags.TestModeOffFlag
import analytics.CombinedAnalyticsTracker
import app.di.sdk.CalmeliaGateway
import app.rx.subjects.EventRelay
import app.sources.SourceMapper
import featureflags2.FeatureFlagSource
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.util.concurrent.TimeUnit
import tracking.KillswitchTestMode
import telemetry.events.DegradedExperienceActivatedEvent
import telemetry.events.DegradedExperienceDeactivatedEvent
import telemetry.events.DegradedExperienceTestModeOffAltEvent
import telemetry.events.DegradedExperienceTestModeOffEvent
import telemetry.events.KillswitchActivatedEvent
import telemetry.events.KillswitchDeactivatedEvent
import telemetry.events.KillswitchPollingErrorEvent

class KillswitchManager(
    override val killswitchEventBus: EventRelay<KillswitchEvent>,
    internal val featureFlagUseCase: FeatureFlagSource,
    private val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler,
    private val trackingGateway: CombinedAnalyticsTracker,
    private val calmeliaClient: CalmeliaGateway,
    application: Application,
    private val pollIntervalSeconds: Long
) : KillswitchBusProvider, Application.ActivityLifecycleCallbacks {

    /**
     * Last applied state of each flag, changed only inside the poll subscriber. It survives pause
     * and resume, so a new poll reports only real changes.
     */
    private var killswitchActive = false
    private var degradedExperienceActive = false
    private var testModeActive = false
    private var thirdFlagActive = false
    /**
     * Subscription of the current resume; it is replaced on every resume and disposed on pause.
     */
    private var pollDisposable: Disposable? = null

    init {
        // Callbacks fire for every activity in the application, so polling follows whichever
        // activity is in the foreground.
        application.registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityResumed(activity: Activity) {
        // Poll the feature flags while an activity is in the foreground
        val pollingObservable = Observable.interval(
            0L,
            pollIntervalSeconds,
            TimeUnit.SECONDS,
            ioScheduler
        ).subscribeOn(ioScheduler).observeOn(uiScheduler)
            .flatMapSingle(SourceMapper(this))

        // An initial delay of 0 runs the first poll at once on resume, then every
        // pollIntervalSeconds. Because observeOn comes before flatMapSingle, the mapper and this
        // subscriber run on uiScheduler. An error ends the subscription, and polling restarts only
        // on the next resume.
        pollDisposable = pollingObservable.subscribeBy(
            onError = { error -> trackingGateway.trackEventWithArea(KillswitchPollingErrorEvent.INSTANCE, error = error) }
        ) { flags ->

            val killswitch = flags.getOrDefault(KillswitchFlag, false) as Boolean
            val degradedExperience = flags.getOrDefault(DegradedExperienceFlag, false) as Boolean
            val testMode = flags.getOrDefault(KillswitchTestModeFlag, false) as Boolean
            val thirdFlag = flags.getOrDefault(TestModeOffFlag, false) as Boolean

            // Only the first matching branch runs per tick, so at most one change is applied per
            // poll. If killswitch and degradedExperience both turn true together, tick 1 activates
            // the killswitch. On tick 2 the killswitch branch no longer matches, so degraded
            // experience activates.
            when {
                // Each branch fires only on an edge, so a flag that stays true logs and emits
                // nothing more.
                killswitch && !killswitchActive -> {
                    killswitchActive = true

                    trackingGateway.logEvent(KillswitchActivatedEvent.INSTANCE)

                    calmeliaClient.overrideGate2("app_killswitch", true)

                    killswitchEventBus.emit(KillswitchEvent.Activated)
                }

                killswitchActive && !killswitch -> {
                    killswitchActive = false

                    trackingGateway.logEvent(KillswitchDeactivatedEvent.INSTANCE)

                    calmeliaClient.overrideGate2("app_killswitch", false)

                    killswitchEventBus.emit(KillswitchEvent.Deactivated)
                }

                degradedExperience && !degradedExperienceActive -> {
                    degradedExperienceActive = true

                    trackingGateway.logEvent(DegradedExperienceActivatedEvent.INSTANCE)

                    calmeliaClient.overrideGate2("degraded_app_experience", true)

                    killswitchEventBus.emit(KillswitchEvent.DegradedActivated)
                }

                degradedExperienceActive && !degradedExperience -> {
                    degradedExperienceActive = false

                    trackingGateway.logEvent(DegradedExperienceDeactivatedEvent.INSTANCE)

                    calmeliaClient.overrideGate2("degraded_app_experience", false)

                    killswitchEventBus.emit(KillswitchEvent.DegradedDeactivated)
                }

                // Test-mode changes are only tracked, with the new value in
                // killswitchTestModeActivated; no gate is overridden and no bus event is sent.
                testMode && !testModeActive -> {
                    testModeActive = true

                    trackingGateway.logEvent(
                        KillswitchTestMode,
                        mapOf("killswitchTestModeActivated" to true)
                    )
                }

                testModeActive && !testMode -> {
                    testModeActive = false

                    trackingGateway.logEvent(
                        KillswitchTestMode,
                        mapOf("killswitchTestModeActivated" to false)
                    )
                }

                // TestModeOffFlag edges log one distinct event per direction and do nothing else.
                thirdFlag && !thirdFlagActive -> {
                    thirdFlagActive = true

                    trackingGateway.logEvent(DegradedExperienceTestModeOffEvent.INSTANCE)
                }

                thirdFlagActive && !thirdFlag -> {
                    thirdFlagActive = false

                    trackingGateway.logEvent(DegradedExperienceTestModeOffAltEvent.INSTANCE)
                }
            }
        }
    }

    override fun onActivityPaused(activity: Activity) {
        // Disposing stops the interval but leaves the state fields as they are; a null disposable,
        // as on a pause before any resume, is skipped.
        pollDisposable?.dispose()
    }

    /**
     * The interface requires these callbacks; here they do nothing.
     */
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
}
