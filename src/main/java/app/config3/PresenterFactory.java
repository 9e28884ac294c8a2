package app.config3;

import Ou.b_2;
import Ou.d_2;
import Ou.h_2;

import env.AppEnvironment;

import analytics.CombinedAnalyticsTracker;

import app.di2.CalmeliaTierProvider;
import app.experimentation.KillswitchApi;
import app.experimentation.CalmeliaGateApi;
import app.featureflags2.ExperimentRegistry;
import app.storage2.DeviceIdentityStore;
import user.User;

import com.calmelia.androidsdk.Tier;

import io.reactivex.rxjava3.core.Scheduler;

import xw.a_2;

/**
 * Builds a new CalmeliaFlagRepository on every get call, resolving each dependency at that moment.
 */
public final class PresenterFactory implements d_2 {
    public final a_2<Scheduler> ioScheduler;
    public final a_2<User> analyticsProvider;
    public final a_2<CalmeliaGateApi> configProvider;
    public final AppEnvironment environment;
    public final a_2<ExperimentRegistry> flagProvider;
    public final a_2<Scheduler> mainScheduler;
    public final h_2 settingsProvider;
    public final b_2 tracker;
    public final b_2 tierProvider;

    public PresenterFactory(a_2<CalmeliaGateApi> configProvider, h_2 settingsProvider, a_2<ExperimentRegistry> flagProvider,
                            a_2<User> analyticsProvider, b_2 tracker, AppEnvironment environment,
                            a_2<Scheduler> ioScheduler, a_2<Scheduler> mainScheduler,
                            b_2 tierProvider) {
        this.configProvider = configProvider;
        this.settingsProvider = settingsProvider;
        this.flagProvider = flagProvider;
        this.analyticsProvider = analyticsProvider;
        this.tracker = tracker;
        this.environment = environment;
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
        this.tierProvider = tierProvider;
    }

    @Override
    public Object get() {
        CalmeliaGateApi calmeliaGateApi = this.configProvider.get();
        KillswitchApi killswitchApi = (KillswitchApi) this.settingsProvider.get();
        ExperimentRegistry flagProvider = this.flagProvider.get();
        User analyticsProvider = this.analyticsProvider.get();
        DeviceIdentityStore deviceIdentityInPrefs = (DeviceIdentityStore) this.tracker.get();
        // environment is held directly rather than through a provider, so every repository gets
        // the same instance.
        AppEnvironment appEnvironment = this.environment;
        Scheduler ioScheduler = this.ioScheduler.get();
        Scheduler thread = this.mainScheduler.get();
        CombinedAnalyticsTracker combinedAnalyticsTracker = (CombinedAnalyticsTracker) this.tierProvider.get();

        // The tier always comes from the single shared CalmeliaTierProvider, not from an injected
        // source.
        CalmeliaTierProvider calmeliaTierProvider = CalmeliaTierProvider.InstanceHolder.instance;
        Object tier = calmeliaTierProvider.get();

        // Arguments go by position, so this order must follow the repository constructor. The
        // version is a fixed string, not read at runtime.
        return new CalmeliaFlagRepository(calmeliaGateApi, killswitchApi, flagProvider, analyticsProvider, deviceIdentityInPrefs, appEnvironment, ioScheduler, thread, "3.402.1", combinedAnalyticsTracker, (Tier) tier);
    }
}
