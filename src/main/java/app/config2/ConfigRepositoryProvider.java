package app.config2;

import app.savings5.DependencyProvider;
import app.savings5.Provider2;
import app.savings5.ProviderRef;

import app.environment.Environment2;
import app.input2.LocaleProvider;
import app.locale.UrlLocalizer;

public final class ConfigRepositoryProvider implements Provider2 {
    public final DependencyProvider configProvider;
    public final ProviderRef copyProvider;

    public ConfigRepositoryProvider(DependencyProvider configProvider, ProviderRef copyProvider) {
        this.configProvider = configProvider;
        this.copyProvider = copyProvider;
    }

    /**
     * Every call builds a new LocalizedUrls. configProvider must yield a LocaleProvider and
     * copyProvider an Environment2, or the cast throws.
     */
    @Override
    public final Object get() {
        return new LocalizedUrls((LocaleProvider) this.configProvider.get(),
        new UrlLocalizer(), (Environment2) this.copyProvider.get());
    }
}
