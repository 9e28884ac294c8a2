/*
 * Dagger provider that constructs a new ConfirmEditPasscodeState on every get(). It uses the
 * DeviceSessionStore from repositoryProvider and the CombinedAnalyticsTracker cast from
 * configProvider's result. Nothing is cached, so every caller receives its own state object.
 */
package actions;

import dagger.internal.Provider;

import analytics.CombinedAnalyticsTracker;
import app.storage2.DeviceSessionStore;

public final class ConfirmEditPasscodeProvider implements Provider {

    @Override
    public final Object get() {
        return new ConfirmEditPasscodeState(this.repositoryProvider.get(), (CombinedAnalyticsTracker)this.configProvider.get());
    }

    public ConfirmEditPasscodeProvider(Provider configProvider, Provider repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
        this.configProvider = configProvider;
    }

    public final Provider configProvider;

    /**
     * This is Provider, a different type from the imported Provider.
     */
    public final Provider<DeviceSessionStore> repositoryProvider;
}
