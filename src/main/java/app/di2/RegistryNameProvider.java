package app.di2;

import app.config2.ConfigRepositoryProvider;
import app.config2.ConstantsHolder;

import dagger.internal.Factory;

/**
 * Provides the terms of service URL for the current locale, read from the configured URLs on every get.
 */
public final class RegistryNameProvider implements Factory<String> {
    public final ConfigRepositoryProvider configRepositoryProvider;

    public RegistryNameProvider(ConfigRepositoryProvider configRepositoryProvider) {
        this.configRepositoryProvider = configRepositoryProvider;
    }

    @Override
    public String get() {
        return ((ConstantsHolder) configRepositoryProvider.get()).termsUrl();
    }
}
