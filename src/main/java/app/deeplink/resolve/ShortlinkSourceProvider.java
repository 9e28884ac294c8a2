/*
 * Dagger factory that feeds the DeepLinkConfig from a CompositeProviderFactory into a new
 * PathDeepLinkFetcher. DeeplinkPresenterProvider takes it as its gatewayProvider.
 */
package app.deeplink.resolve;

import app.data.providers.CompositeProviderFactory;
import app.data.providers.DeepLinkConfig;

/**
 * Each get wraps the repository's DeepLinkConfig in a new PathDeepLinkFetcher.
 */
public final class ShortlinkSourceProvider implements dagger.internal.Factory {
    public final CompositeProviderFactory repositoryProvider;

    public ShortlinkSourceProvider(CompositeProviderFactory repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public Object get() {
        // The repository result must be a DeepLinkConfig, or the cast throws ClassCastException.
        return new PathDeepLinkFetcher((DeepLinkConfig) repositoryProvider.get());
    }
}
