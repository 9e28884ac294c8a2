package app.geolocation.permission;

import app.location.permission.GeoLocationPermissionParams;
import app.location.permission.LocationPermissionEvent;
import app.rx.subjects.EventRelay;
import io.reactivex.rxjava3.core.Scheduler;

/**
 * Despite its name, this builds a GeoLocationPermissionPresenter.
 */
public final class SessionStoreProvider implements Ou.d_2 {
    public final Ou.h_2 paramsProvider;
    public final xw.a_2<EventRelay<LocationPermissionEvent>> eventRelayProvider;
    public final xw.a_2<Scheduler> schedulerProvider;

    public SessionStoreProvider(Ou.h_2 paramsProvider, xw.a_2 eventRelayProvider, xw.a_2 schedulerProvider) {
        this.paramsProvider = paramsProvider;
        this.eventRelayProvider = eventRelayProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public final Object get() {
        return new GeoLocationPermissionPresenter((GeoLocationPermissionParams) this.paramsProvider.get(), this.eventRelayProvider.get(), this.schedulerProvider.get());
    }
}
