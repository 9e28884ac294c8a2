/*
 * Factory whose get() builds a new object on every call: either a GooglePayProvisioner wired to
 * the current Activity, or a SendMessagingTokenWorkerFactory. Both public constructors funnel into
 * the private one, which stores a mode flag and five providers in a fixed slot order. get() reads
 * the flag to decide how each slot's value is cast, so the slots must be filled to match the mode.
 */
package app.messaging3

import analytics.CombinedAnalyticsTracker
import android.app.Activity
import dagger.internal.Provider
import dagger.internal.Factory
import app.googlepay.provision.GooglePayProvisioner
import app.messaging2.ProviderFactory
import app.network.retrofit.TapAndPayModule
import app.payments.googlepay.GooglePayApiHolder
import app.rx.subjects.EventRelay
import app.messaging2.ConsentUpdater
import com.google.android.gms.tapandpay.TapAndPay
import datetime.Clock
import io.reactivex.rxjava3.core.Scheduler

/**
 * One factory serving two object graphs. stateIndex picks which one get() builds, and the four
 * Provider<*> fields hold different providers depending on that mode.
 */
class DependencyFactory : Factory<Any> {
    /**
     * Provisioner mode (flag 1). The slots receive, in order: scheduler, activity, event bus,
     * gateway, tracking.
     */
    constructor(
        tapAndPayModule: TapAndPayModule,
        activityProvider: Provider<Activity>,
        activityResultEventBusProvider: Provider<EventRelay>,
        gatewayProvider: Provider<GooglePayApiHolder>,
        schedulerProvider: Provider<Scheduler>,
        trackingGatewayProvider: Provider<*>
    ) : this(
        1,
        schedulerProvider,
        activityProvider,
        activityResultEventBusProvider,
        gatewayProvider,
        trackingGatewayProvider
    )

    /**
     * Worker mode (flag 0). The slots receive, in order: token sync, clock, IO scheduler, UI
     * scheduler, tracking.
     */
    constructor(
        trackingGatewayProvider: Provider<*>,
        pushTokenSyncProvider: ProviderFactory,
        clockProvider: Provider<Clock>,
        ioSchedulerProvider: Provider<Scheduler>,
        uiSchedulerProvider: Provider<Scheduler>
    ) : this(
        0,
        pushTokenSyncProvider,
        clockProvider,
        ioSchedulerProvider,
        uiSchedulerProvider,
        trackingGatewayProvider
    )

    // 0 builds the worker factory, any other value the Google Pay provisioner
    private val stateIndex: Int
    private val syncOrSchedulerProvider: Provider<*>
    private val clockOrActivityProvider: Provider<*>
    private val ioSchedulerOrEventBusProvider: Provider<*>
    private val uiSchedulerOrGatewayProvider: Provider<*>
    /**
     * Same slot in both modes, and its value is cast to CombinedAnalyticsTracker either way.
     */
    private val trackingGatewayProvider: Provider<*>

    private constructor(
        stateIndex: Int,
        syncOrSchedulerProvider: Provider<*>,
        clockOrActivityProvider: Provider<*>,
        ioSchedulerOrEventBusProvider: Provider<*>,
        uiSchedulerOrGatewayProvider: Provider<*>,
        trackingGatewayProvider: Provider<*>
    ) {
        this.stateIndex = stateIndex
        this.syncOrSchedulerProvider = syncOrSchedulerProvider
        this.clockOrActivityProvider = clockOrActivityProvider
        this.ioSchedulerOrEventBusProvider = ioSchedulerOrEventBusProvider
        this.uiSchedulerOrGatewayProvider = uiSchedulerOrGatewayProvider
        this.trackingGatewayProvider = trackingGatewayProvider
    }

    /**
     * Any nonzero flag takes the provisioner branch. A provider whose value does not match the
     * expected type throws ClassCastException here.
     */
    override fun get(): Any {
        if (stateIndex != 0) {
            val activity = clockOrActivityProvider.get() as Activity
            val activityResultEventBus = ioSchedulerOrEventBusProvider.get() as EventRelay
            val gateway = uiSchedulerOrGatewayProvider.get() as GooglePayApiHolder
            val scheduler = syncOrSchedulerProvider.get() as Scheduler
            val trackingGateway = trackingGatewayProvider.get() as CombinedAnalyticsTracker

            // The provisioner's properties are set one by one after construction. The Tap and Pay
            // client is obtained from the same Activity.
            val provisioner = GooglePayProvisioner()
            provisioner.activity = activity
            provisioner.activityResults = activityResultEventBus
            provisioner.scheduler = scheduler
            provisioner.pushService = gateway
            provisioner.analytics = trackingGateway
            provisioner.tapAndPayClient = TapAndPay.getClient(activity)
            return provisioner
        }

        // This slot itself is cast to ProviderFactory before get(), and its result must be a
        // ConsentUpdater.
        val factoryProvider =
            (syncOrSchedulerProvider as ProviderFactory).get()
        val sync = factoryProvider as ConsentUpdater
        val clock = clockOrActivityProvider.get() as Clock
        val ioScheduler = ioSchedulerOrEventBusProvider.get() as Scheduler
        val uiScheduler = uiSchedulerOrGatewayProvider.get() as Scheduler
        val trackingGateway = trackingGatewayProvider.get() as CombinedAnalyticsTracker

        return SendMessagingTokenWorkerFactory(
            sync,
            clock,
            ioScheduler,
            uiScheduler,
            trackingGateway
        )
    }
}
