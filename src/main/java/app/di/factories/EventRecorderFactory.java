package app.di.factories;

import dagger.internal.Provider;
import app.wallet.database.GooglePayTokensDao;
import app.wallet.event.GooglePaySdk;

import io.reactivex.rxjava3.core.Scheduler;

/**
 * Each get builds a new GooglePayWalletRepository. The constructor takes source, then scheduler,
 * then store, and both raw javax.inject.Provider arguments accept either provider, so a swap compiles.
 */
public final class EventRecorderFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<Scheduler> schedulerProvider;
    public final javax.inject.Provider<GooglePayTokensDao> storeProvider;
    public final Provider sourceProvider;

    public EventRecorderFactory(Provider eventSourceProvider, javax.inject.Provider schedulersProvider, javax.inject.Provider eventStoreProvider) {
        this.sourceProvider = eventSourceProvider;
        this.schedulerProvider = schedulersProvider;
        this.storeProvider = eventStoreProvider;
    }

    @Override
    public final Object get() {
        GooglePaySdk sdk = (GooglePaySdk) this.sourceProvider.get();
        Scheduler observe = this.schedulerProvider.get();
        GooglePayTokensDao store = this.storeProvider.get();
        return new GooglePayWalletRepository(sdk, observe, store);
    }
}
