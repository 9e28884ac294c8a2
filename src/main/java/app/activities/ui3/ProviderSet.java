package app.activities.ui3;

import app.money.MoneyFormatter2;
import app.prefs2.ActivitiesV3Client;
import app.user2.User2;

import app.savings5.DependencyProvider;

import io.reactivex.rxjava3.core.Scheduler;

public final class ProviderSet {
    public final DependencyProvider sessionProvider;
    public final DependencyProvider configProvider;
    public final inject.Provider2<ActivitiesV3Client> loader;
    public final inject.Provider2<Scheduler> ioScheduler;
    public final inject.Provider2<Scheduler> mainScheduler;
    public final inject.Provider2<MoneyFormatter2> clientProvider;
    public final inject.Provider2<User2> storageProvider;

    /**
     * Arguments come in a different order from the fields, and gatewayProvider is stored as
     * loader. The providers are raw, so swapped arguments compile and fail only when a get()
     * result is used.
     */
    public ProviderSet(DependencyProvider configProvider, DependencyProvider sessionProvider,
                        inject.Provider2 gatewayProvider, inject.Provider2 ioScheduler,
                        inject.Provider2 mainScheduler, inject.Provider2 clientProvider,
                        inject.Provider2 storageProvider) {
        this.loader = gatewayProvider;
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
        this.configProvider = configProvider;
        this.sessionProvider = sessionProvider;
        this.clientProvider = clientProvider;
        this.storageProvider = storageProvider;
    }
}
