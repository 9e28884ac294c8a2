/*
 * Builds a new GeoLocationPermissionPresenter on each get() from the permission params, a relay of
 * location permission events and an RxJava scheduler.
 */
package app.geolocation.permission;

import app.location.permission.GeoLocationPermissionParams;
import app.location.permission.LocationPermissionEvent;
import app.rx.subjects.EventRelay;
import io.reactivex.rxjava3.core.Scheduler;

public final class SessionStoreProvider implements dagger.internal.Factory {
    public final dagger.internal.Provider paramsProvider;
    public final javax.inject.Provider<EventRelay<LocationPermissionEvent>> eventRelayProvider;
    public final javax.inject.Provider<Scheduler> schedulerProvider;

    public SessionStoreProvider(dagger.internal.Provider paramsProvider, javax.inject.Provider eventRelayProvider, javax.inject.Provider schedulerProvider) {
        this.paramsProvider = paramsProvider;
        this.eventRelayProvider = eventRelayProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public final Object get() {
        // Only the params provider is untyped, so only its result needs a cast. The relay and
        // scheduler providers are already typed.
        return new GeoLocationPermissionPresenter((GeoLocationPermissionParams) this.paramsProvider.get(), this.eventRelayProvider.get(), this.schedulerProvider.get());
    }
}
