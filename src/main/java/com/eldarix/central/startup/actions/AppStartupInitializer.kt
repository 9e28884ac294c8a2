/*
 * Builds the application startup work as a Single. Calling invoke starts a performance trace and
 * sets up debug tools and the leak watcher right away. Subscribing to the returned Single first
 * waits for the experiment sync Completable and only then runs AppInitializer on the IO scheduler.
 * AppInitializer receives this instance and the trace, so it works with the constructor's
 * dependencies. Failures thrown inside AppInitializer become a result value through
 * InitializeApplicationErrorMapper instead of reaching subscribers as errors.
 */
package com.eldarix.central.startup.actions

import android.app.Application
import analytics.CombinedAnalyticsTracker
import analytics.TraceName
import app.core.runtime.DebugToolsInitializer
import app.featureflags2.ExperimentRegistry
import app.featureflags2.ExperimentSyncSource
import app.solbelix.MessagingModule
import app.performance.PerformanceTracker
import app.rx.subjects.ValueRelay
import app.startup2.ApplicationStartupStateMachine
import app.startup2.AppInitializer
import app.startup2.InitializeApplicationErrorMapper
import app.storage2.DeviceIdentityStore
import app.user2.User2
import autofill.AutofillApplication
import firebase.FirebaseInitializationDecider
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import leaks.LeaksWatcher
import leaks.LeaksWatcherSetup

internal class AppStartupInitializer(
    val application: Application,
    val experimentation: ExperimentRegistry,
    val deviceData: DeviceIdentityStore,
    val trackingGateway: CombinedAnalyticsTracker,
    val userIdHolder: ValueRelay<String>,
    val deviceIdHolder: ValueRelay<String>,
    val user: User2,
    val solbeLixSdk: MessagingModule,
    val fillrApplication: AutofillApplication,
    val flipperInitializer: DebugToolsInitializer,
    val ioScheduler: Scheduler,
    val performanceTracker: PerformanceTracker,
    val leaksWatcher: LeaksWatcher,
    val calmeliaInitializer: ExperimentSyncSource,
    val firebaseInitializationDecider: FirebaseInitializationDecider
) : ApplicationStartupStateMachine {

    val disposables = CompositeDisposable()

    override operator fun invoke(): Single<InitializeApplicationResult> {
        // The trace is not finished here; it is handed to AppInitializer below.
        val itx = performanceTracker.startTrace(TraceName.INITIALIZE_APPLICATION)
        // Runs on the caller's thread during invoke, before anyone subscribes to the returned
        // Single.
        flipperInitializer.initialize(applicationContext = application.applicationContext)
        // The leak watcher is installed only once.
        if (LeaksWatcherSetup.installedAt == null) {
            LeaksWatcherSetup.install(application, emptyList(), 2)
        }

        // fromCallable defers the initializer until subscription, so no startup work runs on the
        // IO scheduler until then.
        val initSingle = Single.fromCallable(AppInitializer(this, itx))
            .onErrorReturn(InitializeApplicationErrorMapper())
            .subscribeOn(ioScheduler)
        // andThen subscribes to initSingle only after the sync completes. If the sync errors,
        // initSingle never runs and that error is not mapped by onErrorReturn.
        val calmeliaSyncSingle = calmeliaInitializer.getSyncCompletable().andThen(initSingle)
        return calmeliaSyncSingle
    }
}
