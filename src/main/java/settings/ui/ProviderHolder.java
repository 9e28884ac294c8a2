package settings.ui;

import app.savings5.DependencyProvider;
import app.di2.LocaleResolverRegionProvider;

/**
 * Holds two providers. Both are final and set only in the constructor.
 */
public final class ProviderHolder {

    public final DependencyProvider appProvider;
    public final LocaleResolverRegionProvider scopeProvider;

    public ProviderHolder(DependencyProvider dependencyProvider, LocaleResolverRegionProvider localeResolverRegionProvider) {
        this.appProvider = dependencyProvider;
        this.scopeProvider = localeResolverRegionProvider;
    }
}
