/*
 * Acts as the Dagger factory for SentryInitializer, gathering nine injected values and passing
 * them on positionally. Each get() reads every provider again in a fixed order, so the providers'
 * own scopes decide which values are shared between initializers. The processor comes from
 * TrackerEndpointProvider and is cast to TelemetryProcessor, so that factory's result must
 * implement this interface.
 */
package app.sentry;

import android.app.Application;

import app.input2.LocaleProvider;
import app.rx.subjects.ValueRelay;
import app.storage2.DeviceIdentityStore;
import app.storage2.UserPreferences;

import io.reactivex.rxjava3.core.Scheduler;

public final class TrackerFactory implements dagger.internal.Factory {
    /**
     * This is a raw Factory whose get() returns Object, which is why the value is cast to
     * Application below.
     */
    public final dagger.internal.Factory applicationInstance;
    public final javax.inject.Provider<String> apiKeyProvider;
    public final dagger.internal.Provider localeProvider;
    public final dagger.internal.Provider deviceIdentityProvider;
    public final javax.inject.Provider<UserPreferences> userPreferencesProvider;
    public final javax.inject.Provider<Scheduler> schedulerProvider;
    public final javax.inject.Provider<ValueRelay<String>> firstRelayProvider;
    public final javax.inject.Provider<ValueRelay<String>> secondRelayProvider;
    /**
     * Held as the concrete TrackerEndpointProvider rather than a generic provider, so the
     * processor always carries that class's fixed collect endpoints.
     */
    public final TrackerEndpointProvider endpointProvider;
    
    public TrackerFactory(dagger.internal.Factory applicationInstance, javax.inject.Provider apiKeyProvider, dagger.internal.Provider localeProvider, dagger.internal.Provider deviceIdentityProvider, javax.inject.Provider userPreferencesProvider, javax.inject.Provider schedulerProvider, javax.inject.Provider firstRelayProvider, javax.inject.Provider secondRelayProvider, TrackerEndpointProvider endpointProvider) {
        this.applicationInstance = applicationInstance;
        this.apiKeyProvider = apiKeyProvider;
        this.localeProvider = localeProvider;
        this.deviceIdentityProvider = deviceIdentityProvider;
        this.userPreferencesProvider = userPreferencesProvider;
        this.schedulerProvider = schedulerProvider;
        this.firstRelayProvider = firstRelayProvider;
        this.secondRelayProvider = secondRelayProvider;
        this.endpointProvider = endpointProvider;
    }
    
    /**
     * Every call resolves all providers again and builds a new SentryInitializer.
     */
    @Override
    public final Object get() {
        // applicationInstance.get() must hold an Application, and the locale and device-identity
        // providers must yield LocaleProvider and DeviceIdentityStore, or a ClassCastException is
        // thrown.
        Application application = (Application) applicationInstance.get();
        String apiKey = apiKeyProvider.get();
        LocaleProvider locale = (LocaleProvider) localeProvider.get();
        // Boolean.TRUE is unboxed to true, so SentryInitializer receives true as its fourth
        // argument on every call, whatever the injected configuration.
        boolean enabled = Boolean.TRUE;
        DeviceIdentityStore deviceIdentity = (DeviceIdentityStore) deviceIdentityProvider.get();
        UserPreferences userPreferences = userPreferencesProvider.get();
        Scheduler scheduler = schedulerProvider.get();
        // Both relays have the same type, so swapping them still compiles; SentryInitializer takes the
        // first relay before the second.
        ValueRelay<String> firstRelay = firstRelayProvider.get();
        ValueRelay<String> secondRelay = secondRelayProvider.get();
        // endpointProvider.get() builds a new ObservabilityEventProcessor on each call, so every
        // SentryInitializer from this factory gets its own processor instance.
        TelemetryProcessor processor = (TelemetryProcessor) endpointProvider.get();
        return new SentryInitializer(application, apiKey, locale, enabled, deviceIdentity, userPreferences, scheduler, firstRelay, secondRelay, processor);
    }
}
