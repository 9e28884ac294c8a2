/*
 * Holds seven injected providers as public final fields for other code to read later. It builds
 * nothing and calls none of them, so each value is produced only when a reader calls get() on the
 * matching field.
 */
package app.activities.ui3;

import app.money.MoneyFormatter2;
import app.prefs2.ActivitiesV3Client;
import app.user2.User2;

import dagger.internal.Provider;

import io.reactivex.rxjava3.core.Scheduler;

public final class ProviderSet {
    public final Provider sessionProvider;
    public final Provider configProvider;
    public final Provider<ActivitiesV3Client> loader;
    public final Provider<Scheduler> ioScheduler;
    public final Provider<Scheduler> mainScheduler;
    public final Provider<MoneyFormatter2> clientProvider;
    public final Provider<User2> storageProvider;

    /**
     * Arguments come in a different order from the fields. The first is stored as configProvider,
     * the second as sessionProvider, and the third (gatewayProvider) as loader.
     */
    public ProviderSet(Provider configProvider, Provider sessionProvider,
                        Provider gatewayProvider, Provider ioScheduler,
                        Provider mainScheduler, Provider clientProvider,
                        Provider storageProvider) {
        this.loader = gatewayProvider;
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
        this.configProvider = configProvider;
        this.sessionProvider = sessionProvider;
        this.clientProvider = clientProvider;
        this.storageProvider = storageProvider;
    }
}
