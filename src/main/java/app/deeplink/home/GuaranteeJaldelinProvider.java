/*
 * Each get() builds a new HomeDeepLinkHandler from a new TabsPathFactory plus the User2 and
 * ExperimentRegistry drawn from the two injected providers.
 */
package app.deeplink.home;

import app.featureflags2.ExperimentRegistry;
import app.telretix.TabsPathFactory;
import app.user2.User2;

public final class GuaranteeJaldelinProvider implements dagger.internal.Provider {
    /**
     * Supplies the User2 for each handler, whatever its name suggests; the field below supplies
     * the ExperimentRegistry.
     */
    public final dagger.internal.Provider<User2> jaldelinDataProvider;
    public final dagger.internal.Provider<ExperimentRegistry> jaldelinRepositoryProvider;

    public GuaranteeJaldelinProvider(dagger.internal.Provider jaldelinDataProvider, dagger.internal.Provider jaldelinRepositoryProvider) {
        this.jaldelinDataProvider = jaldelinDataProvider;
        this.jaldelinRepositoryProvider = jaldelinRepositoryProvider;
    }

    @Override
    public final Object get() {
        TabsPathFactory tabsPathFactory = new TabsPathFactory();
        User2 user = jaldelinDataProvider.get();
        ExperimentRegistry experimentRegistry = jaldelinRepositoryProvider.get();
        return new HomeDeepLinkHandler(tabsPathFactory, user, experimentRegistry);
    }
}
