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

/**
 * Holds thirteen injected providers. The constructor's parameter order differs from the order the
 * fields are declared in.
 */
public final class ServiceBundle {
    public final xw.a_2<PerformanceTracker> analyticsProvider;
    public final Ou.b_2 contextProvider;
    public final xw.a_2<ExperimentRegistry> couponsProvider;
    public final xw.a_2<Clock> ioScheduler;
    public final xw.a_2<ValueRelay<Long>> mainScheduler;
    public final xw.a_2<KillswitchBusProvider> networkClient;
    public final MultiProvider cacheProvider;
    public final Ou.b_2 sessionProvider;
    public final CaptureFactory featureFlags;
    public final DateSupplier loggerProvider;
    public final xw.a_2<Scheduler> mainScheduler2;
    public final xw.a_2<Scheduler> ioScheduler2;
    public final xw.a_2<User2> userStoreProvider;

    /**
     * Two pairs share a type, so swapping them still compiles: contextProvider with
     * sessionProvider (both Ou.b_2), and mainScheduler2 with ioScheduler2 (both Scheduler
     * providers). Match arguments by position.
     */
    public ServiceBundle(Ou.b_2 contextProvider, Ou.b_2 sessionProvider, xw.a_2<User2> userStoreProvider, xw.a_2<Clock> ioScheduler, CaptureFactory featureFlags, xw.a_2<Scheduler> mainScheduler2, xw.a_2<Scheduler> ioScheduler2, xw.a_2<ValueRelay<Long>> mainScheduler, DateSupplier loggerProvider, xw.a_2<PerformanceTracker> analyticsProvider, xw.a_2<ExperimentRegistry> couponsProvider, MultiProvider cacheProvider, xw.a_2<KillswitchBusProvider> networkClient) {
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
