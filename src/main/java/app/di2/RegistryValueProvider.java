package app.di2;

import app.config2.ConfigRepositoryProvider;
import app.config2.ConstantsHolder;

import dagger.internal.Factory;

/**
 * Provides the e-sign consent URL for the current locale, read from the configured URLs on every get.
 */
public final class RegistryValueProvider implements Factory<String> {
    public final ConfigRepositoryProvider configRepositoryProvider;

    public RegistryValueProvider(ConfigRepositoryProvider configRepositoryProvider) {
        this.configRepositoryProvider = configRepositoryProvider;
    }

    @Override
    public String get() {
        return ((ConstantsHolder) configRepositoryProvider.get()).eSignConsentUrl();
    }
}
