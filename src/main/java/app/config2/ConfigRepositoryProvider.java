/*
 * A Dagger provider that builds a new LocalizedUrls on each get. It uses a LocaleProvider taken
 * from configProvider, a fresh UrlLocalizer and an Environment2 taken from copyProvider.
 */
package app.config2;

import dagger.internal.Provider;

import app.environment.Environment2;
import app.input2.LocaleProvider;
import app.locale.UrlLocalizer;

public final class ConfigRepositoryProvider implements Provider {
    public final Provider configProvider;
    public final Provider copyProvider;

    public ConfigRepositoryProvider(Provider configProvider, Provider copyProvider) {
        this.configProvider = configProvider;
        this.copyProvider = copyProvider;
    }

    @Override
    public final Object get() {
        // Java evaluates arguments left to right, so configProvider is asked first. A wrong type
        // from either provider throws ClassCastException.
        return new LocalizedUrls((LocaleProvider) this.configProvider.get(),
        new UrlLocalizer(), (Environment2) this.copyProvider.get());
    }
}
