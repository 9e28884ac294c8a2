/*
 * Dagger factory that builds a SentryReporter on each get call. It combines a new SentryHub, the
 * injected clock and connectivity manager, a platform string and an ErrorSampler obtained through
 * ConfigProvider.
 */
package app.factory;

import android.net.ConnectivityManager;

import app.di3.ConnectivityManagerFactory;
import datetime.Clock;

public final class NetworkClientProvider implements dagger.internal.Factory {

    public final javax.inject.Provider<Clock> clockProvider;

    public final ConnectivityManagerFactory connectivityProvider;

    public final dagger.internal.Provider platformProvider;

    public final ConfigProvider configProvider;

    public NetworkClientProvider(javax.inject.Provider clockProvider, ConnectivityManagerFactory connectivityProvider, dagger.internal.Provider platformProvider, ConfigProvider configProvider) {
        this.clockProvider = clockProvider;
        this.connectivityProvider = connectivityProvider;
        this.platformProvider = platformProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        SentryHub sentryHub = new SentryHub();
        Clock clock = this.clockProvider.get();
        Object objGet = this.connectivityProvider.get();
        // Two fixed strings sit between the connectivity manager and the platform value.
        // ConfigProvider.get builds a new ErrorSampler on every call, so every reporter gets its
        // own sampler.
        return new SentryReporter(sentryHub, clock, (ConnectivityManager) objGet, "3.402.1", "Android", (String) this.platformProvider.get(), (ErrorSampler) this.configProvider.get());
    }
}
