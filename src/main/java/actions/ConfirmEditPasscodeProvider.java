package actions;

import app.savings5.DependencyProvider;
import app.savings5.Provider2;

import analytics.CombinedAnalyticsTracker;
import app.storage2.DeviceSessionStore;

public final class ConfirmEditPasscodeProvider implements Provider2 {

    /**
     * Each call builds a new ConfirmEditPasscodeState. configProvider must yield a
     * CombinedAnalyticsTracker, or the cast throws.
     */
    @Override
    public final Object get() {
        return new ConfirmEditPasscodeState(this.repositoryProvider.get(), (CombinedAnalyticsTracker)this.configProvider.get());
    }

    public ConfirmEditPasscodeProvider(DependencyProvider configProvider, providers.Provider2 repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
        this.configProvider = configProvider;
    }

    public final DependencyProvider configProvider;

    /**
     * This is providers.Provider2, a different type from the imported app.savings5.Provider2.
     */
    public final providers.Provider2<DeviceSessionStore> repositoryProvider;
}
