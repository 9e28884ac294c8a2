package app.di2;

import app.config2.ConfigRepositoryProvider;
import app.config2.ConstantsHolder;

import dagger.internal.Factory;

/**
 * Provides the help center's base URL for the current locale, read from the configured URLs on every get.
 */
public final class HelpCenterBaseUrlProvider implements Factory<String> {
    public final ConfigRepositoryProvider configRepositoryProvider;

    public HelpCenterBaseUrlProvider(ConfigRepositoryProvider configRepositoryProvider) {
        this.configRepositoryProvider = configRepositoryProvider;
    }

    @Override
    public String get() {
        return ((ConstantsHolder) configRepositoryProvider.get()).helpCenterUrl();
    }
}
