/*
 * Plain holder that keeps thirteen injected dependencies as public final fields and has no logic
 * of its own. Providers are stored, not called, so each dependency is produced only when someone
 * calls get() on the field.
 */
package app.splash3;

import app.capture.CaptureFactory;
import app.featureflags2.ExperimentRegistry;
import app.killswitch.KillswitchBusProvider;
import app.performance.PerformanceTracker;
import app.rx.subjects.ValueRelay;
import app.user2.User2;
import date.DateSupplier;
import datetime.Clock;
import di.providers.MultiProvider;
import io.reactivex.rxjava3.core.Scheduler;

public final class ServiceBundle {
    /**
     * Supplies the PerformanceTracker.
     */
    public final javax.inject.Provider<PerformanceTracker> analyticsProvider;
    /**
     * Raw dagger.internal.Provider, so the element type is not checked at compile time;
     * sessionProvider is the same.
     */
    public final dagger.internal.Provider contextProvider;
    /**
     * Supplies the ExperimentRegistry.
     */
    public final javax.inject.Provider<ExperimentRegistry> couponsProvider;
    /**
     * Supplies the Clock.
     */
    public final javax.inject.Provider<Clock> ioScheduler;
    /**
     * Supplies a ValueRelay of Long values.
     */
    public final javax.inject.Provider<ValueRelay<Long>> mainScheduler;
    /**
     * Supplies the KillswitchBusProvider.
     */
    public final javax.inject.Provider<KillswitchBusProvider> networkClient;
    public final MultiProvider cacheProvider;
    public final dagger.internal.Provider sessionProvider;
    /**
     * featureFlags and loggerProvider are held as their concrete CaptureFactory and DateSupplier
     * types rather than as javax providers.
     */
    public final CaptureFactory featureFlags;
    public final DateSupplier loggerProvider;
    public final javax.inject.Provider<Scheduler> mainScheduler2;
    public final javax.inject.Provider<Scheduler> ioScheduler2;
    public final javax.inject.Provider<User2> userStoreProvider;

    /**
     * Two pairs share a type, so swapping them still compiles: contextProvider with
     * sessionProvider (both dagger.internal.Provider), and mainScheduler2 with ioScheduler2 (both Scheduler
     * providers). Match arguments by position.
     */
    public ServiceBundle(dagger.internal.Provider contextProvider, dagger.internal.Provider sessionProvider, javax.inject.Provider<User2> userStoreProvider, javax.inject.Provider<Clock> ioScheduler, CaptureFactory featureFlags, javax.inject.Provider<Scheduler> mainScheduler2, javax.inject.Provider<Scheduler> ioScheduler2, javax.inject.Provider<ValueRelay<Long>> mainScheduler, DateSupplier loggerProvider, javax.inject.Provider<PerformanceTracker> analyticsProvider, javax.inject.Provider<ExperimentRegistry> couponsProvider, MultiProvider cacheProvider, javax.inject.Provider<KillswitchBusProvider> networkClient) {
        // Each assignment stores the reference as passed; no provider is called during
        // construction.
        this.contextProvider = contextProvider;
        this.sessionProvider = sessionProvider;
        this.userStoreProvider = userStoreProvider;
        this.ioScheduler = ioScheduler;
        this.featureFlags = featureFlags;
        this.mainScheduler2 = mainScheduler2;
        this.ioScheduler2 = ioScheduler2;
        this.mainScheduler = mainScheduler;
        this.loggerProvider = loggerProvider;
        this.analyticsProvider = analyticsProvider;
        this.couponsProvider = couponsProvider;
        this.cacheProvider = cacheProvider;
        this.networkClient = networkClient;
    }
}
