/*
 * Factory that assembles a CalmeliaInitializer from the application, tracker, key relays, gateway,
 * disposables, a coroutine dispatcher, a scheduler, user and device stores, and a ConfigLoader.
 * Several inputs come through raw providers or factories and are cast to their expected types, so
 * a binding of the wrong type fails with ClassCastException only when get runs.
 */
package app.di.sdk;

import analytics.CombinedAnalyticsTracker;

import android.app.Application;

import app.rx.subjects.ValueRelay;
import app.storage2.DeviceIdentityStore;
import app.user2.User2;

import dagger.internal.Factory;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

import com.statsig.androidsdk.Tier;

import coroutines.IoDispatcherProvider;

import kotlinx.coroutines.CoroutineDispatcher;


import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * Builds a new CalmeliaInitializer on every get(). Nothing is cached here.
 */
public final class SdkClientProvider implements Factory {
    public final Factory application;
    public final Provider<ValueRelay<String>> apiKey;
    public final Provider<ValueRelay<String>> clientKey;
    public final ConnectivityManagerProvider configProvider;
    public final Provider disposables;
    public final Provider logger;
    public final Provider<User2> networkState;
    public final IoDispatcherProvider options;
    public final Provider<Scheduler> scheduler;
    public final Provider sessionState;
    public final Provider<CalmeliaGateway> userProvider;

    public SdkClientProvider(Factory application, Provider logger, Provider apiKey, Provider clientKey, Provider userProvider, Provider disposables, IoDispatcherProvider options, Provider scheduler, Provider networkState, Provider sessionState, ConnectivityManagerProvider configProvider) {
        this.application = application;
        this.logger = logger;
        this.apiKey = apiKey;
        this.clientKey = clientKey;
        this.userProvider = userProvider;
        this.disposables = disposables;
        this.options = options;
        this.scheduler = scheduler;
        this.networkState = networkState;
        this.sessionState = sessionState;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        // The Application is read from the factory's instance field directly, not through get.
        Application application = (Application) this.application.instance;
        CombinedAnalyticsTracker combinedAnalyticsTracker = (CombinedAnalyticsTracker) this.logger.get();
        // The tier is fixed to PRODUCTION and the string literal passed sixth is hard-coded, so
        // neither can be changed through injection.
        Tier tier = Tier.PRODUCTION;
        Preconditions.checkNotNull(tier);
        // configProvider is a ConnectivityManagerProvider, whose get always builds a new
        // ConnectivityChecker, so every initializer made here gets its own checker.
        return new CalmeliaInitializer(application, combinedAnalyticsTracker, tier, this.apiKey.get(), this.clientKey.get(), "3.402.1", this.userProvider.get(), (CompositeDisposable) this.disposables.get(), (CoroutineDispatcher) this.options.get(), this.scheduler.get(), this.networkState.get(), (DeviceIdentityStore) this.sessionState.get(), (ConfigLoader) this.configProvider.get());
    }
}
