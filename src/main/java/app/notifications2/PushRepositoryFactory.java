/*
 * Dagger factory that builds a new PushNotificationDisplayer on each get(), pairing a ClockHolder
 * from repository with a PushNotificationBuilder2 from provider.
 */
package app.notifications2;

import app.analytics.chrono2.AnalyticsProvider;
import app.util.threading.ClockHolder;

public final class PushRepositoryFactory implements dagger.internal.Factory {
    public final dagger.internal.Provider provider;
    public final AnalyticsProvider repository;

    public PushRepositoryFactory(AnalyticsProvider analyticsProvider, dagger.internal.Provider providerRef) {
        this.repository = analyticsProvider;
        this.provider = providerRef;
    }

    @Override
    public final Object get() {
        // Both values are cast, so a provider returning another type fails here with
        // ClassCastException.
        return new PushNotificationDisplayer((ClockHolder) this.repository.get(), (PushNotificationBuilder2) this.provider.get());
    }
}
