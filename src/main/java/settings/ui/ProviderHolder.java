/*
 * Holds an untyped Provider and a LocaleResolverRegionProvider together in public final fields. It
 * has no behavior and resolves neither of them.
 */
package settings.ui;

import dagger.internal.Provider;
import app.di2.LocaleResolverRegionProvider;

public final class ProviderHolder {

    public final Provider appProvider;
    public final LocaleResolverRegionProvider scopeProvider;

    public ProviderHolder(Provider dependencyProvider, LocaleResolverRegionProvider localeResolverRegionProvider) {
        this.appProvider = dependencyProvider;
        this.scopeProvider = localeResolverRegionProvider;
    }
}
