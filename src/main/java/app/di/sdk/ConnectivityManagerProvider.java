/*
 * Factory that builds a new ConnectivityChecker on each get from a ConnectivityManager, a
 * scheduler and an analytics tracker.
 */
package app.di.sdk;

import android.net.ConnectivityManager;

import analytics.CombinedAnalyticsTracker;

import app.di3.ConnectivityManagerFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;


import io.reactivex.rxjava3.core.Scheduler;

public final class ConnectivityManagerProvider implements Factory {
    public final ConnectivityManagerFactory connectivityProvider;
    public final Provider logger;
    public final Provider<Scheduler> scheduler;

    public ConnectivityManagerProvider(ConnectivityManagerFactory connectivityManagerFactory, Provider scheduler, Provider logger) {
        this.connectivityProvider = connectivityManagerFactory;
        this.scheduler = scheduler;
        this.logger = logger;
    }

    @Override
    public final Object get() {
        // Both casts throw ClassCastException if the factory or the raw logger provider yields
        // another type.
        ConnectivityManager connectivityManager = (ConnectivityManager) this.connectivityProvider.get();
        Scheduler scheduler = this.scheduler.get();
        CombinedAnalyticsTracker tracker = (CombinedAnalyticsTracker) this.logger.get();
        // SdkClientProvider casts this result to ConfigLoader, so ConnectivityChecker has to
        // implement that interface.
        return new ConnectivityChecker(connectivityManager, scheduler, tracker);
    }
}
