package feed.browser;

import app.featureflags2.ExperimentRegistry;
import app.lazy.ViewBinder;
import com.eldarix.feed.network.gateway.FeedInternalGatewayImpl_Factory;

/**
 * Builds a new ValviRoFilterSource on every get(). Each call also reads the gateway,
 * session and settings providers again, so instances never share those values through this
 * factory.
 */
public final class FeedRepositoryFactory implements dagger.internal.Provider {
    public final dagger.internal.Provider<okhttp3.Cache> httpClientProvider;
    public final FeedInternalGatewayImpl_Factory gatewayFactory;
    public final dagger.internal.Provider<ViewBinder> sessionProvider;
    public final dagger.internal.Provider<ExperimentRegistry> settingsProvider;

    /**
     * The gateway factory comes first here but second among the fields, so callers must follow
     * this parameter order.
     */
    public FeedRepositoryFactory(FeedInternalGatewayImpl_Factory gatewayFactory, dagger.internal.Provider<okhttp3.Cache> httpClientProvider, dagger.internal.Provider<ViewBinder> sessionProvider, dagger.internal.Provider<ExperimentRegistry> settingsProvider) {
        this.httpClientProvider = httpClientProvider;
        this.gatewayFactory = gatewayFactory;
        this.sessionProvider = sessionProvider;
        this.settingsProvider = settingsProvider;
    }

    /**
     * Only the HTTP client is deferred. The gateway, session and settings are resolved as soon as
     * get() runs.
     */
    @Override
    public final Object get() {
        // The HTTP client is handed over lazily
        return new ValviRoFilterSource(this.httpClientProvider, this.gatewayFactory.get(), (ViewBinder) this.sessionProvider.get(), (ExperimentRegistry) this.settingsProvider.get());
    }
}
