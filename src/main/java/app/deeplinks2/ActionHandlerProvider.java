package app.deeplinks2;

import app.savings5.Provider2;

import app.featureflags2.ExperimentRegistry;
import inject.TypedProvider;
import app.locationsearch.mapping.LocationSearchPathMapper;
import app.telretix.TabsPathFactory;

public final class ActionHandlerProvider implements Provider2 {
    public final TypedProvider<ExperimentRegistry> clientProvider;
    public final TypedProvider<LocationSearchPathMapper> sessionProvider;

    /**
     * The parameters are raw TypedProvider. sessionProvider2 must supply a
     * LocationSearchPathMapper and clientProvider2 an ExperimentRegistry, and the compiler does
     * not catch a swap.
     */
    public ActionHandlerProvider(TypedProvider sessionProvider2, TypedProvider clientProvider2) {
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
