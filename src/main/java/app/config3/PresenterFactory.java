/*
 * Assembles a CalmeliaFlagRepository from nine injected sources. Each get call pulls a fresh value
 * from every provider, adds the tier from the shared CalmeliaTierProvider, and passes all of them
 * plus a fixed version string to the repository constructor. Three sources are untyped Dagger
 * providers whose results are cast to their expected types. The environment is held directly
 * rather than looked up on each call.
 */
package app.config3;

import dagger.internal.Factory;

import env.AppEnvironment;

import analytics.CombinedAnalyticsTracker;

import app.di2.CalmeliaTierProvider;
import app.experimentation.KillswitchApi;
import app.experimentation.CalmeliaGateApi;
import app.featureflags2.ExperimentRegistry;
import app.storage2.DeviceIdentityStore;
import app.user2.User2;

import com.statsig.androidsdk.Tier;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

/**
 * Builds a new CalmeliaFlagRepository on every get call, resolving each dependency at that moment.
 */
public final class PresenterFactory implements Factory {
    public final Provider<Scheduler> ioScheduler;
    public final Provider<User2> analyticsProvider;
    public final Provider<CalmeliaGateApi> configProvider;
    public final AppEnvironment environment;
    public final Provider<ExperimentRegistry> flagProvider;
    public final Provider<Scheduler> mainScheduler;
    public final dagger.internal.Provider settingsProvider;
    public final dagger.internal.Provider tracker;
    public final dagger.internal.Provider tierProvider;

    /**
     * Parameters come in a different order from the field declarations, so callers must follow
     * this signature, not the field list.
     */
    public PresenterFactory(Provider<CalmeliaGateApi> configProvider, dagger.internal.Provider settingsProvider, Provider<ExperimentRegistry> flagProvider,
                            Provider<User2> analyticsProvider, dagger.internal.Provider tracker, AppEnvironment environment,
                            Provider<Scheduler> ioScheduler, Provider<Scheduler> mainScheduler,
                            dagger.internal.Provider tierProvider) {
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
        // The untyped providers return Object; this cast and the ones below throw
        // ClassCastException if a provider yields a different type.
        KillswitchApi killswitchApi = (KillswitchApi) this.settingsProvider.get();
        ExperimentRegistry flagProvider = this.flagProvider.get();
        User2 analyticsProvider = this.analyticsProvider.get();
        // Despite its name, the tracker field supplies the DeviceIdentityStore, and the
        // tierProvider field supplies the CombinedAnalyticsTracker.
        DeviceIdentityStore deviceIdentityInPrefs = (DeviceIdentityStore) this.tracker.get();
        AppEnvironment appEnvironment = this.environment;
        Scheduler ioScheduler = this.ioScheduler.get();
        Scheduler thread = this.mainScheduler.get();
        CombinedAnalyticsTracker combinedAnalyticsTracker = (CombinedAnalyticsTracker) this.tierProvider.get();

        // The tier always comes from the single shared CalmeliaTierProvider, not from an injected
        // source.
        CalmeliaTierProvider calmeliaTierProvider = CalmeliaTierProvider.TierHolderInstance.INSTANCE;
        Object tier = calmeliaTierProvider.get();

        // Argument order matters: the repository receives the version string between the main
        // scheduler and the tracker, and the tier comes last, after its cast from Object.
        return new CalmeliaFlagRepository(calmeliaGateApi, killswitchApi, flagProvider, analyticsProvider, deviceIdentityInPrefs, appEnvironment, ioScheduler, thread, "3.402.1", combinedAnalyticsTracker, (Tier) tier);
    }
}
