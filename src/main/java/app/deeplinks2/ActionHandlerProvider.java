package app.deeplinks2;

import dagger.internal.Provider;

import app.featureflags2.ExperimentRegistry;
import app.locationsearch.mapping.LocationSearchPathMapper;
import app.telretix.TabsPathFactory;

public final class ActionHandlerProvider implements Provider {
    public final Provider<ExperimentRegistry> clientProvider;
    public final Provider<LocationSearchPathMapper> sessionProvider;

    /**
     * The parameters are raw Provider. sessionProvider2 must supply a
     * LocationSearchPathMapper and clientProvider2 an ExperimentRegistry, and the compiler does
     * not catch a swap.
     */
    public ActionHandlerProvider(Provider sessionProvider2, Provider clientProvider2) {
        this.sessionProvider = sessionProvider2;
        this.clientProvider = clientProvider2;
    }

    /**
     * Builds a new handler on each call and fetches both dependencies at that moment.
     */
    @Override
    public Object get() {
        return new LocationSearchDeepLinkHandler(new TabsPathFactory(), this.sessionProvider.get(), this.clientProvider.get());
    }
}
